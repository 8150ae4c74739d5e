/*
 * Holds one MutableLiveData per read-screen request. Each request starts through ApiEndpointClient
 * or OssUploadManager with a callback that writes the outcome back into this model. Every LiveData
 * is null until onCreate creates it, and the callbacks use safe calls, so results that arrive
 * before onCreate are dropped. All list loads share articleListData: postListResult replaces its
 * whole value with a new one-entry map keyed by page or type. Observers therefore see only the
 * latest list and must read it by key. Failures reach observers as null or false.
 */
package com.ixsabex.sames.function.read.model

import androidx.lifecycle.MutableLiveData
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.data.bean.ArticleCompilationInfo
import com.ixsabex.sames.data.request.ArticlePublishRequest
import com.ixsabex.sames.data.request.CompilationCreateRequest
import com.ixsabex.sames.data.response.ArticleDataResponse
import com.ixsabex.sames.data.response.MyArticleCenterResponse
import com.ixsabex.sames.utils.oss.OssUploadManager
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.LoggerFactory
import java.io.File

/**
 * 阅读 Model
 */
class ReadModel : BaseViewModel() {
    private val logger = LoggerFactory.getLogger(ReadModel::class.java)

    /**
     * Each post carries a new map with a single key, so an observer receives the latest list only,
     * never pages merged together.
     */
    var articleListData: MutableLiveData<HashMap<Int, ArrayList<ArticleDataResponse>?>>? = null
    var articleDetailResult: MutableLiveData<ArticleDataResponse?>? = null

    // 我的阅读中心数据
    var myArticleCenterResult: MutableLiveData<MyArticleCenterResponse?>? = null
    // 发布文章结果
    var articlePublishResult: MutableLiveData<Boolean?>? = null
    // 创建合辑结果
    var compilationCreateResult: MutableLiveData<Boolean?>? = null
    // 图片上传结果
    var uploadImageResult: MutableLiveData<String?>? = null
    // 我的合辑列表
    var myCompilationListResult: MutableLiveData<ArrayList<ArticleCompilationInfo>?>? = null
    // 合辑详情
    var compilationDetailResult: MutableLiveData<ArticleCompilationInfo?>? = null

    /**
     * Must run before any load method and before observers attach. Every field starts null and
     * gets a new MutableLiveData here, and an observer attached to an earlier instance receives
     * nothing.
     */
    override fun onCreate() {
        articleListData = MutableLiveData()
        articleDetailResult = MutableLiveData()
        articleDetailResult = MutableLiveData()
        myArticleCenterResult = MutableLiveData()
        articlePublishResult = MutableLiveData()
        compilationCreateResult = MutableLiveData()
        uploadImageResult = MutableLiveData()
        myCompilationListResult = MutableLiveData()
        compilationDetailResult = MutableLiveData()
    }

    /**
     * 发布文章
     */
    fun publishArticle(compilationId: Int, articleCover: String, articleTitle: String, articleContent: String) {
        val request = ArticlePublishRequest(
            articleCover = articleCover,
            articleTitle = articleTitle,
            compilationId = compilationId,
            content = articleContent
        )
        // Returns nothing; the outcome reaches articlePublishResult as true or false through
        // ArticlePublishCallback.
        ApiEndpointClient.instance
            .doJsonRequest(
                ApiEndpointClient.instance.loginService.articlePublish(request),
                ArticlePublishCallback(this@ReadModel)
            )
    }

    /**
     * 获取合辑文章列表
     */
    fun loadCompilationArticles(compilationId: Int) {
        // The result lands in articleListData under key 1, as CompilationArticleListCallback posts
        // it, not under compilationId.
        ApiEndpointClient.instance.doJsonRequest(
            ApiEndpointClient.instance.loginService.compilationArticleList(compilationId),
            CompilationArticleListCallback(this@ReadModel)
        )
    }

    /**
     * 创建合辑
     */
    fun createCompilation(
        compilationCover: String,
        compilationTitle: String
    ) {
        // compilationTitle is sent as the request's compilationName.
        val request = CompilationCreateRequest(
            compilationCover = compilationCover,
            compilationName = compilationTitle
        )
        ApiEndpointClient.instance.doJsonRequest(
            ApiEndpointClient.instance.loginService.compilationCreate(request),
            CompilationCreateCallback(this@ReadModel)
        )
    }

    /**
     * 获取我的阅读中心数据
     */
    fun loadMyArticleCenter() {
        // The result, or null after any failure, goes to myArticleCenterResult.
        ApiEndpointClient.instance
            .doJsonRequest(ApiEndpointClient.instance.loginService.myArticleCenter(), MyArticleCenterCallback(this@ReadModel))
    }

    /**
     * Loads one article. The ArticleDataResponse, or null on failure, goes to articleDetailResult.
     */
    fun articleDetail(articleId: Int) {
        ApiEndpointClient.instance.doJsonRequest(
            ApiEndpointClient.instance.loginService.articleDetail(articleId), ArticleDetailCallback(this))
    }

    /**
     * One page (20 articles) of the user's collection, posted to articleListData under its page.
     */
    fun myCollectionRead(page: Int) {
        // The page number doubles as the articleListData key; for example, page 2 posts {2: list},
        // or {2: null} if the load fails.
        ApiEndpointClient.instance.doJsonRequest(
            ApiEndpointClient.instance.loginService.myCollectionRead(page, 20), MyCollectionReadCallback(this, page))
    }

    /**
     * Loads the user's compilations into myCompilationListResult, where null marks a failed or
     * rejected reply.
     */
    fun myCompilationList() {
        ApiEndpointClient.instance.doJsonRequest(
            ApiEndpointClient.instance.loginService.myCompilationList(), MyCompilationListCallback(this))
    }

    /**
     * The detail, or null, goes to compilationDetailResult, which holds only the most recently
     * answered compilation.
     */
    fun compilationDetail(compilationId: Int) {
        ApiEndpointClient.instance.doJsonRequest(
            ApiEndpointClient.instance.loginService.compilationDetail(compilationId), CompilationDetailCallback(this))
    }

    /**
     * Drops the lists held from earlier loads without notifying observers.
     */
    fun reset() {
        // Clears the currently held map in place, and does nothing while the value is still null.
        // The next postListResult brings a new map either way.
        articleListData?.value?.clear()
    }

    /**
     * Uploads a cover; the url, or null on failure, lands in uploadImageResult.
     */
    fun uploadImage(file: File) {
        // Each call builds its own OssUploadManager and UploadImageCallback. On success the posted
        // value is the filePath the upload reports.
        OssUploadManager().uploadCircleFile(file, UploadImageCallback(this))
    }

    companion object {
        @JvmStatic
        fun postListResult(model: ReadModel, type: Int, dataArray: ArrayList<ArticleDataResponse>?) {
            val data = hashMapOf<Int, ArrayList<ArticleDataResponse>?>()
            data[type] = dataArray
            // Assigning value calls LiveData.setValue, which must run on the main thread, so the
            // callbacks that reach here must be delivered there.
            model.articleListData?.value = data
        }
    }

}
