/*
 * Hosts a one-to-one chat screen. It reads the peer's title, targetId and user_uid from the
 * launching intent, embeds MyConversationFragment for the messages, and fills the header from a
 * user-detail lookup on MeModel. The resolved userUid and isFriend are shared state: bus events
 * update them, the more button passes them to ConversationMoreDialog, and portrait clicks use
 * userUid to open a profile. It is the kit's conversation click listener only while in front, and
 * it joins SimpleEventBus in initViews and leaves it in onDestroy.
 */
package com.ixsabex.sames.function.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.ixsabex.sames.R
import com.ixsabex.sames.data.response.UserDetailResponse
import com.ixsabex.sames.databinding.ActivityConversationBinding
import com.ixsabex.sames.function.me.model.MeModel
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.ixsabex.sames.utils.UIUtil
import com.ixsabex.sames.view.dialog.ConversationMoreDialog
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import io.rong.imkit.IMCenter
import io.rong.imkit.config.ConversationClickListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import org.json.JSONObject

class MyConversationActivity : BaseA<ActivityConversationBinding>(), View.OnClickListener,
    ConversationClickListener, SimpleEventBus.OnEventListener {

    private var meModel: MeModel? = null
    private lateinit var listener: SimpleEventBus.Listener
    private var conversationFragment: MyConversationFragment? = null
    /**
     * The peer's numeric id, used to match bus events, fill the more dialog and open the peer's
     * profile.
     */
    private var userUid: Long? = null
    private var targetId: String? = null
    /**
     * Updated from each user-detail response and from event_friend_user_status events, then passed
     * as status to the more dialog.
     */
    private var isFriend: Boolean = false

    override fun getContentViewId(): Int {
        return R.layout.activity_conversation
    }

    override fun initDataObserver() {
        meModel = ModelProvider.getModel(this, MeModel::class.java)
        // 若只有 targetId，先通过接口获取用户详情
        val uid = userUid
        // Both null and 0 mean the uid is unknown, so the lookup goes by targetId instead. This
        // needs initViews to have filled these fields first; otherwise no detail is requested
        // here.
        if (uid == null || uid == 0L) {
            val targetIdVal = targetId
            if (targetIdVal != null) {
                meModel?.imUserDetail(targetIdVal)
            }
        } else {
            meModel?.loadUserDetail(uid)
        }
        meModel?.userDetail?.observe(this, Observer<UserDetailResponse?> { response ->
            if (response != null) {
               // 从后端响应中填充 uid
                if (userUid == null || userUid == 0L) {
                    response.userId?.let { uid ->
                        meModel?.loadUserDetail(uid)
                    }
                }
                // A response without userId resets userUid to null, and a null userUid then
                // matches no bus event.
                userUid = response.userId
                mBinding.titleText.text = response.nickname
                UIUtil.bindGenderAge(response.sex, response.age, mBinding.genderText)
                isFriend = response.isFriend ?: false

            }
        })
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun initEvents() {
        IMCenter.setConversationClickListener(this)
        addClick(this, R.id.iv_conversation_black, R.id.iv_conversation_more)
    }

    override fun initViews() {
        statusHeight(mBinding.lineView)
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)
        val bundle = Bundle()
        // The fragment is created here, so onActivityResult can forward results to it from this
        // point on.
        conversationFragment = MyConversationFragment()
        conversationFragment?.apply {
            arguments = bundle
        }

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fl_container, conversationFragment!!)
            commit()
        }
        val intent = intent
        if (intent != null) {
            val bundleIntent = intent.extras
            val title = bundleIntent?.getString("title")
            targetId = bundleIntent?.getString("targetId")
            // Bundle.getLong returns 0 when the key is absent, so userUid is null only when the
            // intent has no extras.
            userUid = bundleIntent?.getLong("user_uid")
            mBinding.titleText.text = title
        }
    }

    /**
     * 选图/拍照返回的结果先回传给当前 ConversationFragment，由其继续走后续发送逻辑。
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        conversationFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_conversation_black -> {
                // DoubleClickUtil guards both buttons, so a rapid second tap is ignored.
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }
            R.id.iv_conversation_more -> {
                if (DoubleClickUtil.isDoubleClick()) return
                val userUid = userUid
                val targetId = targetId
                val isFriend = isFriend
                val bundle = Bundle()
                // An unknown uid is passed as 0 because a Bundle long cannot hold null.
                bundle.putLong("user_uid", userUid ?: 0L)
                bundle.putString("targetId", targetId)
                bundle.putBoolean("status", isFriend)
                val dialog = ConversationMoreDialog()
                dialog.arguments = bundle
                dialog.show(supportFragmentManager)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The kit holds one click listener: the conversation in front owns it.
        IMCenter.setConversationClickListener(this)
    }

    override fun onPause() {
        super.onPause()
        // Cleared so a paused screen stops receiving portrait and message clicks; onResume sets it
        // again.
        IMCenter.setConversationClickListener(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the add in initViews. Because listener is lateinit, this relies on
        // initViews having run.
        SimpleEventBus.removeListener(listener)
    }

    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        when (data.eventName) {
            "event_black_user_status" -> {
                // The payload is read as a JSONObject, and missing keys read as 0 and false.
                val data = data.data as JSONObject
                val uid = data.optLong("key_uid")
                val status = data.optBoolean("key_is_pull_black")
                // The screen closes only when the event is about this peer and the status is true,
                // so an unblock event leaves it open.
                if (this.userUid == uid && status) {
                    finish()
                }
            }
            "event_friend_user_status" -> {
                val data = data.data as JSONObject
                val uid = data.optLong("key_uid")
                val status = data.optBoolean("key_is_friend")
                if (this.userUid == uid) {
                    this.isFriend = status
                }
            }
        }
    }
    /**
     * Compares the tapped portrait's userId with this screen's targetId. A match opens the peer's
     * profile by userUid, and anything else opens the logged-in user's own profile.
     * TextUtils.equals treats two nulls as equal. Returning true marks the click as handled.
     */
    override fun onUserPortraitClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        userInfo: UserInfo?,
        targetId: String?
    ): Boolean {
        // 对方头像，点击个人主页
        if (TextUtils.equals(userInfo?.userId, this.targetId)) {
            ActivityUtil.startProfileActivity(this, userUid)
        } else { // 自己头像，点击个人主页
            ActivityUtil.startProfileActivity(this, UserInfoCache.getInstance().getUserInfo().userId)
        }
        return true
    }

    override fun onUserPortraitLongClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        userInfo: UserInfo?,
        targetId: String?
    ): Boolean {
        return false
    }

    override fun onMessageClick(context: Context?, view: View?, message: Message?): Boolean {
        return false
    }

    override fun onMessageLinkClick(context: Context?, link: String?, message: Message?): Boolean {
        return false
    }

    override fun onMessageLongClick(
        context: Context?,
        view: View?,
        message: Message?
    ): Boolean {
        // Only the long press returns true, marking it as handled. The other callbacks return
        // false and leave the event to the kit.
        return true
    }

    override fun onReadReceiptStateClick(context: Context?, message: Message?): Boolean {
        return false
    }

}
