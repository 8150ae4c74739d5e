/*
 * Shows the user's collected articles as a paged list with pull-to-refresh and load-more, or an
 * empty-state panel when the first page has nothing. initViews builds the RecyclerView adapter and
 * registers the fragment on SimpleEventBus. initDataObserver obtains ReadModel, requests page 1
 * and observes articleListData, a map keyed by page number, where page 1 replaces the adapter's
 * items and later pages append to them. Refresh, load-more and the retry text all lead back to
 * loadPage. Collect-status events either drop the uncollected article or trigger a refresh, and
 * the bus listener is removed in onDestroyView.
 */
package com.ixsabex.sames.function.read

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.FragmentListShowBinding
import com.ixsabex.sames.function.read.adapter.MyRecentlyReadAdapter
import com.ixsabex.sames.function.read.model.ReadModel
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.NetworkUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

class MyCollectionFragment : BaseF<FragmentListShowBinding>(),SimpleEventBus.OnEventListener {
    private var readModel: ReadModel? = null
    /**
     * Number of the last page that actually delivered items; load-more asks for the page after it,
     * and a reset puts it back to 1.
     */
    private var pageIndex = 1
    private var recentlyReadAdapter: MyRecentlyReadAdapter? = null
    override fun getContentViewId(): Int {
        return R.layout.fragment_list_show
    }

    /**
     * Kept in a field so that the same instance registered in initViews can be removed in
     * onDestroyView.
     */
    private var eventListener: SimpleEventBus.Listener? = null

    override fun initDataObserver() {
        readModel = ModelProvider.getModel(this, ReadModel::class.java)
        // readModel must be assigned first, because loadPage does nothing while it is null.
        loadPage(true)
        readModel?.articleListData?.observe(this) {
            // Whichever indicator is running is stopped before the empty-map check, so even an
            // empty result ends the spinner.
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }
            it?.let {
                if (it.isEmpty()) {
                    return@observe
                }
                // The lambda parameter shadows the pageIndex field, which is why the field is
                // written through this@MyCollectionFragment further down.
                it.keys.forEach { pageIndex ->
                    val list = it.get(pageIndex)
                    // The first page replaces the list; later pages are appended
                    if (pageIndex == 1) {
                        // Load-more is enabled only when page 1 brings at least one item, so an
                        // empty first page cannot trigger a request for page 2.
                        var hasData = false
                        // Evaluates to true only for a non-null list with size above 0; a null
                        // list leaves filter false and falls to the empty state.
                        if (let {
                                var filter: Boolean? = false
                                    list?.let {
                                        val size = it.size
                                        filter = size > 0
                                    }
                                filter
                            } == true
                        ) {
                            mBinding.layoutEmpty.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            recentlyReadAdapter?.let {
                                list?.let {
                                    if (it.isNotEmpty()) {
                                        // The adapter's own list is cleared and refilled in place
                                        // rather than being swapped for a new list.
                                        val items = recentlyReadAdapter?.items
                                        items?.clear()
                                        items?.addAll(it)
                                    }
                                }
                                recentlyReadAdapter?.notifyDataSetChanged()
                            }
                            hasData = true
                        } else {
                            // With no network the panel offers the retry text, whose click calls
                            // loadPage(true); otherwise it shows a no-data message and hides the
                            // retry text.
                            if(!NetworkUtil.isNetworkAvailable()){
                                mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                                mBinding.tvEmptyTitle.text = ResourceUtil.getStringById(R.string.string_empty_not_net)
                                mBinding.tvEmptyRefresh.text = ResourceUtil.getStringById(R.string.string_refresh)
                                mBinding.tvEmptyRefresh.visibility = View.VISIBLE
                            }else{
                                mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                                mBinding.tvEmptyTitle.text = ResourceUtil.getStringById(R.string.string_empty_not_article_collect_data)
                                mBinding.tvEmptyRefresh.visibility = View.GONE
                            }
                            mBinding.layoutEmpty.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                        }
                        mBinding.refreshLayout.setEnableLoadMore(hasData)
                    } else {
                        if (list.let {
                                var filter: Boolean? = false
                                list?.let {
                                    val size = it.size
                                    filter = size > 0
                                }
                                filter
                            } == true
                        ) {
                            // Advances only on a non-empty page: for example, when page 2 arrives
                            // pageIndex becomes 2 and the next load-more requests 3, while an
                            // empty page turns load-more off instead.
                            this@MyCollectionFragment.pageIndex = pageIndex
                            recentlyReadAdapter?.let {
                                list?.let {
                                    if (it.isNotEmpty()) {
                                        recentlyReadAdapter?.items?.addAll(it)
                                    }
                                }
                                recentlyReadAdapter?.notifyDataSetChanged()
                            }
                        } else {
                            mBinding.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }

    }

    override fun initEvents() {
        mBinding.refreshLayout.setOnRefreshListener(MyCollectionRefreshListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(MyCollectionRefreshListener(this))
        mBinding.tvEmptyRefresh.setOnClickListener {
            loadPage(true)
        }
    }


    /**
     * A reset requests page 1; otherwise it requests pageIndex + 1, so with pageIndex 3 it asks
     * for 4. pageIndex itself moves only when data arrives, so a load that yields nothing asks for
     * the same page next time.
     */
    fun loadPage(reset:Boolean){
        var targetPageIndex = 0
        if(reset){
            targetPageIndex = 1
            pageIndex = 1
        }else{
            targetPageIndex = pageIndex + 1
        }
        readModel?.let {
            it.myCollectionRead(targetPageIndex)
        }
    }

    override fun initViews() {
        // This registration is paired with the removal in onDestroyView.
        eventListener = SimpleEventBus.Listener(this)

        SimpleEventBus.listeners.add(eventListener!!)

        // Without a context no adapter is created, and the observer's list updates are then
        // skipped through the null-safe calls.
        context?.let {
            mBinding.refreshHeader.setColorSchemeResources(R.color.color_222222)
            var layoutManager = LinearLayoutManager(it)
            mBinding.recyclerView.layoutManager = layoutManager
            recentlyReadAdapter = MyRecentlyReadAdapter()
            mBinding.recyclerView.adapter = recentlyReadAdapter
        }
    }

    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        if ("event_article_collect_status" == data.eventName) {
            // The payload is cast to JSONObject and fails if it is anything else; a missing
            // key_status reads as false and is handled as an uncollect.
            var jsonObject = data.data as JSONObject
            var keyId = jsonObject.optInt("key_id")
            var collect = jsonObject.optBoolean("key_status")

            if(!collect){
                // Drop the article that is no longer collected
                recentlyReadAdapter?.let {
                    // Only the first match is removed below.
                    var collect = it.items.filter {
                        // Matches items whose article id equals the event's key_id.
                        it.article?.articleId == keyId && it?.article != null && it?.article?.articleId != null
                    }

                    collect?.let {
                        if(it.isNotEmpty()){
                            recentlyReadAdapter?.let {a ->
                                a.items.remove(it?.get(0))
                                a.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }else{
                // A newly collected article is not inserted locally; the list is refreshed
                // instead, and only while the activity is valid.
                if(!ActivityUtil.isActivityInvalid(activity)){
                    mBinding.refreshLayout.autoRefresh()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unregisters so the bus stops calling onEvent once this fragment's views are gone.
        if(eventListener != null){
            SimpleEventBus.removeListener(eventListener!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

}
