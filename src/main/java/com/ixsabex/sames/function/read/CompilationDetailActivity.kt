/*
 * Shows one article compilation whose id comes from the launching intent, with a header and its
 * articles in a two-column grid. The ReadModel supplies two live results. compilationDetailResult
 * fills the cover, avatar, names, counts and update time. articleListData delivers article pages
 * as a map keyed by page number. Page 1 replaces articleList and goes through refreshList, which
 * sorts by creation time in the direction held in isDescending before filling the adapter; other
 * pages are appended to the adapter unsorted. Pull-to-refresh resets the model and requests the
 * articles again, and load-more is switched off.
 */
package com.ixsabex.sames.function.read

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.ArticleCompilationInfo
import com.ixsabex.sames.data.response.ArticleDataResponse
import com.ixsabex.sames.databinding.ActivityCompilationDetailBinding
import com.ixsabex.sames.function.read.adapter.CompilationArticleAdapter
import com.ixsabex.sames.function.read.model.CompilationDetailCallback
import com.ixsabex.sames.function.read.model.ReadModel
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.NetworkUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.TimeUtil
import com.ixsabex.sames.utils.UIUtil
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.base.BaseA
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.viewmodel.ModelProvider

class CompilationDetailActivity : BaseA<ActivityCompilationDetailBinding>() {

    companion object {
        const val DEFAULT_ID = 0
    }

    var readModel: ReadModel? = null

    /**
     * Holds the "id" extra; DEFAULT_ID means the intent carried no usable id.
     */
    var compilationId: Int = DEFAULT_ID

    var articleAdapter: CompilationArticleAdapter? = null

    /**
     * Sort direction for refreshList: true puts the latest createTime first.
     */
    var isDescending = true

    /**
     * Holds only the page-1 articles, which refreshList sorts in place; appended pages go into the
     * adapter, not into this list.
     */
    var articleList: MutableList<ArticleDataResponse>? = null

    var compilationInfo: ArticleCompilationInfo? = null

    override fun getContentViewId(): Int {
        return R.layout.activity_compilation_detail
    }

    override fun initViews() {
        statusHeight(mBinding.line)

        compilationId = intent?.getIntExtra("id", DEFAULT_ID) ?: DEFAULT_ID

        // finish only schedules the close, so the rest of initViews still runs after it.
        if (compilationId == DEFAULT_ID) {
            finish()
        }

        mBinding.titleBar.setColorSchemeResources(R.color.color_222222)

        val layoutManager = GridLayoutManager(this, 2)
        mBinding.rvList.layoutManager = layoutManager
        articleAdapter = CompilationArticleAdapter()
        mBinding.rvList.adapter = articleAdapter
    }

    override fun initDataObserver() {
        readModel = ModelProvider.getModel(this, ReadModel::class.java)

        // The detail request is sent only once the model exists, and its callback is given that
        // model.
        readModel?.let {
            val client = ApiEndpointClient.getInstance()
            client.doJsonRequest(
                client.loginService.compilationDetail(compilationId),
                CompilationDetailCallback(it)
            )
        }

        readModel?.loadCompilationArticles(compilationId)

        readModel?.compilationDetailResult?.observe(this) { info ->
            compilationInfo = info
            info?.let {
                // A compilation without a user id gives the adapter an owner id of 0.
                articleAdapter?.ownerId = it.compilationUserId ?: 0L

                FrescoUtils.loadView(mBinding.ivCover, it.compilationCover)
                FrescoUtils.loadRoundView(
                    mBinding.ivCoverRound,
                    it.compilationCover,
                    DensityUtils.dpToPx(12f)
                )
                FrescoUtils.loadCircleView(mBinding.ivHead, it.headUrl)

                mBinding.tvName.text = it.compilationName
                mBinding.tvTitle1.text = it.compilationName
                mBinding.tvNickName.text = it.nickName

                // Falls back to createDate when updateDate is null or empty.
                val updateTime = it.updateDate
                mBinding.tvUpdateTime.text = ResourceUtil.getFormattedString(
                    R.string.string_recent_update_time,
                    if (updateTime.isNullOrEmpty()) it.createDate else it.updateDate
                )

                mBinding.tvReadCount.text = UIUtil.formatCount(it.readCount)
                mBinding.tvCommentCount.text = UIUtil.formatCount(it.commentCount)
                mBinding.tvArticleCount.text = it.articleCount.toString()
            }
        }

        // Both the refresh and the load-more indicators are stopped first, so they end even when
        // the response is empty.
        readModel?.articleListData?.observe(this) { response ->
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }

            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }

            // A null or empty map leaves the shown list as it is.
            if (response.isNullOrEmpty()) {
                return@observe
            }

            // Key 1 replaces the whole list; any other key appends a further page
            for (page in response.keys) {
                if (page == 1) {
                    val data = response[1]
                    // An empty first page shows a network-error layout with a refresh button when
                    // offline, and a no-data layout without the button otherwise.
                    if (data.isNullOrEmpty()) {
                        if (!NetworkUtil.isNetworkAvailable()) {
                            mBinding.ivEmpty
                                .setImageResource(R.drawable.ic_empty_layout_net_error)
                            mBinding.tvEmptyText.text =
                                ResourceUtil.getStringById(R.string.string_empty_not_net)
                            mBinding.tvEmptyRefresh.text =
                                ResourceUtil.getStringById(R.string.string_refresh)
                            mBinding.tvEmptyRefresh.visibility = View.VISIBLE
                        } else {
                            mBinding.ivEmpty
                                .setImageResource(R.drawable.ic_empty_layout_date_error)
                            mBinding.tvEmptyText.text =
                                ResourceUtil.getStringById(R.string.string_empty_not_data)
                            mBinding.tvEmptyRefresh.visibility = View.GONE
                        }

                        mBinding.clEmpty.visibility = View.VISIBLE
                        mBinding.rvList.visibility = View.GONE

                        continue
                    }

                    mBinding.clEmpty.visibility = View.GONE
                    mBinding.rvList.visibility = View.VISIBLE

                    articleList = data
                    refreshList()

                    continue
                }

                val data = response[page]
                if (data.isNullOrEmpty()) {
                    continue
                }

                // Rows appended here are not in articleList, so a later refreshList call, which
                // rebuilds the adapter from articleList, does not keep them.
                articleAdapter?.run {
                    if (data.isNotEmpty()) {
                        this.articles.addAll(data)
                    }
                    notifyDataSetChanged()
                }
            }

        }
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun initEvents() {
        // All four controls share CompilationDetailClickListener and are told apart by the integer
        // passed with this activity.
        mBinding.ivBack.setOnClickListener(CompilationDetailClickListener(this, 0))

        // Load-more is disabled, which is why the load-more listener below does nothing.
        mBinding.refreshLayout.setEnableLoadMore(false)
        // reset runs on the model before the reload, and the new pages come back through the
        // articleListData observer.
        mBinding.refreshLayout.setOnRefreshListener {
            readModel?.reset()

            readModel?.loadCompilationArticles(compilationId)
        }

        mBinding.refreshLayout.setOnLoadMoreListener { }

        mBinding.tvEmptyRefresh.setOnClickListener(
            CompilationDetailClickListener(this, 1)
        )

        mBinding.tvSort.setOnClickListener(CompilationDetailClickListener(this, 2))

        mBinding.ivHead.setOnClickListener(CompilationDetailClickListener(this, 3))
    }

    /**
     * Sorts articleList by parsed createTime and copies it into the adapter, or shows the
     * no-matching-data layout when the list is null or empty.
     */
    fun refreshList() {
        val list = articleList

        if (isDescending) {
            if (!list.isNullOrEmpty() && list.size > 1) {
                // An entry with no article or no createTime gets a null key, and compareValues
                // ranks null lowest. Such entries therefore go last in this descending sort and
                // first in the ascending one.
                list.sortByDescending { info ->
                    info.article?.createTime?.let { TimeUtil.parseDateTime(it) }
                }
            }
        } else {
            if (!list.isNullOrEmpty() && list.size > 1) {
                list.sortBy { info ->
                    info.article?.createTime?.let { TimeUtil.parseDateTime(it) }
                }
            }
        }

        // This empty layout differs from the page-1 one in the observer: it always uses the
        // no-matching-data text and never shows the refresh button.
        if (list.isNullOrEmpty() || list.size <= 0) {
            mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
            mBinding.tvEmptyText.text =
                ResourceUtil.getStringById(R.string.string_empty_not_meet_criteria_data)
            mBinding.tvEmptyRefresh.visibility = View.GONE

            mBinding.clEmpty.visibility = View.VISIBLE
            mBinding.rvList.visibility = View.GONE

            return
        }

        mBinding.clEmpty.visibility = View.GONE
        mBinding.rvList.visibility = View.VISIBLE

        articleAdapter?.run {
            if (list.isNotEmpty()) {
                articles.clear()
                articles.addAll(list)
            }

            notifyDataSetChanged()
        }

    }
}
