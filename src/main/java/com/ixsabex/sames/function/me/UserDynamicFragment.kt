/*
 * Lists one user's dynamics page by page with pull-to-refresh and load-more, and keeps like and
 * comment counts in step with events from other screens. loadDynamics sends a request whose
 * callback feeds the shared DynamicModel. The model's userCircleList map, keyed by page number, is
 * observed here: page 1 replaces the list and later pages are appended. pageIndex moves forward
 * only when a later page comes back with items. A SimpleEventBus listener, added in initViews and
 * removed in onDestroyView, patches rows in place.
 */
package com.ixsabex.sames.function.me

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.FragmentUserDynamicDataBinding
import com.ixsabex.sames.function.dynamic.adapter.UserDynamicAdapter
import com.ixsabex.sames.function.dynamic.model.DynamicModel
import com.ixsabex.sames.function.dynamic.model.UserCircleListCallback
import com.ixsabex.sames.utils.NetworkUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

class UserDynamicFragment : BaseF<FragmentUserDynamicDataBinding>(), SimpleEventBus.OnEventListener {

    override fun getContentViewId(): Int {
        return R.layout.fragment_user_dynamic_data
    }

    /**
     * Read from the user_uid argument, or 0 when absent, then sent with every page request.
     */
    var userUid = 0L

    /**
     * The last page shown; the next load-more asks for pageIndex + 1.
     */
    var pageIndex = 1

    var adapter: UserDynamicAdapter? = null

    var layoutManager: LinearLayoutManager? = null
    var model: DynamicModel? = null
    override fun initDataObserver() {
        // The model must be set before loadDynamics, which returns without a request while model
        // is null.
        model = ModelProvider.getModel(this, DynamicModel::class.java)
        loadDynamics(true)
        model?.userCircleList?.observe(this) { data ->
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }
            data?.let { map ->
                if (map.isNotEmpty()) {
                    for (key in map.keys) {
                        // The key is turned into an Int page number, and that number is used to
                        // read the list back out of the map.
                        val pageNum = key.toInt()
                        val list = map[pageNum]
                        // Page 1 replaces the whole list and chooses between content and the empty
                        // layout, and load-more stays off unless that page had items.
                        if (pageNum == FRAGMENT_NOT_DATA_ONE) {
                            var isEnableLoadMore = false
                            // Initial load or refresh
                            if (!list.isNullOrEmpty()) {
                                // Update UI with data
                                isEnableLoadMore = true
                                mBinding.clEmpty.visibility = View.GONE
                                adapter?.setItems(list)
                            } else {
                                // Show empty layout
                                if (!NetworkUtil.isNetworkAvailable()) {
                                    // With no network, the empty layout shows the network-error
                                    // image and a refresh label.
                                    mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                                    mBinding.tvEmptyText.text = ResourceUtil.getStringById(R.string.string_empty_not_net)
                                    mBinding.tvEmptyRefresh.text = ResourceUtil.getStringById(R.string.string_refresh)
                                } else {
                                    // With network, it shows the no-data image and a publish label
                                    // instead.
                                    mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                                    mBinding.tvEmptyText.text = ResourceUtil.getStringById(R.string.string_empty_not_user_dynamic_data)
                                    mBinding.tvEmptyRefresh.text = ResourceUtil.getStringById(R.string.string_one_click_publish)
                                }
                                // The adapter is emptied too, so rows from an earlier refresh do
                                // not remain under the empty layout.
                                adapter?.setItems(ArrayList())
                                mBinding.clEmpty.visibility = View.VISIBLE
                            }
                            mBinding.refreshLayout.setEnableLoadMore(isEnableLoadMore)
                        } else {
                            // An empty later page turns load-more off and leaves pageIndex as it
                            // was, so the list keeps its current rows.
                            if (list.isNullOrEmpty() || list.isEmpty()) {
                                // No more data
                                mBinding.refreshLayout.setEnableLoadMore(false)
                            } else {
                                // Append new data
                                pageIndex = pageNum
                                // Example: with pageIndex 2, load-more requests page 3, and if
                                // page 3 returns 10 items, pageIndex becomes 3 and they are added
                                // after the current rows.
                                adapter?.apply {
                                    if (list.isNotEmpty()) {
                                        items.addAll(list)
                                    }
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun loadDynamics(isRefresh: Boolean) {
        // A refresh resets pageIndex to 1 at once. A load-more leaves it untouched and requests
        // the next page, so pageIndex 3 gives page 4.
        val page = if (isRefresh) {
            pageIndex = 1
            1
        } else {
            pageIndex + 1
        }
        if (model == null) return
        val api = ApiEndpointClient.getInstance()
        // Pages are requested 10 items at a time, and the page number goes to the callback so the
        // result is stored under that key.
        val call = api.loginService.userCircleList(page, FRAGMENT_NOT_DATA_TEN, userUid)
        api.doJsonRequest(call,UserCircleListCallback(model!!, page))

    }

    override fun initEvents() {
        // Refresh and load-more each get their own listener object, and each holds this fragment.
        mBinding.refreshLayout.setOnRefreshListener(UserDynamicRefreshListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(UserDynamicRefreshListener(this))
        mBinding.tvEmptyRefresh.setOnClickListener(FunctionClickListener(this, FRAGMENT_NOT_DATA_FOUR))
    }

    override fun initViews() {
        val listener = SimpleEventBus.Listener(this)
        eventListener = listener
        SimpleEventBus.listeners.add(listener)
        userUid = arguments?.getLong("user_uid") ?: 0L
        mBinding.header.setColorSchemeResources(R.color.color_222222)
        context?.let { sectionContext ->
            layoutManager = LinearLayoutManager(sectionContext)
            mBinding.recyclerView.layoutManager = layoutManager
            adapter = UserDynamicAdapter()
            mBinding.recyclerView.adapter = adapter
            adapter?.selectedId = userUid
        }
    }

    var eventListener: SimpleEventBus.Listener? = null

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        when (data.eventName) {
            "event_comment_dynamic" -> {
                // Both events carry a JSONObject payload, and any other payload type makes the
                // cast throw. optLong gives 0 for a missing key.
                val jsonData = data.data as JSONObject
                val dynamicId = jsonData.optLong("key_dynamic_id")
                val commentNum = jsonData.optLong("key_comment_num")
                adapter?.items?.let {
                    // Every row whose circleId equals the event's id gets the new comment count
                    // and is redrawn on its own.
                    for (item in it) {
                        if (item == null) continue
                        if (item.circleId == null || dynamicId != item.circleId)
                            continue
                        item.commentCount = commentNum
                        val index = adapter?.items?.indexOf(item) ?: -1
                        if (index != -1) {
                            adapter?.notifyItemChanged(index)
                        }
                    }
                }
            }

            "event_like_oper_dynamic_status" -> {
                val jsonData = data.data as JSONObject
                val dynamicId = jsonData.optLong("key_business_id")
                val likeNum = jsonData.optLong("key_like_num")
                val isLike = jsonData.optBoolean("key_is_like")
                adapter?.items?.let {
                    // Matching rows get the new like count and status, and the whole list is
                    // redrawn once for each match.
                    for (item in it) {
                        if (item == null) continue
                        if (item.circleId == null || dynamicId != item.circleId)
                            continue
                        item.likeCount = likeNum
                        item.likeStatus = isLike
                        adapter?.notifyDataSetChanged()
                    }
                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        eventListener?.let { listener ->
            SimpleEventBus.removeListener(listener)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val FRAGMENT_NOT_DATA_ZERO = 0

        const val FRAGMENT_NOT_DATA_ONE = 1

        const val FRAGMENT_NOT_DATA_FOUR = 4

        const val FRAGMENT_NOT_DATA_TEN = 10
    }


}
