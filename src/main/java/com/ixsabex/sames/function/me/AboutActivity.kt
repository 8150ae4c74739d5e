/*
 * Runs the about screen on BaseA's lifecycle hooks: initViews fills in a fixed version label,
 * initEvents binds five view ids to this activity as click listener, and onClick dispatches on the
 * view id. Each branch first drops a repeated tap through DoubleClickUtil. The account-logout
 * branch builds a message in which three phrases are styled with HintSpan. It then shows that
 * message in a BaseConfirmDialog whose confirm button is wired to AccountDialogClickListener.
 */
package com.ixsabex.sames.function.me

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.ixsabex.sames.CCApplication
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.ActivityAboutBinding
import com.ixsabex.sames.utils.H5Utils
import com.ixsabex.sames.utils.ResourceUtil
import com.star.common.base.BaseA
import com.star.common.base.BaseConfirmDialog
import com.star.common.utils.DoubleClickUtil

class AboutActivity : BaseA<ActivityAboutBinding>(),
    View.OnClickListener {

    companion object {
        const val defaultValue = 0
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_about
    }

    override fun initViews() {
        statusHeight(mBinding.lineView)
        mBinding.appVersionText.setText("V1.0.3")
    }

    override fun initDataObserver() {}

    override fun initEvents() {
        // Each id registered here has a matching branch in the when of onClick.
        addClick(this, R.id.iv_black,R.id.cl_agreement,R.id.cl_app_version,R.id.cl_feedback, R.id.cl_account_logout)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                // Every branch repeats this guard before acting, so a tap that DoubleClickUtil
                // reports as a double click returns without doing anything.
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                finish()
            }
            R.id.cl_agreement -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                //打开隐私政策页面
                H5Utils.openH5Page(CCApplication.instance, "http://www.app.example/privacyAgreement.html")
            }
            R.id.cl_app_version -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
            }
            R.id.cl_feedback -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                startActivity(Intent(this, FeedbackActivity::class.java))
            }
            R.id.cl_account_logout -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                val fullMessage = ResourceUtil.getStringById(R.string.string_account_logout_hint_des)
                val agreementText = ResourceUtil.getStringById(R.string.string_account_logout_hint1)
                val sensitiveText = ResourceUtil.getStringById(R.string.string_account_logout_hint2)
                val clickText = ResourceUtil.getStringById(R.string.string_account_logout_hint3)
                // indexOf gives the first occurrence of each phrase inside the full message, or -1
                // when the message does not contain it.
                val index1 = fullMessage.indexOf(agreementText)
                val index2 = fullMessage.indexOf(sensitiveText)
                val index3 = fullMessage.indexOf(clickText)
                val contentText = SpannableStringBuilder(fullMessage)
                // The spans are applied only when all three phrases are found; if any one is
                // missing, the dialog shows the plain text with no styling at all. Example: a
                // phrase of length 6 found at index 10 gets a span from 10 to 16, which covers
                // characters 10 through 15 because the end is exclusive.
                if (index1 != -1 && index2 != -1 && index3 != -1) {
                    contentText.setSpan(HintSpan(), index1, index1 + agreementText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    contentText.setSpan(HintSpan(), index2, index2 + sensitiveText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    contentText.setSpan(HintSpan(), index3, index3 + clickText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // The cancel button is given an empty lambda, so it adds no action of its own.
                BaseConfirmDialog.Builder()
                    .with(this)
                    .setTitle(ResourceUtil.getStringById(R.string.string_kind_tips))
                    .setContentText(contentText)
                    .setContentCenter(false)
                    .setRightBtnText(ResourceUtil.getStringById(R.string.string_confirm), AccountDialogClickListener(this,0))
                    .setLeftBtnText(ResourceUtil.getStringById(R.string.string_cancel)) {  }
                    .show()
            }
        }
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    /**
     * Styles each highlighted phrase by painting it in color_222222 with the medium font loaded
     * through the application context.
     */
    class HintSpan() : ClickableSpan() {

        override fun updateDrawState(ds: TextPaint) {
            // super applies ClickableSpan's default link color and underline first; the lines
            // after it override both.
            super.updateDrawState(ds)
            ds.color = ResourceUtil.getColorById(R.color.color_222222)
            ds.isUnderlineText = false
            ds.typeface = ResourcesCompat.getFont(CCApplication.instance, common.R.font.sf_ui_text_medium)
        }

        override fun onClick(widget: View) { }
    }

}
