/*
 * Carries a topic's name, introduction, picture and reason for applying, all as non-null strings.
 */
package com.ixsabex.sames.data.request

data class TopicCreateRequest(
    val topicName: String,
    val topicIntroduction: String,
    val topicPic: String,
    val applyReason: String
) : BaseRequest()
