/*
 * Shows the user's recently read articles as a paged list with pull-to-refresh and load-more.
 * loadData requests a page of 20 through ApiEndpointClient and passes ReadModel and the requested
 * page to MyRecentlyReadCallback. The articleListData observer reads each key of the posted map as
 * a page number: it replaces the list for page 1 and appends for any other page. page holds the
 * last page that came back with items, so the next load-more asks for the one after it. From
 * initViews to onDestroyView the fragment also listens on SimpleEventBus, so collect-status
 * changes made elsewhere update the matching rows in place.
 */
package com.ixsabex.sames.function.read

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.FragmentListShowBinding
import com.ixsabex.sames.function.read.adapter.MyRecentlyReadAdapter
import com.ixsabex.sames.function.read.model.MyRecentlyReadCallback
import com.ixsabex.sames.function.read.model.ReadModel
import com.ixsabex.sames.utils.NetworkUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

class RecentlyReadFragment : BaseF<FragmentListShowBinding>(),SimpleEventBus.OnEventListener{
    /**
     * Set in initDataObserver; while it is null, loadData sends no request.
     */
    private var readModel: ReadModel? = null
    /**
     * Created in initViews. The observer and the event handler reach it through safe calls, so any
     * data that arrives before it exists is dropped.
     */
    private var adapter: MyRecentlyReadAdapter? = null
    /**
     * Kept so that onDestroyView can unregister the same listener instance that initViews added.
     */
    private var eventListener: SimpleEventBus.Listener? = null
    /**
     * The last page number that returned items, reset to 1 on refresh. Example: with page 3, a
     * load-more requests page 4, and page becomes 4 only if that page comes back non-empty.
     */
    private var page = 1
    /**
     * dispatcher 事件发送者
     * data 事件数据，包含事件名称和携带的数据
     */
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        when (data.eventName) {
            //文章收藏状态修改时，需要修改
            "event_article_collect_status" -> {
                val payload = data.data
                // The payload is cast without a check, so senders of this event must post a
                // JSONObject. A missing key gives 0 for the id and false for the status.
                val mData = payload as JSONObject
                val articleId = mData.optInt("key_id")
                val collectStatus = mData.optBoolean("key_status")
                // Every item whose article id matches is updated, not only the first one. Items
                // with no article or no id never match.
                adapter?.items?.forEach {
                    if (it.article?.articleId?.let {
                            articleId.equals(it)
                        } == true) {
                        // The item is changed in place, and notifyItemChanged then redraws only
                        // its row. If status is null, nothing is assigned but the row is still
                        // redrawn.
                        it.status?.collectStatus = collectStatus
                        var indexOf: Int = -1
                        if (adapter?.items?.isNotEmpty() == true){
                            indexOf = adapter?.items?.indexOf(it)?:-1

                        }
                        if (indexOf != -1){
                            adapter?.notifyItemChanged(indexOf)
                        }

                    }
                }
            }

        }
    }

    override fun initDataObserver() {
        readModel = ModelProvider.getModel(this, ReadModel::class.java)
        loadData(true)
        readModel?.articleListData?.observe(this) {
            // Both spinners stop before any other check, so even a null or empty result ends the
            // refresh or load-more animation.
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }

            // A null or empty map changes nothing else, so the list and the load-more setting stay
            // as they were.
            if (it == null || it.isEmpty()){
                return@observe
            }
            it.keys.forEach { key: Int ->
                if (key != 1){
                    val mList = it[key]
                    if (mList != null && mList.size > 0){
                        page = key
                        adapter?.apply {
                            if (mList.size > 0) {
                                items.addAll(mList)
                            }
                            notifyDataSetChanged()
                        }
                    }else{
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }else{
                    // Page 1 replaces the whole list. When it is empty, the empty layout replaces
                    // the list and load-more is turned off; the retry text is shown only when the
                    // network is unavailable.
                    val mList = it[1]
                    if (mList == null || mList.size<=0){
                        if (!NetworkUtil.isNetworkAvailable()) {
                            mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                            mBinding.tvEmptyTitle.text =
                                ResourceUtil.getStringById(R.string.string_empty_not_net)
                            mBinding.tvEmptyRefresh.text =
                                ResourceUtil.getStringById(R.string.string_refresh)
                            mBinding.tvEmptyRefresh.visibility = View.VISIBLE
                        } else {
                            mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                            mBinding.tvEmptyTitle.text =
                                ResourceUtil.getStringById(R.string.string_empty_not_article_read_data)
                            mBinding.tvEmptyRefresh.visibility = View.GONE
                        }
                        mBinding.layoutEmpty.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }else{
                        // A non-empty first page turns load-more back on, since an earlier empty
                        // result may have switched it off.
                        mBinding.layoutEmpty.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        adapter?.apply {
                            if (mList.size > 0) {
                                items.clear()
                                items.addAll(mList)
                            }
                            notifyDataSetChanged()
                        }
                        mBinding.refreshLayout.setEnableLoadMore(true)
                    }

                }
            }


        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_list_show
    }

    override fun initEvents() {
        // Refresh and load-more each get their own RecentlyReadRefreshListener, and both are bound
        // to this fragment.
        mBinding.refreshLayout.setOnRefreshListener(
            RecentlyReadRefreshListener(
                this
            ))

        mBinding.refreshLayout.setOnLoadMoreListener(
            RecentlyReadRefreshListener(
                this
            )
        )
        // Retrying from the empty layout always reloads from page 1.
        mBinding.tvEmptyRefresh.setOnClickListener {
            loadData(true)
        }
    }

    override fun initViews() {
        val listener = SimpleEventBus.Listener(this)
        eventListener = listener
        // Added here and removed in onDestroyView, so events arrive only while the view exists.
        SimpleEventBus.listeners.add(listener)
        // Without a context, no layout manager or adapter is set, and later list updates are
        // skipped.
        context?.let {
            mBinding.refreshHeader.setColorSchemeResources(R.color.color_222222)
            val linearLayoutManager = LinearLayoutManager(it)
            mBinding.recyclerView.layoutManager = linearLayoutManager
            adapter = MyRecentlyReadAdapter()
            mBinding.recyclerView.adapter = adapter


        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        eventListener?.let { SimpleEventBus.removeListener(it) }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    fun loadData(isRefresh:Boolean){
        // mPage is the page sent to the server. page moves forward only when the observer receives
        // a non-empty follow-up page, so a load-more that fails or comes back empty leaves page
        // unchanged.
        var mPage = 1
        if (isRefresh){
            page = 1
        }else{
            mPage = page + 1
        }
        readModel?.let {
            val instance = ApiEndpointClient.getInstance()
            // Each request asks for 20 items.
            val call = instance.loginService.myRecentlyRead(mPage, 20)
            val mCallback = MyRecentlyReadCallback(it, mPage)
            instance.doJsonRequest(call, mCallback)
        }
    }

    companion object{
        private const val DEFAULT_INT = 0
    }
}
