/*
 * Handles the buttons of the conversation more-options dialog, chosen by action code: 0 closes it,
 * 1 toggles the conversation's pinned state through the Rong IM kit, 2 toggles friend status, 3
 * blocks the user, 4 asks IMManager to delete the target's messages, and any other value opens the
 * report screen for the user. Pin, friend and block results come back through callback objects
 * that hold the dialog. Every action except 0 first ignores repeated clicks.
 */
package com.ixsabex.sames.view.dialog

import android.view.View
import com.ixsabex.sames.function.chat.im.IMManager
import com.ixsabex.sames.function.me.service.UserService
import com.ixsabex.sames.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil
import io.rong.imkit.IMCenter

class ConversationMoreClickListener(val dialog: ConversationMoreDialog, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // Passing the negated isPinned requests the opposite of the current pin state.
                IMCenter.getInstance().setConversationToTop(
                    dialog.conversationType,
                    dialog.targetId,
                    !dialog.isPinned,
                    false,
                    PinToTopCallback(dialog)
                )
            }
            2 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                UserService.friendSave(
                    FriendStateCallback(dialog),
                    dialog.userUid,
                    !dialog.isFriend
                )
            }
            3 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // Unlike the friend toggle, this always passes true, so this button can only
                // block.
                UserService.pullBlackUser(
                    BlockStateCallback(dialog),
                    dialog.userUid,
                    true
                )
            }
            4 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                IMManager.getInstance().deleteMessages(dialog.targetId)
                // The dialog closes right after the call, without waiting for any result.
                dialog.dismiss()
            }
            else -> {
                if (DoubleClickUtil.isDoubleClick()) return
                dialog.context?.let {
                    ActivityUtil.startReportActivity(dialog.userUid.toString(), it)
                }
                dialog.dismiss()
            }
        }
    }
}
