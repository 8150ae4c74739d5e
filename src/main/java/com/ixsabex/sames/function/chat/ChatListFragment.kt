/*
 * Shows the app's conversation list inside a child fragment and registers this fragment as the
 * global RongIM conversation-list listener, so taps, portrait taps and long presses on rows come
 * back here. A row tap opens the app's own conversation screen when the cached user info has a
 * numeric extra. Otherwise it falls back to a RongIM private chat. A long press reuses one
 * ImPopWindow to pin, unpin or remove the row. A banner at the root is shown while notification
 * permission is missing, and tapping it opens the system notification settings.
 */
package com.ixsabex.sames.function.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.FragmentChatListBinding
import com.ixsabex.sames.function.chat.im.IMManager
import com.ixsabex.sames.function.home.model.MatchModel
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.view.popupwindow.ImPopWindow
import com.star.common.base.BaseF
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.permission.PermissionUtil
import com.star.common.viewmodel.ModelProvider
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.config.ConversationListBehaviorListener
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.model.GatheredConversation
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Conversation
import org.slf4j.LoggerFactory

class ChatListFragment constructor() :BaseF<FragmentChatListBinding>(), ConversationListBehaviorListener {
    val logger = LoggerFactory.getLogger(ChatListFragment::class.java)
    override fun getContentViewId(): Int {
        return R.layout.fragment_chat_list
    }

    override fun initEvents() {
        // The listener is registered globally on RongIM and holds this fragment, so onDestroy
        // clears it again. Without that, callbacks would keep reaching a destroyed fragment.
        RongIM.setConversationListBehaviorListener(this)
        mBinding.rootLayout.setOnClickListener {
            IntentNotification()
        }
    }

    override fun initDataObserver() {
        ModelProvider.getModel(this, MatchModel::class.java)
    }

    override fun initViews() {
        val bundle = Bundle()
        // The list itself is a child fragment placed into R.id.conversation_list. It is given an
        // empty arguments bundle.
        val fragment = MyConversationListFragment()
        fragment.arguments = bundle
        childFragmentManager.beginTransaction().replace(R.id.conversation_list, fragment).commit()
        // The popup exists only if a context is attached here. While popWindow stays null, long
        // presses position nothing and show nothing.
        context?.let {
            popWindow = ImPopWindow(it)
        }
    }


    override fun onConversationClick(
        context: Context?,
        view: View?,
        conversation: BaseUiConversation?
    ): Boolean {
        // Clicks inside the double-click window are ignored but still return true, so they are
        // reported as handled.
        if (!DoubleClickUtil.isDoubleClick()) {
            val uid = conversation?.mCore?.targetId
            val targetIdName = conversation?.mCore?.conversationTitle
            logger.debug("Conversation==${targetIdName}")
            val userInfo = RongUserInfoManager.getInstance().getUserInfo(uid)
            // An extra such as "1024" becomes appUserId 1024 for the app's own screen. If the
            // extra is numeric but context or uid is null, nothing opens. A missing user or a
            // non-numeric extra opens a plain RongIM private chat with the raw targetId and title.
            if (userInfo != null && ActivityUtil.isNumeric(userInfo.extra)) {
                if (context != null && uid != null) {
                    val appUserId = userInfo.extra.toLong()
                    ActivityUtil.startConversation2(context, appUserId, uid, userInfo.name)
                }
            } else {
                RongIM.getInstance().startPrivateChat(this.context, uid, targetIdName);
            }

        }
        return true
    }

    override fun onConversationPortraitClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        targetId: String?
    ): Boolean {
        // Only users whose extra is numeric get a profile screen. Every portrait tap still returns
        // true, even when nothing opens.
        val userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId)
        if (userInfo != null && ActivityUtil.isNumeric(userInfo.extra)) {
            if (context != null) {
                val appUserId = userInfo.extra.toLong()
                ActivityUtil.startProfileActivity(context, appUserId)
            }
        }
        return true
    }

    override fun onConversationPortraitLongClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        targetId: String?
    ): Boolean {
        // Returning false leaves a long press on a portrait to the SDK's own handling.
        return false
    }

    // Opens the system notification settings of this app.
    private fun IntentNotification(){
        val intent = Intent()
        // The package name and the uid are passed under separate extra keys so the settings screen
        // can identify this app.
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)
        intent.putExtra("app_uid", requireContext().applicationInfo.uid)
        startActivity(intent)
    }


    /**
     * A single popup instance is shared by all rows. Its label and click handler are rewritten on
     * each long press, so they act on the row pressed last.
     */
    private var popWindow: ImPopWindow? = null

    override fun onConversationLongClick(
        context: Context?,
        view: View?,
        conversation: BaseUiConversation?
    ): Boolean {
        if(conversation?.mCore != null){
            // The pin text always follows this row's current state, gathered conversations included.
            popWindow?.apply {
                val isToTop = conversation.mCore.isTop
                binding.tvTop.text = if(isToTop) ResourceUtil.getStringById(R.string.string_unpin_to_top) else ResourceUtil.getStringById(
                    R.string.string_pin_to_top
                )
            }
            // Type 0 sets the pin state to the opposite of the row's current isTop. Type 1 removes
            // the conversation through IMManager. Type 2 only logs.
            popWindow?.itemClickListener = { type->
                when(type){
                    0->{
                        logger.debug("点击了置顶")
                        IMCenter.getInstance().setConversationToTop(conversation.mCore.conversationType,
                            conversation.mCore.targetId, !conversation.mCore.isTop, false, ConversationLongClickCallback())
                    }
                    1->{
                        IMManager.getInstance().removeConversation(conversation.mCore.targetId, conversation.mCore.conversationType)
                    }

                    2->{
                        logger.debug("点击了×")

                    }
                }

            }
            // The popup is centred horizontally on the row and its top is placed at the row's top.
            // For example, a row at x 0 and 1080 px wide gives a centre of 540. At 3 px per dp the
            // popup is 360 px wide, so x = 540 − 180 = 360. If view is null, location stays 0,0
            // and the centre is 0.
            val location = IntArray(2)
            view?.getLocationInWindow(location)
            val anchorCenterX: Int = location[0] + (view?.width?.div(2) ?: 0)
            val popupWidth: Int = DensityUtils.dpToPx(120f)
            val x: Int = anchorCenterX - popupWidth/2
            val y = location[1]
            popWindow?.showAtLocation(view, Gravity.NO_GRAVITY, x,y)

        }
        return true
    }


    override fun onDestroy() {
        RongIM.setConversationListBehaviorListener(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The check is repeated on every resume, so returning from the settings screen with
        // permission granted hides the banner.
        mBinding.rootLayout.visibility = if(PermissionUtil.hasNotificationPermission()) View.GONE else View.VISIBLE
    }

}
