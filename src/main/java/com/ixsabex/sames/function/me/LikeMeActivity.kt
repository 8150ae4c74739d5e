/*
 * Shows a paged two-column grid of users who liked the user named by the "user_uid" extra, loaded
 * through RelationModel. loadPage asks for page 1 on refresh, or for the page after the last one
 * received on load more. The likeMeData observer replaces or appends adapter data depending on the
 * page key, and switches to an empty or offline layout when page 1 comes back empty. A
 * SimpleEventBus listener is registered in initViews and removed in onDestroy; on an
 * "event_pay_vip" event it hides the who-likes-me prompt and redraws the grid. The prompt also
 * starts hidden for users cached as VIP.
 */
package com.ixsabex.sames.function.me

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.UserDetailInfo
import com.ixsabex.sames.databinding.ActivityLikeMeBinding
import com.ixsabex.sames.function.me.adapter.LikeMeAdapter
import com.ixsabex.sames.function.me.model.RelationModel
import com.ixsabex.sames.utils.NetworkUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.ixsabex.sames.utils.UIUtil
import com.star.common.base.BaseA
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider

class LikeMeActivity : BaseA<ActivityLikeMeBinding>(), SimpleEventBus.OnEventListener {

    /**
     * Kept so that the same instance added in initViews can be removed in onDestroy.
     */
    private lateinit var listener: SimpleEventBus.Listener;

    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        if (data.eventName == "event_pay_vip"){
            mBinding.tvWhoLikesMe.visibility = View.GONE;
            // Redraws every item in the grid.
            adapter?.notifyDataSetChanged()
        }
    }

    private var userUid: Long = 0
    private var adapter: LikeMeAdapter? = null
    private var relationModel: RelationModel? = null
    private var layoutManager: GridLayoutManager? = null
    /**
     * Highest page number that has returned data; reset to 1 on refresh.
     */
    private var page = 1;

    override fun getContentViewId(): Int {
        return R.layout.activity_like_me
    }

    // 加载更多时请求下一页，页码在数据返回后更新
    fun loadPage(refresh: Boolean) {
        var requestPage = 1
        if (refresh) {
            page = 1
        } else {
            requestPage = 1 + page
        }
        relationModel?.likeMe(requestPage, userUid)
    }

    override fun initDataObserver() {
        relationModel = ModelProvider.getModel(this, RelationModel::class.java)
        loadPage(true)
        relationModel?.likeMeData?.observe(this, { map ->
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }
            map?.keys?.forEach { pageNum ->
                if (pageNum == 1) {
                    val list: List<UserDetailInfo>? = map[1]

                    if (list == null || list.size <= 0) {
                        // For an empty first page, being offline shows the network error image
                        // with a retry button, while being online shows the no-data image without
                        // one.
                        if (!NetworkUtil.isNetworkAvailable()) {
                            mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_net_error)
                            mBinding.emptyText.setText(
                                ResourceUtil.getStringById(R.string.string_empty_not_net)
                            )
                            mBinding.retryButton.visibility = View.VISIBLE
                        } else {
                            mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_date_error)
                            mBinding.emptyText.setText(
                                ResourceUtil.getStringById(R.string.string_empty_not_data)
                            )
                            mBinding.retryButton.visibility = View.GONE
                        }
                        mBinding.emptyLayout.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                    } else {
                        mBinding.emptyLayout.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        adapter?.setList(list)
                    }
                } else {
                    val list = map[pageNum]
                    // Only a non-empty later page advances page and appends; an empty one leaves
                    // both unchanged, so the list simply stops growing.
                    if (list != null && list.size > 0) {
                        page = pageNum
                        adapter?.addData(list)
                    }
                }
            }
        })
    }

    override fun initEvents() {
        mBinding.ivBack.setOnClickListener(
            LikeMeClickListener(this, 0)
        )
        mBinding.refreshLayout.setOnRefreshListener(LikeMeRefreshListener(this));
        mBinding.refreshLayout.setOnLoadMoreListener(LikeMeRefreshListener(this))
        mBinding.retryButton.setOnClickListener(
            LikeMeClickListener(this, 1)
        )
        // Depends on relationModel already being set by initDataObserver; while it is null, the ?.
        // call registers no count observer. A null count is shown as formatCount(0) between
        // full-width parentheses.
        relationModel?.countData?.observe(this, { count ->
            mBinding.tvCount.text =
                "（" + UIUtil.formatCount((count ?: 0).toLong()) + "）"
        })

        mBinding.tvWhoLikesMe.setOnClickListener(
            LikeMeClickListener(this, 2)
        )

        // Likewise depends on adapter having been created by initViews; otherwise no item listener
        // is set.
        adapter?.itemClickListener = LikeMeItemListener(this)
    }

    override fun initViews() {
        statusHeight(mBinding.line)

        intent?.let {
            // A missing extra leaves userUid at 0, which is then sent with every likeMe request.
            userUid = it.getLongExtra("user_uid", 0L)
        }
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)

        val isVip: Boolean = UserInfoCache.getInstance().userInfo.isVip;
        // Cached VIP users never see the prompt; other users see it until the pay event hides it.
        mBinding.tvWhoLikesMe.visibility = if(isVip) View.GONE else View.VISIBLE

        mBinding.titleBar.setColorSchemeResources(R.color.color_222222)
        adapter = LikeMeAdapter()
        layoutManager = GridLayoutManager(this, 2)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters so the bus no longer holds this destroyed activity.
        SimpleEventBus.removeListener(listener)
    }
}
