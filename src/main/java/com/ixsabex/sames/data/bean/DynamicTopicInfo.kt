/*
 * Holds one topic's id, name, picture, introduction, type and circle count, all nullable so a
 * partly filled record still builds. It is Serializable, and its equals and hashCode cover all six
 * fields in declaration order.
 */
package com.ixsabex.sames.data.bean

import java.io.Serializable

data class DynamicTopicInfo(
    var circleCount: Int?,
    var topicId: Long?,
    var topicIntroduction: String?,
    var topicName: String?,
    var topicPic: String?,
    var topicType: Int?
): Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicTopicInfo) return false

        if (circleCount != other.circleCount) return false
        if (topicId != other.topicId) return false
        if (topicIntroduction != other.topicIntroduction) return false
        if (topicName != other.topicName) return false
        if (topicPic != other.topicPic) return false
        if (topicType != other.topicType) return false

        return true
    }

    /**
     * Folds each field in with the factor 31, counting null as 0; for example circleCount 1 with
     * every other field null gives 28629151.
     */
    override fun hashCode(): Int {
        var result = circleCount?.hashCode() ?: 0
        result = 31 * result + (topicId?.hashCode() ?: 0)
        result = 31 * result + (topicIntroduction?.hashCode() ?: 0)
        result = 31 * result + (topicName?.hashCode() ?: 0)
        result = 31 * result + (topicPic?.hashCode() ?: 0)
        result = 31 * result + (topicType?.hashCode() ?: 0)
        return result
    }
}
