/*
 * Shows a paged list of the users who looked at the profile identified by the "user_uid" extra,
 * with a total count and a prompt that only non-VIP users see. initViews reads the uid, registers
 * with SimpleEventBus and sets up the RecyclerView. initDataObserver creates RelationModel,
 * requests page 1 and observes two streams. The list stream is a map from page number to users:
 * page 1 replaces the list or shows an empty state, and later pages are appended. Paging state
 * lives in pageIndex, which loadList and the list observer share.
 */
package com.ixsabex.sames.function.me

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.LookUserInfo
import com.ixsabex.sames.databinding.ActivityLookMeBinding
import com.ixsabex.sames.function.me.adapter.LookMeAdapter
import com.ixsabex.sames.function.me.model.RelationModel
import com.ixsabex.sames.utils.NetworkUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.ixsabex.sames.utils.UIUtil
import com.star.common.base.BaseA
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider

class LookMeActivity : BaseA<ActivityLookMeBinding>(), SimpleEventBus.OnEventListener {

    private var relationModel: RelationModel? = null
    private var adapter: LookMeAdapter? = null
    private lateinit var listener: SimpleEventBus.Listener
    private var layoutManager: LinearLayoutManager? = null
    private var userUid = 0L
    /**
     * Last page whose non-empty result was appended. A refresh resets it to 1, and load-more
     * requests pageIndex + 1.
     */
    private var pageIndex = 1

    /**
     * A VIP purchase hides the prompt and rebinds every row with notifyDataSetChanged, so rows
     * drawn under the non-VIP state are redrawn.
     */
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        when (data.eventName) {
            "event_pay_vip" -> {
                mBinding.tvWhoSeenMe.visibility = View.GONE
                if (adapter != null) {
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_look_me
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        val intent = intent
        if (intent != null) {
            // When the extra is missing, the uid stays 0 and is still passed to lookMe.
            userUid = intent.getLongExtra("user_uid", 0L)
        }

        listener = SimpleEventBus.Listener(this)
        // Paired with the removeListener call in onDestroy.
        SimpleEventBus.listeners.add(listener)
        val userInfo = UserInfoCache.getInstance().userInfo
        val vip = userInfo.isVip
        // VIP status is read from the cache once here; later upgrades arrive only through onEvent.
        mBinding.tvWhoSeenMe.visibility = if (vip) View.GONE else View.VISIBLE
        mBinding.titleBar.setColorSchemeResources(R.color.color_222222)
        adapter = LookMeAdapter()
        layoutManager = LinearLayoutManager(this)

        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
    }

    override fun initEvents() {
        // The integer code tells LookMeClickListener which of the three views was tapped.
        mBinding.ivBack.setOnClickListener(LookMeClickListener(this, 0))
        mBinding.refreshLayout.setOnRefreshListener(LookMeRefreshListener(this))
        // Separate listener instances handle pull-to-refresh and load-more.
        mBinding.refreshLayout.setOnLoadMoreListener(LookMeRefreshListener(this))

        mBinding.tvReload.setOnClickListener(LookMeClickListener(this, 1))

        mBinding.tvWhoSeenMe.setOnClickListener(LookMeClickListener(this, 2))
        // adapter is created in initViews, so item clicks are wired only if initViews ran first.
        if (adapter != null) {
            adapter!!.itemClickListener = LookMeItemListener(this)
        }
    }

    override fun initDataObserver() {
        relationModel = ModelProvider.getModel(this, RelationModel::class.java)
        // Called after relationModel is assigned, because loadList sends nothing while the model
        // is null.
        loadList(true)
        if (relationModel != null) {
            if (relationModel!!.lookMeData != null) {
                // Each map key is the page number that the accompanying users belong to.
                relationModel!!.lookMeData!!.observe(this) { map: HashMap<Int, List<LookUserInfo>?>? ->
                    if (mBinding.refreshLayout.isRefreshing) {
                        mBinding.refreshLayout.finishRefresh()
                    }
                    if (mBinding.refreshLayout.isLoading) {
                        mBinding.refreshLayout.finishLoadMore()
                    }

                    // A null or empty map changes neither the list nor the empty layout; only the
                    // spinners above are stopped.
                    if (map == null || map.isEmpty()) {
                    } else {
                        val keys = map.keys
                        for (integer in keys) {
                            when (integer) {
                                // Page 1 replaces the whole list. When page 1 is empty, the empty
                                // layout chooses between a no-network message with a reload button
                                // and a no-data message without one.
                                1 -> {
                                    val list = map[1]
                                    if (list != null && list.size > 0) {
                                        mBinding.layoutEmpty.visibility = View.GONE
                                        mBinding.recyclerView.visibility = View.VISIBLE
                                        if (adapter != null) {
                                            adapter!!.setList(list)
                                        }
                                    } else {
                                        //数据加载异常
                                        if (!NetworkUtil.isNetworkAvailable()) {
                                            mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                                            mBinding.tvEmpty.text =
                                                ResourceUtil.getStringById(R.string.string_empty_not_net)
                                            mBinding.tvReload.visibility = View.VISIBLE
                                        } else {
                                            mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                                            mBinding.tvEmpty.text =
                                                ResourceUtil.getStringById(R.string.string_empty_not_data)
                                            mBinding.tvReload.visibility = View.GONE
                                        }
                                        mBinding.layoutEmpty.visibility = View.VISIBLE
                                        mBinding.recyclerView.visibility = View.GONE
                                    }
                                }

                                else -> {
                                    // Later pages are appended, and pageIndex advances only on a
                                    // non-empty result. For example, if page 3 comes back empty,
                                    // pageIndex stays 2, so the next load-more asks for page 3
                                    // again.
                                    val list = map[integer]
                                    if (list != null && list.size > 0) {
                                        pageIndex = integer
                                        if (adapter != null) {
                                            adapter!!.addData(list)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (relationModel != null) {
            if (relationModel!!.countData != null) {
                relationModel!!.countData!!.observe(this) { count: Int? ->
                    mBinding.tvCount.text = "（${UIUtil.formatCount((count ?: 0).toLong())}）"
                }
            }
        }
    }

    /**
     * Requests 20 items per page. With isFresh true it asks for page 1 and resets pageIndex. With
     * isFresh false and pageIndex 2 it asks for page 3, and pageIndex is only updated when that
     * page arrives non-empty.
     */
    fun loadList(isFresh: Boolean) {
        var page = 1
        if (isFresh) {
            pageIndex = 1
        } else {
            page = 1 + pageIndex
        }
        if (relationModel != null) {
            relationModel!!.lookMe(page, 20, userUid)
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
