/*
 * Runs the launch screen. On first launch it shows an agreement dialog whose text links to two web
 * pages. After agreement, or at once on later launches, it sets up crash reporting, MobSDK and the
 * IM client. It then hands ThreadsUtil a current-user request with a callback that holds
 * SplashModel. The model's observed loginResult decides whether the main screen or LoginActivity
 * opens, after which the splash finishes. The agreement flag is shared with AgreementClickListener
 * through DataStoreRepository.
 */
package com.ixsabex.sames.function.splash

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.ixsabex.sames.BuildConfig
import com.ixsabex.sames.CCApplication
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.ActivitySplashBinding
import com.ixsabex.sames.function.chat.im.IMManager
import com.ixsabex.sames.function.login.LoginActivity
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.DeviceUtil
import com.ixsabex.sames.utils.H5Utils
import com.ixsabex.sames.utils.NotificationUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.mob.MobSDK
import com.star.common.base.BaseA
import com.star.common.base.BaseConfirmDialog
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.thread.ThreadsUtil
import com.star.common.viewmodel.ModelProvider
import com.tencent.bugly.crashreport.CrashReport

class SplashActivity: BaseA<ActivitySplashBinding>() {
    /**
     * Set in initDataObserver; initSdks sends the login check only when this is non-null.
     */
    private var viewModel: SplashModel? = null
    /**
     * Guards navigateNext so that navigation happens only after a login result has arrived.
     */
    private var dataLoaded = false
    private var autoLoginSuccess = false

    override fun getContentViewId() = R.layout.activity_splash

    override fun initViews() {
       intent
    }

    override fun initEvents() {
        // True once the user has agreed, as written by AgreementClickListener; false on a fresh
        // install, so the dialog is shown.
        val hasAgreed = DataStoreRepository.decodeBoolean("app_first_start")

        // The dialog is not cancelable, so only its two buttons close it. Agree stores the flag
        // and runs initSdks; disagree finishes the activity.
        if (!hasAgreed) {

            val tips = ResourceUtil.getStringById(R.string.string_app_first_agreement_tips)
            val text_terms_service =
                ResourceUtil.getStringById(R.string.service_agreement)
            val text_privacy_policy =
                ResourceUtil.getStringById(R.string.privacy_policy)
            // indexOf gives -1 when a link text is missing from tips. For example, in tips "Read A
            // and B", A starts at 5 and its span covers [5, 6).
            val start_terms_service = tips.indexOf(text_terms_service)
            val start_privacy_policy = tips.indexOf(text_privacy_policy)

            val spannableString = SpannableStringBuilder(tips)
            // Links are styled only if both texts are found; otherwise the tips show as plain text
            // with no links.
            if (start_terms_service != -1 && start_privacy_policy != -1) {
                spannableString.setSpan(
                    TermsServiceClickSpan(),
                    start_terms_service,
                    start_terms_service + text_terms_service.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    PrivacyPolicyClickSpan(),
                    start_privacy_policy,
                    start_privacy_policy + text_privacy_policy.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // 因为有超链接，所以需要添加 spannableString
            // 因为首次启动需要先同意协议，所以要从协议开始，协议框点是或否，点是的话就配置 sdk 等；否的话退出应用
            BaseConfirmDialog.Builder()
                .with(this)
                .setTitle(ResourceUtil.getStringById(R.string.string_agreement_tips))
                .setContentText(spannableString)
                .setContentCenter(false)
                .setRightBtnText(ResourceUtil.getStringById(R.string.string_agree_next),
                    AgreementClickListener(this, AGREE_CODE)
                )
                .setLeftBtnText(ResourceUtil.getStringById(R.string.string_disagree_out),
                    AgreementClickListener(this, DIS_AGREE_CODE)
                )
                .setCancelable(false)
                .show()
        } else {
            // 因为默认后续启动是已经同意了协议，所以直接配置 sdk
            initSdks()
        }
    }

    override fun initDataObserver() {
        // Must run before initSdks for the login check to be sent. Each new loginResult value goes
        // to setAppData.
        viewModel = ModelProvider.getModel(this, SplashModel::class.java)
        viewModel?.loginResult?.observe(this) { result ->
            setAppData(result)
        }
    }

    private fun setAppData(autoSuccessData: Boolean) {
        dataLoaded = true
        autoLoginSuccess = autoSuccessData
        navigateNext()
    }

    /**
     * 自动登录结果返回后跳转，随即 finish
     */
    private fun navigateNext() {
        // Without a result nothing happens. Once the next screen starts, finish removes the splash
        // so Back does not return to it.
        if (dataLoaded) {
            // 以 autoLoginSuccess 自动登录是否成功来判断是启动登录还是主页
            logger.debug("autoSuccessData" + autoLoginSuccess)
            if (autoLoginSuccess) {
                ActivityUtil.startMainActivity(this)
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the splash becomes visible, not only on first creation.
        NotificationUtil.cancelAllNotifications()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun isFullActivity() = true

    /**
     * Called by AgreementClickListener after agreement, or by initEvents on later launches.
     */
    fun initSdks() {
        val strategy = CrashReport.UserStrategy(CCApplication.instance)
        strategy.setDeviceID(DeviceUtil.getUniqueId())
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Avoids repeating the maker. Model "Maker X1" becomes capitalizeWords("Maker X1"); maker
        // "maker" with model "X1" becomes capitalizeWords("maker") + " X1".
        strategy.setDeviceModel(if (model.startsWith(manufacturer)) {
            DeviceUtil.capitalizeWords(model)
        } else {
            DeviceUtil.capitalizeWords(manufacturer) + " " + model
        })
        strategy.setAppVersion("1.0.3")
        // The third argument turns on the crash reporter's debug logging in debug builds.
        if (BuildConfig.DEBUG_MODE) {
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true, strategy) // debug 模式
        } else {
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy)
        }
        MobSDK.init(this)
        IMManager.getInstance().initRongIm(CCApplication.instance)

        // Skipped when viewModel is null, which leaves dataLoaded false so navigateNext never
        // leaves the splash.
        viewModel?.let { model ->
            ThreadsUtil.operate(
                CurrentUserRequest(),
                LoginStateCallback(model)
            )
        }
    }

    /**
     * Used by the disagree button to close the dialog and leave the splash without any SDK setup
     * or login check.
     */
    fun dismissAndExit(dialog: BaseConfirmDialog) {
        dialog.dismiss()
        finish()
    }

    override fun finish() {
        super.finish()
    }

    /**
     * Link span for the privacy policy text; TermsServiceClickSpan below differs only in the page
     * it opens.
     */
    class PrivacyPolicyClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            // Clears any background on the clicked text view, then opens the page with the
            // application context.
            widget.setBackgroundColor(Color.TRANSPARENT)
            val url = "http://www.site.example/privacyAgreement.html"
            H5Utils.openH5Page(CCApplication.instance, url)
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the default link colour and underline, which are then replaced by the
            // app colour, no underline and the medium font.
            super.updateDrawState(ds)
            ds.color = ResourceUtil.getColorById(R.color.color_3cffa0)
            ds.isUnderlineText = false
            val font = ResourcesCompat.getFont(
                CCApplication.instance,
                common.R.font.sf_ui_text_medium
            )
            ds.typeface = font
        }
    }

    class TermsServiceClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT)
            val url = "http://www.site.example/userAgreement.html"
            H5Utils.openH5Page(CCApplication.instance, url)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ResourceUtil.getColorById(R.color.color_3cffa0)
            ds.isUnderlineText = false
            val font = ResourcesCompat.getFont(
                CCApplication.instance,
                common.R.font.sf_ui_text_medium
            )
            ds.typeface = font
        }
    }

    companion object {
        /**
         * Passed to AgreementClickListener; any value other than AGREE_CODE takes the exit branch.
         */
        const val AGREE_CODE = 0
        const val DIS_AGREE_CODE = 1
    }

}
