/*
 * Shows a two-column grid of liked entries for the user whose uid arrives in the intent, with
 * pull-to-refresh and load-more paging. loadPage sends the request with a RelationModel callback.
 * The observer on the model's myLikeData receives a map keyed by page number. Key 1 replaces the
 * list or shows the empty layout; a higher key appends its items and advances page. A second
 * observer writes the like total, and a SimpleEventBus listener, registered in initViews and
 * removed in onDestroy, hides the unlock prompt after a VIP payment.
 */
package com.ixsabex.sames.function.me

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.ActivityMyLikeBinding
import com.ixsabex.sames.function.me.adapter.MyLikeAdapter
import com.ixsabex.sames.function.me.model.RelationModel
import com.ixsabex.sames.utils.NetworkUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.ixsabex.sames.utils.UIUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.star.common.base.BaseA
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import java.lang.ref.WeakReference

class MyLikeActivity : BaseA<ActivityMyLikeBinding>(), SimpleEventBus.OnEventListener {

    private var adapter: MyLikeAdapter? = null
    private var relationModel: RelationModel? = null
    /**
     * Stays 0 when the intent has no "user_uid" extra, and is sent unchanged in every request.
     */
    private var userUid = 0L
    /**
     * The last page whose items were shown: set back to 1 on refresh and raised only when a later
     * page arrives with items, so a failed or empty load-more asks for the same next page again.
     */
    private var page = 1
    private lateinit var listener: SimpleEventBus.Listener
    private var layoutManager:GridLayoutManager? = null

    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        // Only the VIP payment event is handled, and it hides the unlock prompt without reloading
        // the list.
        if (data?.eventName == "event_pay_vip") {
            mBinding.tvUnlockMyLike.visibility = View.GONE
        }
    }

    override fun getContentViewId(): Int =
        R.layout.activity_my_like

    override fun initViews() {
        statusHeight(mBinding.line)
        val intent = this.intent
        intent?.let {
            userUid = it.getLongExtra("user_uid", 0L)
        }
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)
        val vip = UserInfoCache.getInstance().userInfo.isVip
        // The unlock prompt shows only for users who are not VIP.
        mBinding.tvUnlockMyLike.visibility = if (vip) View.GONE else View.VISIBLE

        mBinding.refreshHeader.setColorSchemeResources(R.color.color_222222)
        adapter = MyLikeAdapter()
        layoutManager = GridLayoutManager(this,2)
        mBinding.rvMyLike.layoutManager = layoutManager
        mBinding.rvMyLike.adapter = adapter
    }

    override fun initDataObserver() {
        relationModel = ModelProvider.getModel(this, RelationModel::class.java)
        // Called after getModel because loadPage sends nothing while relationModel is null.
        loadPage(true)
        relationModel?.myLikeData?.observe(this){ map ->
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }
            if (map != null && !map.isEmpty()) {
                for (i in map.keys) {
                    // Page 1 replaces the whole list; when it is empty the retry button appears
                    // only if the network is down, and otherwise a plain no-data message shows.
                    if (i == 1) {
                        val dataList = map[1]
                        if (dataList != null && dataList.size > 0) {
                            mBinding.emptyLayout.visibility = View.GONE
                            mBinding.rvMyLike.visibility = View.VISIBLE
                            adapter?.setList(dataList)
                        } else {
                            if (!NetworkUtil.isNetworkAvailable()) {
                                mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                                mBinding.tvEmpty.text =
                                    ResourceUtil.getStringById(R.string.string_empty_not_net)
                                mBinding.tvRetry.visibility = View.VISIBLE
                            } else {
                                mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                                mBinding.tvEmpty.text =
                                    ResourceUtil.getStringById(R.string.string_empty_not_data)
                                mBinding.tvRetry.visibility = View.GONE
                            }
                            mBinding.emptyLayout.visibility = View.VISIBLE
                            mBinding.rvMyLike.visibility = View.GONE
                        }
                    } else {
                        // A later page is appended and recorded, so {3: items} adds the items and
                        // sets page to 3, and the next load-more asks for page 4; an empty later
                        // page changes nothing.
                        val dataList = map[i]
                        if (dataList != null && dataList.size > 0) {
                            page = i
                            dataList.let {
                                adapter?.addData(it)
                            }
                        }
                    }
                }
            }
        }
        relationModel?.countData?.observe(this) { count ->
            mBinding.tvLikeCount.text = "（" + UIUtil.formatCount((count ?: 0).toLong()) + "）"
        }
    }

    override fun initEvents() {
        mBinding.ivBack.setOnClickListener(MyLikeClickListener(this,0))
        mBinding.refreshLayout.setOnRefreshListener(MyLikeRefreshListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(MyLikeRefreshListener(this))
        mBinding.tvRetry.setOnClickListener(MyLikeClickListener(this,1))
        mBinding.tvUnlockMyLike.setOnClickListener(MyLikeClickListener(this,2))
        // adapter is created in initViews; while it is still null, this safe call sets no
        // listener.
        adapter?.itemClickListener = MyLikeItemListener(this)
    }


    fun loadPage(isRefresh:Boolean) {
        // A load-more request asks for the next page; page itself advances when its data arrives
        var requestPage = 1
        if (isRefresh) {
            page = 1
        } else {
            // For example, with page at 2, a load-more requests page 3.
            requestPage = page + 1
        }
        val model = relationModel
        if (model != null) {
            val client = ApiEndpointClient.getInstance()
            val callback = RelationModel.MyLikeCallback(model, requestPage)
            // VIP users get 20 entries per request and others get 5.
            val pageSize = if (UserInfoCache.getInstance().userInfo.isVip) 20 else 5
            client.doJsonRequest(client.apiService.myLike(requestPage, pageSize, userUid), callback)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SimpleEventBus.removeListener(listener)
    }

    override fun isFullActivity(): Boolean {
        return true
    }
}
