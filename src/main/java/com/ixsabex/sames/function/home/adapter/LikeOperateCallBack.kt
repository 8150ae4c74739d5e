/*
 * Reacts to the result of a like operation for one user. On success it marks the user as favorited
 * and redraws the given text view as a like button. On error it may open a VIP dialog and shows
 * the message as a toast. The other callbacks ignore their input.
 */
package com.ixsabex.sames.function.home.adapter

import android.content.Context
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.ixsabex.sames.data.bean.UserDetailInfo
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.utils.UIUtil
import com.ixsabex.sames.view.listener.OperateCallBack

class LikeOperateCallBack(
    private val info: UserDetailInfo,
    private val view: AppCompatTextView,
    private val context: Context) : OperateCallBack {


    override fun onStateChanged(state: Boolean?) {

    }

    override fun onErrorCode(code: Int, message: String?) {
        // Error code -100001 opens the VIP dialog only when the context is a FragmentActivity that
        // ActivityUtil does not report as invalid; the message toast below follows for every code.
        if (-100001 == code) {
            if (context is FragmentActivity) {
                if (!ActivityUtil.isActivityInvalid(context)) {
                    val frameLayout = context.supportFragmentManager
                    ActivityUtil.showVipDialog(frameLayout)
                }
            }
        }
        message?.let {
            ToastUtils.showFormattedToast(it, Toast.LENGTH_SHORT)
        }
    }

    override fun onVerified(verified: Boolean?) {

    }

    override fun onSuccess() {
        info.favoriteStatus = true
        UIUtil.bindLikeButton(info.favoriteStatus,view)
    }

    override fun onFail() {

    }
}
