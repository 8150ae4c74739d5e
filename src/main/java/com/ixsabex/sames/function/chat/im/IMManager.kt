package com.ixsabex.sames.function.chat.im

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.facebook.drawee.generic.RoundingParams
import com.ixsabex.sames.function.chat.im.common.ResultCallback
import com.ixsabex.sames.function.chat.im.message.ChatNotificationMessage
import com.star.common.utils.userhelper.UserInfoCache
import io.rong.imkit.IMCenter
import io.rong.imkit.KitImageEngine
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

/**
 * The app's IM session: started once the user has agreed to the terms, connected with the
 * logged-in user's IM token, and the source of incoming messages for the screens.
 */
class IMManager private constructor() {

    /** True while connected; a rejected token or a logout makes it false. */
    val connectionState = MutableLiveData<Boolean>()

    /** Every message received while connected, on the main thread. */
    val newMessage = MutableLiveData<Message>()

    /** Registered once for the process: SplashActivity, which calls initRongIm, may start again. */
    init {
        RongIMClient.addOnReceiveMessageListener { message, _ ->
            newMessage.value = message
            false
        }
        RongIMClient.setConnectionStatusListener { status ->
            connectionState.value = status == RongIMClient.ConnectionStatus.CONNECTED
        }
    }

    fun initRongIm(context: Context) {
        RongIM.init(context)
        RongIMClient.registerMessageType(ChatNotificationMessage::class.java)
        // Each message carries its sender's name, portrait and app user id, so a receiver's
        // conversation list can show and open the sender without asking the backend.
        RongIMClient.getInstance().setMessageAttachedUserInfo(true)
    }

    /**
     * Connects with the given IM token; callback gets the IM user id or the error code. MainActivity,
     * the only caller, passes false for autoConnect and cacheConnect: one attempt with this token.
     */
    fun connectIm(token: String?, autoConnect: Boolean, cacheConnect: Boolean, callback: ResultCallback<String>?) {
        if (token.isNullOrEmpty()) {
            callback?.onFailure(RongIMClient.ErrorCode.TOKEN_INCORRECT.value)
            return
        }
        RongIMClient.getInstance().connect(token, object : RongIMClient.ResultCallback<String>() {
            override fun onSuccess(userId: String) {
                refreshSelfUserInfo(userId)
                callback?.onSuccess(userId)
            }

            override fun onError(e: RongIMClient.ErrorCode) {
                connectionState.value = false
                callback?.onFailure(e.value)
            }
        })
    }

    /** Caches the logged-in user's name and portrait under their IM id, with the app user id as extra. */
    fun refreshSelfUserInfo(userId: String?) {
        if (userId.isNullOrEmpty()) return
        val user = UserInfoCache.getInstance().userInfo
        val info = UserInfo(userId, user.nickname, Uri.parse(user.headUrl))
        info.extra = user.userId.toString()
        RongUserInfoManager.getInstance().refreshUserInfoCache(info)
    }

    fun removeConversation(targetId: String?, type: Conversation.ConversationType) {
        IMCenter.getInstance().removeConversation(type, targetId, null)
    }

    /** Clears the private chat with targetId on this device. */
    fun deleteMessages(targetId: String?) {
        IMCenter.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, targetId, null)
    }

    companion object {
        private val INSTANCE = IMManager()

        @JvmStatic
        fun getInstance(): IMManager = INSTANCE

        /** Portraits in the chat screens are drawn as circles. */
        @JvmStatic
        fun configureImageEngine() {
            RongConfigCenter.featureConfig().kitImageEngine = KitImageEngine { _, url, view ->
                view.hierarchy.roundingParams = RoundingParams.asCircle()
                view.setImageURI(url)
            }
        }
    }
}
