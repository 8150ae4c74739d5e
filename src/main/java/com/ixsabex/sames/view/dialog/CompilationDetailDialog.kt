/*
 * A bottom dialog that shows one article compilation: cover, title, latest update time and article
 * count, above a two-column grid of its articles. initViews reads the compilation id and wires the
 * grid and adapter; initDataObserver gets ReadModel, asks for both the detail and the article
 * list, then observes each result. initEvents hooks pull-to-refresh, the empty-page refresh button
 * and the sort toggle. The articles field is the shared state: a page-1 result replaces it,
 * setData sorts it in place and copies it into the adapter, and the sort toggle runs setData on it
 * again.
 */
package com.ixsabex.sames.view.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.ArticleCompilationInfo
import com.ixsabex.sames.data.response.ArticleDataResponse
import com.ixsabex.sames.databinding.DialogCompilationDetailBinding
import com.ixsabex.sames.function.read.adapter.CompilationArticleAdapter
import com.ixsabex.sames.function.read.model.ReadModel
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.NetworkUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.TimeUtil
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.base.BaseDialog
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.viewmodel.ModelProvider

class CompilationDetailDialog : BaseDialog<DialogCompilationDetailBinding>() {
    /**
     * Assigned only in initDataObserver, so the listeners set in initEvents reach it through safe
     * calls.
     */
    var readModel: ReadModel? = null
    // 合集 id
    var articleId: Int = 0
    var adapter: CompilationArticleAdapter? = null
    /**
     * Holds the same list object as the page-1 entry of the model's map, so sorting it in setData
     * also reorders that entry.
     */
    var articles: MutableList<ArticleDataResponse>? = null
    /**
     * True means newest first; the sort text click flips it and sorts again.
     */
    var sortDescending: Boolean = true

    companion object {
        val defaultPage = 0
    }

    // 配置布局文件
    override fun getContentViewId(): Int {
        return R.layout.dialog_compilation_detail
    }

    override fun initViews() {
        // Zero stands for both a missing arguments bundle and a missing id key, since getInt
        // returns 0 for an absent key.
        articleId = arguments?.getInt("id") ?: 0
        if (articleId == 0) {
            dismiss()
        }
        // The grid and adapter are only set up when the dialog has a context.
        context?.let {
            // 设置背景色
            mBinding.statusLayoutManager.setColorSchemeResources(R.color.color_222222)
            // 初始化文章列表
            val gridLayoutManager = GridLayoutManager(it, 2)
            mBinding.rvList.setLayoutManager(gridLayoutManager)
            adapter = CompilationArticleAdapter()
            mBinding.rvList.setAdapter(adapter)
        }
    }

    override fun initDataObserver() {
        // The model is fetched here, and both requests are made before the two observers below are
        // registered.
        this.readModel = ModelProvider.getModel(this, ReadModel::class.java)
        // 获取合集详情
        this.readModel?.compilationDetail(articleId)
        // 获取文章列表
        this.readModel?.loadCompilationArticles(articleId)
        this.readModel?.compilationDetailResult
            ?.observe(this) { info: ArticleCompilationInfo? ->
                info?.let {
                    adapter?.run {
                        // A null compilation owner falls back to 0.
                        ownerId = info.compilationUserId ?: 0
                    }
                    // 设置数据显示
                    FrescoUtils.loadRoundView(
                        mBinding.ivCover,
                        info.compilationCover,
                        DensityUtils.dpToPx(6f)
                    )
                    mBinding.tvTitle.text = info.compilationName
                    // Uses createDate when updateDate is null or empty.
                    val time =  if (info.updateDate.isNullOrEmpty()) info.createDate else info.updateDate
                    mBinding.tvLastUpdateTime.text = ResourceUtil.getFormattedString(R.string.string_recent_update_time, time)
                    mBinding.tvArticleCount.text = "${info.articleCount}"
                }
            }
        this.readModel?.articleListData
            ?.observe(this) { pageArticles: HashMap<Int, ArrayList<ArticleDataResponse>?>? ->
                val requestPage = defaultPage
                // Both the refresh and load-more states are ended on every result, including an
                // empty or null one, so the spinner always stops.
                if (mBinding.refreshLayout.isRefreshing) {
                    // 结束下拉刷新状态
                    mBinding.refreshLayout.finishRefresh()
                }
                if (mBinding.refreshLayout.isLoading) {
                    // 结束上拉加载状态
                    mBinding.refreshLayout.finishLoadMore()
                }
                // The map is keyed by page number: page 1 replaces the list, and any other page is
                // appended.
                pageArticles?.run {
                    if (this.isEmpty()) return@run
                    for (page in keys) {
                        when (page) {
                            1 -> {
                                val responseArticles = get(1)
                                // Elvis binds tighter than the comparison, so a null list counts
                                // as size 0 and leads to the empty page.
                                if (responseArticles?.size ?: 0 > 0) {
                                    mBinding.clEmpty.visibility = View.GONE
                                    mBinding.rvList.visibility = View.VISIBLE
                                    articles = responseArticles
                                    setData()
                                } else {
                                    // 显示空页面
                                    if (!NetworkUtil.isNetworkAvailable()) {
                                        mBinding.emptyIv.setImageResource(R.drawable.ic_empty_layout_net_error)
                                        mBinding.emptyTv.text = ResourceUtil.getStringById(R.string.string_empty_not_net)
                                        mBinding.tvEmptyRefresh.text =
                                            ResourceUtil.getStringById(R.string.string_refresh)
                                        mBinding.tvEmptyRefresh.visibility = View.VISIBLE
                                    } else {
                                        mBinding.emptyIv.setImageResource(R.drawable.ic_empty_layout_date_error)
                                        mBinding.emptyTv.text =
                                            ResourceUtil.getStringById(R.string.string_empty_not_data)
                                        mBinding.tvEmptyRefresh.visibility = View.GONE
                                    }
                                    mBinding.clEmpty.visibility = View.VISIBLE
                                    mBinding.rvList.visibility = View.GONE
                                }
                            }

                            else -> {
                                // These items go straight into the adapter's list, not into
                                // articles, and are not sorted. For example, after a 10-item page
                                // 1 and a 5-item page 2 the grid shows 15, but the next setData
                                // run rebuilds the grid from the 10 in articles.
                                val responseArticles = get(page)
                                if (responseArticles != null && responseArticles.size > 0) {
                                    // 追加数据到adapter
                                    adapter?.let {
                                        if (responseArticles.size > 0) {
                                            it.articles.addAll(responseArticles)
                                        }
                                        it.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                }
            }
    }

    override fun initEvents() {
        // Load-more is switched off and its listener does nothing, so only page 1 is requested
        // here.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener {
            // 顶部下拉刷新事件回调
            readModel?.loadCompilationArticles(articleId)
        }
        mBinding.refreshLayout.setOnLoadMoreListener { }

        // 空页面点击刷新
        mBinding.tvEmptyRefresh.setOnClickListener {
            // Retrying from the empty page reloads only the article list, not the compilation
            // detail.
            readModel?.loadCompilationArticles(articleId)
        }

        // 切换排序
        mBinding.sortText.setOnClickListener {
            // Sorting works on the list already loaded and makes no new request.
            sortDescending = !sortDescending
            setData()
        }
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.setCanceledOnTouchOutside(true) //点击外部是否能取消
        dialog?.apply {
            window?.setDimAmount(0.3f)//弹框背景透明度，0-1，0透明，1黑
            window?.setBackgroundDrawableResource(R.color.transparent) //背景透明
            window?.decorView?.setPadding(0,0,0,0)//去掉内边距
            val attributes = window?.attributes
            attributes?.gravity = Gravity.BOTTOM //显示的位置
            attributes?.width = WindowManager.LayoutParams.MATCH_PARENT //弹框宽度占满
            attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT //弹框高度根据View改变：wrap
            // The changed attributes are written back to the window so that gravity, width and
            // height take effect.
            window?.attributes = attributes
            //设置弹出动画
            attributes?.windowAnimations = R.style.DialogSlideBottomAnimation
        }
    }

    /**
     * Sorts articles in place by the parsed createTime, then copies them into the adapter or shows
     * an empty page. Articles with no article or no createTime get a null key, which Kotlin's
     * sortBy places first and sortByDescending places last.
     */
    fun setData() {
        // 按时间排序
        if (sortDescending) {
            // 使用 sortByDescending() 对 articles 进行排序，此处为降序
            articles?.run {
                // Lists with 0 or 1 items are left as they are.
                if (this.size > 1) {
                    this.sortByDescending { article ->
                        article.article?.createTime?.let { TimeUtil.parseDateTime(it) }
                    }
                }
            }
        } else {
            // 使用 sortBy() 对 articles 进行排序，此处为升序
            articles?.run {
                if (this.size > 1) {
                    this.sortBy { article ->
                        article.article?.createTime?.let { TimeUtil.parseDateTime(it) }
                    }
                }
            }
        }
        // Here an empty list means nothing meets the criteria, not a network problem, so the
        // refresh button stays hidden.
        if (articles?.size ?: 0 > 0) {
            mBinding.clEmpty.visibility = View.GONE
            mBinding.rvList.visibility = View.VISIBLE

            adapter?.run {
                this@CompilationDetailDialog.articles?.let {
                    if (it.isNotEmpty()) {
                        // The adapter keeps its own list and gets a copy of the elements, so later
                        // changes to articles do not reach the grid until setData runs again.
                        val list = this.articles
                        list.clear()
                        list.addAll(it)
                    }
                }
                notifyDataSetChanged()
            }
        } else {
            // 显示空页面
            mBinding.emptyIv.setImageResource(R.drawable.ic_empty_layout_date_error)
            mBinding.emptyTv.text = ResourceUtil.getStringById(R.string.string_empty_not_meet_criteria_data)
            mBinding.tvEmptyRefresh.visibility = View.GONE
            mBinding.clEmpty.visibility = View.VISIBLE
            mBinding.rvList.visibility = View.GONE
        }
    }
}
