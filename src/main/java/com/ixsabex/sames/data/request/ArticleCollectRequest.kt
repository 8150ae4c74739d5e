package com.ixsabex.sames.data.request

/**
 * 文章收藏
 */
data class ArticleCollectRequest(
    val status: Int,
    val articleId: Int
) : BaseRequest()
