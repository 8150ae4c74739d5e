/*
 * Shows one article's detail screen: initViews reads the article id from the intent and registers
 * with SimpleEventBus, then initDataObserver asks ReadModel for the article and binds the result
 * to the header, collect icon and more button. Tapping the collect icon sends the opposite of the
 * current state through UserService. The icon is redrawn in onEvent only when a collect status
 * event for the same id arrives. onDestroy removes the bus listener added in initViews.
 */
package com.ixsabex.sames.function.read

import android.view.View
import com.ixsabex.sames.R
import com.ixsabex.sames.data.response.ArticleDataResponse
import com.ixsabex.sames.databinding.ActivityReadDetailBinding
import com.ixsabex.sames.function.me.service.UserService
import com.ixsabex.sames.function.read.model.ReadModel
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.MarginUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.ixsabex.sames.view.listener.OperateCallBack
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

/**
 * 详情文章阅读详情
 */
class ReadDetailActivity : BaseA<ActivityReadDetailBinding>(), View.OnClickListener,
    SimpleEventBus.OnEventListener {
    private var readModel: ReadModel? = null
    private var eventListener: SimpleEventBus.Listener? = null
    /**
     * Set only in initViews. While it is still null, initDataObserver sends no detail request.
     */
    private var articleId: Int? = null
    private var articleData: ArticleDataResponse? = null

    // 文章收藏状态
    private var collected = false

    // 是否是自己的文章
    private var ownArticle = false
    override fun getContentViewId(): Int = R.layout.activity_read_detail
    override fun initDataObserver() {
        readModel = ModelProvider.getModel(this, ReadModel::class.java)
        articleId?.let { id ->
            readModel?.let {
                it.articleDetail(id)
            }
        }
        readModel?.articleDetailResult?.observe(this) { response ->
            response?.let {
                articleData = it
                val article = it.article
                // True only when the article exists and its author id equals the cached user's id.
                // It decides whether the more button is shown.
                ownArticle =
                    article != null && UserInfoCache.getInstance().userInfo.userId == article.userId
                mBinding.apply {
                    ivMore.visibility = if (ownArticle) View.VISIBLE else View.GONE
                    // The collect icon keeps a 10dp margin only while the more button is hidden,
                    // and has none when the button sits beside it.
                    MarginUtil.setMargins(
                        ivCollect,
                        0,
                        0,
                        if (ownArticle) 0 else DensityUtils.dpToPx(10.0f),
                        0
                    )
                    // Shows the position within the compilation, so 3 of 12 reads "3/12". A
                    // missing article prints "null/null".
                    tvCompilationNum.text =
                        "${articleData?.article?.currentArticleNo}/${articleData?.article?.articleCount}"
                    // 是否收藏
                    collected = articleData?.status?.collectStatus ?: false
                    ivCollect.setImageResource(if (collected) R.drawable.icon_article_collected else R.drawable.icon_article_collect)

                }
            }
        }
    }

    override fun initEvents() {
        addClick(this, R.id.iv_black, R.id.iv_collect)
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        // getIntExtra returns 0 when the extra is absent, so 0 means no article and the activity
        // finishes.
        articleId = intent?.getIntExtra("id", 0)
        if (articleId == null || articleId == 0) {
            // finish does not return early, so the listener below is still registered, and
            // onDestroy removes it again.
            finish()
        }
        val listener = SimpleEventBus.Listener(this)
        eventListener = listener
        SimpleEventBus.listeners.add(listener)
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }

            R.id.iv_collect -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // Sends the opposite of the current state. The callbacks do nothing, so the icon
                // changes only when onEvent receives the matching status event.
                UserService.articleCollect(object : OperateCallBack {
                    override fun onStateChanged(b: Boolean?) {
                    }

                    override fun onSuccess() {

                    }

                    override fun onFail() {

                    }

                    override fun onErrorCode(i: Int, msg: String?) {

                    }

                    override fun onVerified(b: Boolean?) {
                    }

                }, articleId, !collected)
            }
        }
    }

    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        if ("event_article_collect_status" == data.eventName) {
            val json = data.data as JSONObject
            // optInt and optBoolean give 0 and false when a key is absent, so an event without
            // key_status marks the article as not collected.
            val articleId = json.optInt("key_id")
            val status = json.optBoolean("key_status")
            // Only an event whose id matches this screen's article updates collected and the icon.
            if (this.articleId == articleId) {
                collected = status
                mBinding.ivCollect.setImageResource(
                    if (status) R.drawable.icon_article_collected else R.drawable.icon_article_collect
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        eventListener?.let {
            // Unregistering keeps the bus from calling onEvent on this destroyed activity.
            SimpleEventBus.removeListener(it)
        }
    }

}
