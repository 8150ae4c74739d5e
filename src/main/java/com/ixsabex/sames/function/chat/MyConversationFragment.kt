/*
 * Extends the kit's conversation screen with the app's own send paths: an editor action that sends
 * typed text, and helpers that send a picked image or video to the conversation held by
 * mRongExtension. The host activity forwards picker results to onActivityResult, which decodes
 * them through ActivityUtil and routes photos to sendImage2 and videos to sendVideo. onViewCreated
 * installs the app's editor action and button listeners on the input panel, so these paths start
 * working only after the view exists.
 */
package com.ixsabex.sames.function.chat

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.PhotoMediaInfo
import com.ixsabex.sames.data.bean.VideoMediaInfo
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.ToastUtils
import com.star.common.AppEnvLite
import io.rong.common.rlog.RLog
import io.rong.imkit.IMCenter
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.conversation.extension.RongExtensionManager
import io.rong.imkit.feature.destruct.DestructManager
import io.rong.imkit.feature.mention.IExtensionEventWatcher
import io.rong.imkit.feature.mention.RongMentionManager
import io.rong.imkit.manager.SendImageManager
import io.rong.imkit.picture.entity.LocalMedia
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.SightMessage
import io.rong.message.TextMessage

class MyConversationFragment : ConversationFragment() {

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun handleEditorAction(editText: EditText, fragment: MyConversationFragment, actionId: Int): Boolean {
            when (actionId) {
                EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_DONE -> {
                    val text = editText.text.toString()
                    if (text.isNotEmpty()) {
                        val content = TextMessage.obtain(text)

                        if (io.rong.imkit.feature.destruct.DestructManager.isActive()) {
                            val length = text.length
                            // Burn-after-reading time grows with length. Up to 20 characters gives
                            // 10 seconds, and beyond that each extra character adds half a second.
                            // For example, 30 characters gives round(15.0)=15, and 25 gives
                            // round(12.5)=13.
                            val seconds = if (length <= 20) {
                                10L
                            } else {
                                Math.round((length - 20) * 0.5 + 10)
                            }
                            content.isDestruct = true
                            content.destructTime = seconds
                        }

                        val msg = Message.obtain(fragment.mRongExtension.conversationIdentifier, content)
                        // Mentions and every registered extension watcher are notified with the
                        // message before the send call.
                        RongMentionManager.getInstance().onSendToggleClick(msg, fragment.mRongExtension.inputPanel.editText)
                        if (RongExtensionManager.getInstance().extensionEventWatcher.size > 0) {
                            RongExtensionManager.getInstance().extensionEventWatcher.forEach {
                                (it as IExtensionEventWatcher).onSendToggleClick(msg)
                            }
                        }
                        IMCenter.getInstance().sendMessage(msg, null, null, null)
                        // The field is cleared and refocused only after the send call, so typing
                        // can continue at once.
                        editText.setText("")
                        editText.requestFocus()
                    }
                    return true
                }
            }
            return false
        }
    }

    /**
     * Each image is sent with a fixed image/jpeg mime type whatever the file's format. For private
     * conversations only, a typing status tagged as an image message follows.
     */
    fun sendImage2(path: String?) {
        val localMedia = LocalMedia()
        localMedia.mimeType = "image/jpeg"
        localMedia.path = path
        SendImageManager.getInstance().sendImage(mRongExtension.conversationIdentifier, localMedia, false)
        if (mRongExtension.conversationIdentifier.type === Conversation.ConversationType.PRIVATE) {
            RongIMClient.getInstance()
                .sendTypingStatus(
                    mRongExtension.conversationIdentifier.type,
                    mRongExtension.conversationIdentifier.targetId,
                    "RC:ImgMsg"
                )
        }
    }

    fun sendVideo(uri: Uri?, duration: Int) {
        // Videos longer than 120 are refused with a toast. A duration of 0, which callers use for
        // a missing value, passes.
        if (duration > 120) {
            ToastUtils.showResourceToast(R.string.string_chat_video_duration_max, 0)
            return
        }
        val content = SightMessage.obtain(
            context,
            uri,
            duration
        )
        // If SightMessage.obtain gives null, only a log line is written and nothing is sent.
        if (content == null) {
            RLog.e("SightPlugin", "onActivityResult SightMessage null")
            return
        }
        if (DestructManager.isActive()) {
            content.destructTime = DestructManager.SIGHT_DESTRUCT_TIME
        }
        val msg = Message.obtain(
            mRongExtension.conversationIdentifier,
            content
        )
        IMCenter.getInstance().sendMediaMessage(
            msg,
            null,
            null,
            object : IRongCallback.ISendMediaMessageCallback {
                override fun onProgress(message: Message?, i: Int) {}
                override fun onCanceled(message: Message?) {}
                override fun onAttached(message: Message?) {
                }

                override fun onSuccess(message: Message) {}
                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {}
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activity?.let {
            // ActivityUtil decodes the result and reports picked media through the callbacks
            // below. Nothing happens if the fragment has no activity.
            ActivityUtil.handleActivityResultDefault(it, requestCode, resultCode, data,
                object : ActivityUtil.PhotoCallBack{
                    override fun onPhotoPicked(photoInfo: PhotoMediaInfo?) {
                        val filePath = photoInfo?.fileUrl?.absolutePath
                        sendImage2(filePath)
                    }

                    override fun onVideosPicked(videos: ArrayList<VideoMediaInfo>?) {
                       videos?.forEach {
                           val fileUrl = it.fileUrl
                           if (fileUrl != null && fileUrl.exists()) {
                               // From Android Q, a content URI from the app's FileProvider is
                               // used, with the package name plus .FileProvider as authority.
                               // Older versions get a file URI. If the activity is gone, the URI
                               // is null and is still passed to sendVideo.
                               val videoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                   val currentActivity = this@MyConversationFragment.activity
                                   if (currentActivity != null) {
                                       FileProvider.getUriForFile(
                                           currentActivity,
                                           "${AppEnvLite.getPackageName()}.FileProvider",
                                           fileUrl
                                       )
                                   } else null
                               } else {
                                   Uri.fromFile(fileUrl)
                               }
                               this@MyConversationFragment.sendVideo(videoUri, it.duration?.toInt() ?: 0)
                           }
                           // A non-null url is sent on its own, independent of the local file
                           // check above.
                           it.url?.let { url ->
                               this@MyConversationFragment.sendVideo(url, it.duration?.toInt() ?: 0)
                           }
                       }
                    }

                    override fun onPhotosPicked(photos: ArrayList<PhotoMediaInfo>?) {
                        photos?.forEach {
                            // A photo without a file passes a null path to sendImage2.
                            val filePath = it.fileUrl?.absolutePath
                            sendImage2(filePath)
                        }

                    }

                })

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Safe calls mean that a missing extension or view simply gets no listener.
        val editText = mRongExtension?.inputPanel?.editText
        editText?.setOnEditorActionListener(ConversationEditorActionListener(editText, this))

        val rootView = mRongExtension?.inputPanel?.rootView
        // The second argument tells MyConversationClickListener whether the photo button (0) or
        // the camera button (1) was set up.
        rootView?.findViewById<AppCompatImageView>(R.id.im_photo_btn)?.setOnClickListener(MyConversationClickListener(this, 0))
        rootView?.findViewById<AppCompatImageView>(R.id.im_camera_btn)?.setOnClickListener(MyConversationClickListener(this, 1))

        val pressToSpeech = rootView?.findViewById<ConstraintLayout>(R.id.cl_press_to_speech)
        val voiceToggle = rootView?.findViewById<AppCompatImageView>(R.id.input_panel_voice_toggle)
        // The press-to-speech area receives the voice toggle view, which is null if the layout
        // lacks it.
        pressToSpeech?.setOnClickListener(PressToSpeechClickListener(voiceToggle))
    }
}
