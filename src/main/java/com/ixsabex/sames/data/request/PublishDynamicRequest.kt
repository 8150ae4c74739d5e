/*
 * Describes a dynamic to publish: address, city, title, topic id and type are required, while the
 * media file list and viewUrl may be null.
 */
package com.ixsabex.sames.data.request

import com.ixsabex.sames.data.bean.DynamicMediaInfo

data class PublishDynamicRequest(
    val address: String,
    val city: String,
    val circleFileList: List<DynamicMediaInfo>?,
    val title: String,
    val topicId: Long,
    val type: Int,
    val viewUrl: String?
) : BaseRequest()
