package com.ixsabex.sames.data.request

/**
 * 文章发布
 */
data class ArticlePublishRequest(
    val articleCover: String,
    val articleTitle: String,
    val compilationId: Int,
    val content: String
) : BaseRequest()
