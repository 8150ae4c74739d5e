/*
 * A centred loading dialog with no bound views and no events. Its show and dismiss are wrapped to
 * cope with fragment state loss. show first tries the normal tagged show. If the fragment manager
 * rejects that, it adds the fragment through a transaction that is allowed to lose state. dismiss
 * tries the state-loss-tolerant dismissal first.
 */
package com.ixsabex.sames.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.DialogProgressbarBinding
import com.star.common.base.BaseDialog

/**
 * desc ：加载动画的弹窗
 */
class ProgressDialog:BaseDialog<DialogProgressbarBinding>(){

    override fun getContentViewId(): Int = R.layout.dialog_progressbar

    override fun initEvents() {}

    override fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    public override fun setDialogStyle() {
        super.setDialogStyle()
        // Styling stops here when the dialog or its window has not been created yet.
        val currentDialog = dialog ?: return
        currentDialog.window ?: return
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val layoutParams = dialog?.window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = layoutParams
    }

    override fun show(manager: FragmentManager) {
        try {
            show(manager, "ProgressDialog")
        } catch (e: IllegalStateException) {
            val ft = manager.beginTransaction()
            val prevFragment = fragmentManager?.findFragmentByTag("ProgressDialog")
            prevFragment?.let { ft.remove(it) }
            ft.add(this, "ProgressDialog")
            ft.commitAllowingStateLoss()
        }
    }

    override fun dismiss() {
        try {
            // If this throws, the plain dismiss is tried as a fallback.
            super.dismissAllowingStateLoss() // 安全关闭
        } catch (e: Exception) {
            e.printStackTrace()
            super.dismiss()
        }
    }
}
