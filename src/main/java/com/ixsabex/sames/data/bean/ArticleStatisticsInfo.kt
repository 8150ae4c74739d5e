package com.ixsabex.sames.data.bean

/**
 * 文章统计信息
 */
data class ArticleStatisticsInfo(
    // 阅读次数
    var articleReadCount: Long = 0,
    // 收藏次数
    var collectCount:Long = 0,
    // 评论次数
    var commentCount:Long = 0,
    // 礼物数
    var giftCount:Long = 0,
)
