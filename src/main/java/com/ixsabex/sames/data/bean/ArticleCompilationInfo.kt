/*
 * Mutable record whose non-null numeric fields default to zero, while nullable text and id fields
 * have no defaults, so constructor callers must supply them.
 */
package com.ixsabex.sames.data.bean

data class ArticleCompilationInfo(
    var articleCount: Int = 0,
    var auditStatus: Int = 0,
    var compilationCover: String?,
    var compilationId: Int?,
    var compilationName: String?,
    var compilationUserId: Long?,
    var headUrl: String?,
    var nickName: String?,
    var giftCount: Long = 0L,
    var readCount: Long = 0L,
    var commentCount: Long = 0L,
    var sex: Int = 0,
    var updateDate: String?,
    var createTime: String?,
    var createDate: String?
)
