/*
 * Bundles an article with its statistics and status info; each part is nullable, so any of them
 * may be absent.
 */
package com.ixsabex.sames.data.response

import com.ixsabex.sames.data.bean.ArticleInfo
import com.ixsabex.sames.data.bean.ArticleStatisticsInfo
import com.ixsabex.sames.data.bean.ArticleStatusInfo

data class ArticleDataResponse(
    var article: ArticleInfo?,
    var statistics: ArticleStatisticsInfo?,
    var status: ArticleStatusInfo?,
)
