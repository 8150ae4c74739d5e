/*
 * Bundles one chat message's chat type, id, message type, text, os and target IM id as required
 * strings.
 */
package com.ixsabex.sames.data.request

data class MsgRecordSaveRequest(
    val chatType: String,
    val messageId: String,
    val messageType: String,
    val msg: String,
    val os: String,
    val toImId: String
) : BaseRequest()
