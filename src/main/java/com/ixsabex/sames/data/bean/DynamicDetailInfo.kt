/*
 * Holds a dynamic's media list, topic, location, like and comment counts and audit status; all
 * fields are nullable, only likeStatus defaults to false.
 */
package com.ixsabex.sames.data.bean

data class DynamicDetailInfo(
        var address: String?,
        var auditStatus: Int?,
        var circleFileList: List<DynamicMediaInfo>?,
        var circleId: Long?,
        var city: String?,
        var commentCount: Long?,
        var createTime: String?,
        var likeCount: Long?,
        var likeStatus: Boolean? = false,
        var title: String?,
        var topic: DynamicTopicInfo?,
        var type: Int?,
        var viewUrl: String?
)
