package com.ixsabex.sames.data.bean

/**
 * 文章互动数据
 */
data class ArticleStatusInfo(
    //收藏结果
    var collectStatus: Boolean = false
)
