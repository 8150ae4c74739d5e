package com.ixsabex.sames.data.response

import com.ixsabex.sames.data.bean.ArticleCompilationInfo

/**
 * The author's own articles and compilations with read, collect and comment totals, overall and
 * for the last 7 days.
 */
data class MyArticleCenterResponse(
    var articleList: List<ArticleDataResponse>?,
    var compilationList: List<ArticleCompilationInfo>?,
    var readCount: Long = 0L,
    var readCount7: Long = 0L,
    var collectCount: Long = 0L,
    var collectCount7: Long = 0L,
    var commentCount: Long = 0L,
    var commentCount7: Long = 0L
)
