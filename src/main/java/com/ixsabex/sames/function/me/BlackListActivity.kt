/*
 * Shows a paged, pull-to-refresh list of blocked users. loadData asks BlackListModel for one page.
 * The model's blackUserList LiveData then delivers a map from page number to that page's users.
 * The observer stops the refresh and load-more indicators, replaces the list for page 1 and
 * appends for any other page. pageIndex records the last page appended, so load-more requests the
 * page after it and a refresh resets it to 1.
 */
package com.ixsabex.sames.function.me

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.ActivityBlackListBinding
import com.ixsabex.sames.data.bean.UserDetailInfo
import com.ixsabex.sames.function.me.adapter.BlackListAdapter
import com.ixsabex.sames.function.me.model.BlackListModel
import com.ixsabex.sames.utils.NetworkUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.star.common.base.BaseA
import com.star.common.viewmodel.ModelProvider

class BlackListActivity : BaseA<ActivityBlackListBinding>() {

    companion object {
        const val defaultValue = 0
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_black_list
    }

    override fun initDataObserver() {
        // The model must be assigned before loadData, because loadData calls through model?. and
        // does nothing while model is null. The first page is requested before the observer is
        // attached, and LiveData still hands the latest value to an observer once it starts
        // observing.
        model = ModelProvider.getModel(this, BlackListModel::class.java)
        loadData(true)
        model?.blackUserList?.observe(this, object : Observer<HashMap<Int, MutableList<UserDetailInfo>?>?> {
            override fun onChanged(t: HashMap<Int, MutableList<UserDetailInfo>?>?) {
                // Both indicators are stopped on every emission, even a null or empty map, so they
                // stop even when nothing arrives to show.
                mBinding.refreshLayout.apply {
                    if (isRefreshing) {
                        finishRefresh()
                    }
                    if (isLoading) {
                        finishLoadMore()
                    }
                }
                // A null or empty map leaves the list and the empty-state views exactly as they
                // were.
                if (t.isNullOrEmpty()) {
                    return
                }
                // key is the page index; page 1 replaces the list, later pages are appended
                for (key in t.keys) {
                    when (key) {
                        1 -> {
                            val blackUserList = t[1]
                            // isNullOrEmpty already rules out size 0, so this branch runs for any
                            // first page with at least one user. Load-more is switched back on
                            // here because an earlier empty page may have turned it off.
                            if (!blackUserList.isNullOrEmpty() && blackUserList.size > 0) {
                                mBinding.emptyLayout.visibility = View.GONE
                                mBinding.recyclerView.visibility = View.VISIBLE
                                adapter?.setList(blackUserList)
                                mBinding.refreshLayout.setEnableLoadMore(true)
                            }else {
                                // An empty first page is shown as a network error with a reload
                                // button when no network is available, and otherwise as a no-data
                                // state without the button. Load-more is disabled in both cases.
                                if (!NetworkUtil.isNetworkAvailable()) {
                                    mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_net_error)
                                    mBinding.emptyText.text = ResourceUtil.getStringById(R.string.string_empty_not_net)
                                    mBinding.reloadButton.visibility = View.VISIBLE
                                }else {
                                    mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_date_error)
                                    mBinding.emptyText.text = ResourceUtil.getStringById(R.string.string_empty_not_data)
                                    mBinding.reloadButton.visibility = View.GONE
                                }
                                mBinding.emptyLayout.visibility = View.VISIBLE
                                mBinding.recyclerView.visibility = View.GONE
                                mBinding.refreshLayout.setEnableLoadMore(false)
                            }
                        }
                        else -> {
                            val blackUserList = t[key]
                            if (!blackUserList.isNullOrEmpty() && blackUserList.size > 0) {
                                // pageIndex moves to the received key only when that page has
                                // users. For example, once page 3 arrives with data, the next
                                // load-more asks for page 4.
                                pageIndex = key
                                adapter?.addData(blackUserList)
                            }else {
                                // An empty later page is treated as the end of the list, and
                                // load-more stays off until a first page with users turns it back
                                // on.
                                mBinding.refreshLayout.setEnableLoadMore(false)
                            }
                        }
                    }
                }
            }
        })
    }

    private var model: BlackListModel? = null
    private var adapter : BlackListAdapter? = null
    /**
     * Highest page whose users have been added to the adapter; it starts at 1 and goes back to 1
     * on refresh.
     */
    private var pageIndex : Int = 1
    override fun initViews() {
        statusHeight(mBinding.line)
        mBinding.titleBar.setColorSchemeResources(R.color.color_222222)
        adapter = BlackListAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
    }

    override fun initEvents() {
        mBinding.backView.setOnClickListener(BlackListClickListener(this,0))
        mBinding.refreshLayout.setOnRefreshListener(BlackListRefreshListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(BlackListRefreshListener(this))
        mBinding.reloadButton.setOnClickListener(BlackListClickListener(this,1))
    }

    /**
     * Example: with pageIndex at 2, loadData(false) requests page 3 and leaves pageIndex at 2,
     * while loadData(true) sets pageIndex to 1 and requests page 1.
     */
    fun loadData(refresh: Boolean) {
        var page = 1
        if (refresh) {
            pageIndex = 1
        }else {
            // pageIndex itself only advances once the next page's data arrives
            page = pageIndex + 1
        }
        model?.blackUserList(page)
    }

    override fun isFullActivity(): Boolean {
        return true
    }

}
