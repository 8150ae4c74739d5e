package com.ixsabex.sames.data.bean

/**
 * 文章信息
 */
data class ArticleInfo(
    var articleCount: Int = 0,
    var auditStatus: Int = 0,
    var articleCover: String?,
    var articleId: Int?,
    var articleTitle: String?,
    var compilationId: Int?,
    var compilationName: String?,
    var content: String?,
    var createTime: String?,
    var currentArticleNo: Int?,
    var free: Int?,
    var lock: Boolean?,
    var readCount: Long?,
    var tag: Int?,
    var topicId: Int?,
    var topicName: String?,
    var type: Int?,
    var updateTime: String?,
    var userId: Long?,
    var vipType: Int?,
    var headUrl: String?,
    var nickName: String?,
    var sex: Int = 0,
    var age: Int = 0
)
