/*
 * Fragment showing a paged list of DynamicAdapter items with pull to refresh and load more.
 * initViews reads type and id from the arguments, subscribes to SimpleEventBus and sets up the
 * list. initDataObserver fetches DynamicModel, asks for page 1 through loadData and observes
 * circleList, a map from page number to items. Page 1 replaces the adapter items or shows the
 * empty layout, while later pages are appended and advance page. Bus events for comments and likes
 * patch counts on matching items in place, and the subscription ends in onDestroyView.
 */
package com.ixsabex.sames.function.dynamic

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.FragmentDynamicDataBinding
import com.ixsabex.sames.function.dynamic.adapter.DynamicAdapter
import com.ixsabex.sames.function.dynamic.model.DynamicModel
import com.ixsabex.sames.utils.NetworkUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

/**
 * 动态数据列表fragment
 */
class DynamicDataFragment : BaseF<FragmentDynamicDataBinding>(), SimpleEventBus.OnEventListener {
    var model: DynamicModel? = null
    /**
     * type is passed through to both model requests; an id of 0 means no topic, which selects
     * circleList over circleTopicList.
     */
    var type = defaultValue
    var id: Long = 0
    var adapter: DynamicAdapter? = null
    var eventListener: SimpleEventBus.Listener? = null
    /**
     * Number of the last page that came back non-empty; load more asks for page + 1.
     */
    var page = 1


    /**
     * Both events carry a JSONObject payload, and the cast fails for any other type. optLong and
     * optBoolean give 0 or false for a missing key, so an event without an id only matches an item
     * whose circleId is 0.
     */
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        data.apply {
            if (this.eventName == "event_comment_dynamic") {
                (this.data as JSONObject).run {
                    val dynamicId = this.optLong("key_dynamic_id")
                    val commentNum = this.optLong("key_comment_num")
                    adapter?.let { adapter ->
                        adapter.items.forEach { dynamicResponse ->
                            dynamicResponse?.circle?.run {
                                val circleId = this.circleId
                                // Every item with this circleId is updated; indexOf finds the
                                // first element equal to the item, and only that position is
                                // redrawn.
                                if (circleId != null && dynamicId == circleId) {
                                    this.commentCount = commentNum
                                    var index = -1
                                    this@DynamicDataFragment.adapter?.run {
                                        this.items.takeIf { it.isNotEmpty() }?.let { dataList ->
                                            index =
                                                dataList.indexOf(dynamicResponse)
                                        }
                                    }
                                    if (index != -1) {
                                        this@DynamicDataFragment.adapter?.notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (this.eventName == "event_like_oper_dynamic_status") {
                (this.data as JSONObject).run {
                    val dynamicId = this.optLong("key_business_id")
                    val likeNum = this.optLong("key_like_num")
                    val isLike = this.optBoolean("key_is_like")
                    adapter?.let { adapter ->
                        adapter.items.forEach { dynamicResponse ->
                            dynamicResponse?.circle?.run {
                                val circleId = this.circleId
                                if (circleId != null && dynamicId == circleId) {
                                    this.likeCount = likeNum
                                    this.likeStatus = isLike
                                    // Like changes redraw the whole list once for each matching
                                    // item, not just one position.
                                    this@DynamicDataFragment.adapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Example: after pages 1 and 2 have loaded, page is 2 and load more requests page 3. page only
     * becomes 3 when the observer gets a non-empty page 3, so an empty answer leaves it at 2. A
     * refresh resets page to 1 right away.
     */
    fun loadData(isRefresh: Boolean) {
        // 加载更多时只请求下一页，页码在数据返回后更新
        var nextPage = 1
        if (isRefresh) {
            page = 1
        } else {
            nextPage = page + 1
        }
        if (id != 0L) {
            model?.circleTopicList(type, id, nextPage, 10)
        } else {
            model?.circleList(type, nextPage, 10)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_dynamic_data
    }

    override fun initDataObserver() {
        // Local copy of the companion constant 0, used as the size threshold below.
        val defaultValue = defaultValue
        model = ModelProvider.getModel(this, DynamicModel::class.java)
        // The first page is requested before the observer is attached; results arrive through
        // circleList.
        loadData(true)
        model?.apply {
            circleList?.observe(this@DynamicDataFragment) { dynamicResponseList ->
                if (mBinding.refreshLayout.isRefreshing) {
                    mBinding.refreshLayout.finishRefresh()
                }
                if (mBinding.refreshLayout.isLoading) {
                    mBinding.refreshLayout.finishLoadMore()
                }
                if (!dynamicResponseList.isNullOrEmpty()) {
                    // Every page key in the emitted map is handled, in the map's iteration order.
                    // The loop variable shadows the page field, which is reached through the
                    // fragment label.
                    for (page in dynamicResponseList.keys) {
                        var isLoadMore = false
                        if (page == 1) {
                            dynamicResponseList[1]?.takeIf { it.isNotEmpty() }
                                ?.let { firstPageDataList ->
                                    mBinding.emptyLayout.visibility = View.GONE
                                    mBinding.recyclerView.visibility = View.VISIBLE
                                    adapter?.run {
                                        if (firstPageDataList.size > defaultValue) {
                                            this.items.run {
                                                clear()
                                                addAll(firstPageDataList)
                                            }
                                        }
                                        notifyDataSetChanged()
                                    }
                                    isLoadMore = true
                                } ?: run {
                                // An empty or missing page 1 shows the empty layout. It uses the
                                // network error variant with a retry button when no network is
                                // available, and otherwise the no data variant without one.
                                if (!NetworkUtil.isNetworkAvailable()) {
                                    mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_net_error)
                                    mBinding.emptyText.text =
                                        ResourceUtil.getStringById(R.string.string_empty_not_net)
                                    mBinding.retryButton.visibility = View.VISIBLE
                                } else {
                                    mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_date_error)
                                    mBinding.emptyText.text =
                                        ResourceUtil.getStringById(R.string.string_empty_not_dynamic_data)
                                    mBinding.retryButton.visibility = View.GONE
                                }
                                mBinding.recyclerView.visibility = View.GONE
                                mBinding.emptyLayout.visibility = View.VISIBLE
                            }
                            // Load more is enabled only when page 1 had items.
                            mBinding.refreshLayout.setEnableLoadMore(isLoadMore)
                        } else {
                            dynamicResponseList[page]?.takeIf { it.isNotEmpty() }
                                ?.let { dataList ->
                                    this@DynamicDataFragment.page = page
                                    adapter?.run {
                                        if (dataList.size > defaultValue) {
                                            this.items.addAll(dataList)
                                        }
                                        notifyDataSetChanged()
                                    }
                                    isLoadMore = true
                                } ?: run {
                                // An empty later page turns load more off; a non-empty one leaves
                                // the setting unchanged.
                                mBinding.refreshLayout.setEnableLoadMore(isLoadMore)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initEvents() {
        mBinding.apply {
            // The same listener type serves both refresh and load more, each with its own instance
            // holding this fragment.
            refreshLayout.setOnRefreshListener(DynamicDataRefreshListener(fragment = this@DynamicDataFragment))
            refreshLayout.setOnLoadMoreListener(DynamicDataRefreshListener(fragment = this@DynamicDataFragment))
            // Retry restarts from page 1.
            retryButton.setOnClickListener {
                loadData(true)
            }
        }
    }

    override fun initViews() {
        // This registration is undone in onDestroyView through the listener kept here.
        eventListener = SimpleEventBus.Listener(this).also { SimpleEventBus.listeners.add(it) }
        arguments?.run {
            // Missing arguments read as 0, meaning the default type and no topic.
            type = getInt("type")
            id = getLong("id")
        }
        context?.apply {
            mBinding.refreshHeader.setColorSchemeResources(R.color.color_222222)
            val linearLayoutManager =
                LinearLayoutManager(this@apply)
            mBinding.recyclerView.layoutManager = linearLayoutManager
            // The adapter is only created when a context is attached, and every other use of it
            // goes through a null check.
            adapter = DynamicAdapter()
            mBinding.recyclerView.adapter = adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        eventListener?.run {
            SimpleEventBus.removeListener(this)
        }
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        private const val defaultValue = 0
        /**
         * A null id is stored as 0, which loadData treats as no topic.
         */
        fun newInstance(
            type: Int = defaultValue,
            id: Long? = 0L
        ): DynamicDataFragment {
            val data = Bundle().apply {
                putInt("type", type)
                putLong("id", id ?: 0L)
            }
            return DynamicDataFragment().apply {
                arguments = data
            }
        }
    }
}
