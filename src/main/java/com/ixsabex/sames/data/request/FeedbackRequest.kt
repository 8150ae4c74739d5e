package com.ixsabex.sames.data.request

/**
 * 意见反馈
 */
data class FeedbackRequest(
    val content: String,
    val fileUrlList: List<String>
) : BaseRequest()
