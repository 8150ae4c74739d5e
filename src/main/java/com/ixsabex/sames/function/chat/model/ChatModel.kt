package com.ixsabex.sames.function.chat.model

import androidx.lifecycle.MutableLiveData
import com.ixsabex.sames.function.chat.im.bean.MsgBaseExtra
import com.ixsabex.sames.utils.GsonConverter
import com.star.common.viewmodel.BaseViewModel
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.InformationNotificationMessage

/**
 * The notification list: the backend's notifications (InformationNotificationMessage) in the
 * SYSTEM conversation about the user's dynamics (extra type 1 like, 2 comment, 3 reply), newest
 * first, as NotifyMsgFragment also admits live ones.
 */
class ChatModel : BaseViewModel() {

    var notifyMessages: MutableLiveData<List<Message>>? = null

    override fun onCreate() {
        notifyMessages = MutableLiveData()
    }

    /** Posts the notifications received so far, or loads them from the server when there are none. */
    fun initNotifyMsg() {
        val local = localNotifications()
        if (local.isEmpty()) getRemoteHistoryMessages(-1) else notifyMessages?.value = local
    }

    /**
     * Fetches the server's notifications older than messageId (-1: the newest page) into the local
     * store, then posts all received ones. A failed fetch posts what is there, so a refresh ends.
     */
    fun getRemoteHistoryMessages(messageId: Int) {
        RongIMClient.getInstance().getRemoteHistoryMessages(Conversation.ConversationType.SYSTEM, SYSTEM_TARGET_ID,
            messageId, PAGE_SIZE, object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(messages: List<Message>) {
                    notifyMessages?.value = localNotifications()
                }

                override fun onError(e: RongIMClient.ErrorCode) {
                    notifyMessages?.value = localNotifications()
                }
            })
    }

    private fun localNotifications(): List<Message> {
        val conversation = RongIMClient.getInstance()
            .getConversation(Conversation.ConversationType.SYSTEM, SYSTEM_TARGET_ID) ?: return emptyList()
        return conversation.messages.filter { isDynamicNotice(it) }.reversed()
    }

    private fun isDynamicNotice(message: Message): Boolean {
        val content = message.content as? InformationNotificationMessage ?: return false
        return runCatching { GsonConverter.gson.fromJson(content.extra, MsgBaseExtra::class.java).type in 1..3 }.getOrDefault(false)
    }

    companion object {
        /** Sender of the backend's notifications. */
        const val SYSTEM_TARGET_ID = "system"
        const val PAGE_SIZE = 20
    }
}
