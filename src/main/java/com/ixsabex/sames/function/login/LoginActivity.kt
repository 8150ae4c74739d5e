/*
 * Runs the phone login screen, which offers two modes: carrier one-click login through SecVerify,
 * or a typed phone number that gets an SMS code. initDataObserver asks SecVerify for a
 * pre-verification and watches three LiveData results on LoginModel: the pre-verify result, the
 * code-send result and the login result. Clicks land in onClick, which starts either the SecVerify
 * authorization dialog or a sendCode request. oneClickLogin is the state shared by these paths,
 * and refreshLoginMode must run after every change to it so the views match the mode.
 */
package com.ixsabex.sames.function.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.CCApplication
import com.ixsabex.sames.R
import com.ixsabex.sames.data.request.SendCodeRequest
import com.ixsabex.sames.databinding.ActivityLoginBinding
import com.ixsabex.sames.function.edit.activity.RegistrationActivity
import com.ixsabex.sames.function.login.view.FormatTextWatcher
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.H5Utils
import com.ixsabex.sames.utils.MarginUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.view.dialog.DialogUtils
import com.mob.MobSDK
import com.mob.secverify.CustomUIRegister
import com.mob.secverify.SecVerify
import com.mob.secverify.datatype.LandUiSettings
import com.mob.secverify.datatype.UiSettings
import com.mob.secverify.ui.component.CommonProgressDialog
import com.mob.tools.utils.ResHelper
import com.star.common.base.BaseA
import com.star.common.base.BaseConfirmDialog
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.KeyBoardUtils
import com.star.common.utils.permission.PermissionUtil
import com.star.common.viewmodel.ModelProvider

/**
 * Screen controller with a view binding. It is its own click listener, and addClick in initEvents
 * sends the switch, agreement and submit taps to onClick.
 */
class LoginActivity : BaseA<ActivityLoginBinding>(), View.OnClickListener {
    /**
     * Obtained in initDataObserver. Every later use goes through ?.let, so nothing happens if the
     * model is missing.
     */
    var loginModel: LoginModel? = null
    /**
     * True only after pre-verification succeeds and a Chinese SIM number is readable. Public
     * because MobileConsumer also sets it.
     */
    var oneClickLogin: Boolean = false
    /**
     * Starts false, so the user must tap the agreement icon before either login path will run.
     */
    private var agreementChecked: Boolean = false
    /**
     * Wall-clock time in milliseconds when the resend countdown expires. It is read on every
     * Handler tick.
     */
    private var countdownEndTime = 0L
    /**
     * Drives the once-per-second countdown. It is replaced on each successful send and cleared in
     * onDestroy.
     */
    private var countdownHandler: Handler? = null

    /**
     * Chooses one-click mode only when the phone permission is held and a non-empty line number
     * comes from a "cn" SIM. Any other outcome falls back to manual mode. Without the permission
     * it shows a consent dialog instead and leaves the mode unchanged.
     */
    fun autoFillPhoneNumber() {
        if (PermissionUtil.hasPhonePermission()) {
            val telephonyManager =
                getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            if (telephonyManager != null) {
                val phoneNumber = telephonyManager.line1Number
                // Both a readable number and a Chinese SIM country are required. A non-empty
                // number on any other SIM still ends in manual mode.
                if (!phoneNumber.isNullOrEmpty() && "cn" == telephonyManager.simCountryIso) {
                    oneClickLogin = true
                    refreshLoginMode()

                    // Strips the +86 prefix and then masks the middle four digits of the first
                    // 11-digit run. For example, "+8613812345678" becomes "13812345678" and then
                    // "138****5678". A number with no 11-digit run is shown unmasked.
                    val number =
                        phoneNumber.replace("+86", "")
                            .replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
                    mBinding.etPhone.setText(number)

                    // Returns early so the manual-mode fallback below does not clear the number
                    // that was just filled in.
                    return
                }
            }
            // Reached when the TelephonyManager is null or the number or country check fails.
            oneClickLogin = false
            refreshLoginMode()

        } else {
            // Asks for the phone permission. Each button gets a ResetClickListener with its own
            // code: 0 for agree and 1 for cancel.
            BaseConfirmDialog.Builder()
                .with(this)
                .setTitle(ResourceUtil.getStringById(R.string.string_request_permission))
                .setContentText(ResourceUtil.getStringById(R.string.string_login_permission))
                .setRightBtnText(ResourceUtil.getStringById(R.string.string_agree), ResetClickListener(this, 0))
                .setLeftBtnText(ResourceUtil.getStringById(R.string.string_cancel), ResetClickListener(this, 1))
                .show()
        }
    }

    override fun getContentViewId(): Int =
        R.layout.activity_login

    override fun isFullActivity(): Boolean =
        true

    /**
     * Creates the model, then starts pre-verification, then attaches the observers. Each result
     * observer is bound to this activity's lifecycle.
     */
    override fun initDataObserver() {
        loginModel = ModelProvider.getModel(this, LoginModel::class.java)
        loginModel?.let {
            SecVerify.setTimeOut(5000)
            SecVerify.setDebugMode(true)
            SecVerify.preVerify(LoginModelPreVerifyCallback(it))
        }

        // Success tries to fill in the local number. Failure forces manual mode so the user can
        // type a number.
        loginModel?.preVerifyResult?.observe(this) { result ->
            if (result) {
                autoFillPhoneNumber()
            } else {
                oneClickLogin = false
                refreshLoginMode()
            }
        }

        // Only a true result reacts. A failed send leaves the code cells and countdown as they
        // were.
        loginModel?.sendCodeResult?.observe(this) {
            if (it) {
                // The code cells are revealed on the first successful send only, and the submit
                // button's margins are adjusted that one time.
                if (mBinding.securityCodeView.visibility == View.GONE) {
                    mBinding.securityCodeView.visibility = View.VISIBLE
                    MarginUtil.setMargins(
                        mBinding.tvToLogin,
                        DensityUtils.dpToPx(25f),
                        DensityUtils.dpToPx(10f),
                        DensityUtils.dpToPx(25f),
                        0
                    )
                }
                val codeInputs = mBinding.securityCodeView.editTexts
                // Clears old digits so a resent code starts in an empty first cell.
                codeInputs.forEach { editText -> editText.setText("") }
                codeInputs[0].requestFocus()
                // Guards the keyboard call against a finishing or destroyed activity. The target
                // is the first empty cell, which is the first cell after the clear above.
                if (!isFinishing && !isDestroyed) {
                    mBinding.securityCodeView.run {
                        val inputView = editTexts.firstOrNull { TextUtils.isEmpty(it.text.toString()) }
                        if (inputView != null) {
                            KeyBoardUtils.showSoftInput(context, inputView)
                        }
                    }
                }

                // Sets the expiry 59 seconds ahead. Tick times are measured against this
                // timestamp, not counted, so a late tick still shows the right number of seconds.
                countdownEndTime = System.currentTimeMillis() + 59000

                // Drops pending ticks from any earlier send so that two countdowns never update
                // the same text.
                countdownHandler?.removeCallbacksAndMessages(null)
                // Message 1 is a tick. While time remains and the countdown view is visible, it
                // shows whole seconds left and schedules the next tick. Otherwise it restores the
                // "get code" text and stops. Example: with t = 58,400 ms it shows 58.
                countdownHandler = Handler { msg ->
                    if (msg.what == 1) {
                        val t = countdownEndTime - System.currentTimeMillis()
                        if (t >= 0 && mBinding.tvCountdown.visibility == View.VISIBLE) {
                            val remainingSec = (t / 1000).toInt()
                            mBinding.tvCountdown.text = String.format(ResourceUtil.getStringById(R.string.countdown_text), remainingSec)
                            // Reschedules through the message's own handler. The chain ends on the
                            // first tick where t is negative or the view is hidden.
                            msg.target.sendEmptyMessageDelayed(1, 1000)
                            return@Handler true
                        }
                    }
                    mBinding.tvCountdown.text = getString(R.string.get_verification_code)
                    return@Handler false
                }

                countdownHandler?.sendEmptyMessage(1)
            }
        }
        // Always dismisses the loading dialog. A null result stops there. For a non-null result,
        // init == true goes to the main screen and anything else goes to registration, and this
        // screen then finishes.
        loginModel?.loginResult?.observe(this) {
            DialogUtils.getInstance().dismissLoading()
            if (it != null) {
                if (it.init == true) {
                    ActivityUtil.startMainActivity(this)
                } else {
                    startActivity(Intent(this, RegistrationActivity::class.java))
                }
                finish()
            }
        }
    }

    /**
     * The phone watcher and the code-input listener each receive a ResetClickListener with their
     * own code, 2 and 3.
     */
    override fun initEvents() {
        addClick(this, R.id.iv_login_switch, R.id.iv_agreement_state, R.id.tv_to_login)

        mBinding.etPhone.addTextChangedListener(FormatTextWatcher(mBinding.etPhone, ResetClickListener(this, 2)))

        mBinding.securityCodeView.setOnInputChangeListener(ResetClickListener(this, 3))
    }

    /**
     * Submits the privacy grant to MobSDK before any SecVerify use. It then sets the starting mode
     * and builds the agreement text with two tappable ranges.
     */
    override fun initViews() {
        // 提交用户隐私授权结果
        MobSDK.submitPolicyGrantResult(true)

        // oneClickLogin is still false here, so the screen opens in manual mode until
        // pre-verification says otherwise.
        refreshLoginMode()

        SecVerify.isVerifySupport()

        val loginAgreementText: String = ResourceUtil.getStringById(R.string.login_agreement)
        val termsServiceText: String = ResourceUtil.getStringById(R.string.service_agreement)
        val privacyPolicyText: String = ResourceUtil.getStringById(R.string.privacy_policy)

        val termsServiceIndex = loginAgreementText.indexOf(termsServiceText)
        val privacyIndex = loginAgreementText.indexOf(privacyPolicyText)

        val spannable = SpannableStringBuilder(loginAgreementText)
        // Both link texts must be found in the agreement string. If either is missing, the text is
        // shown plain with no tappable parts.
        if (termsServiceIndex != -1 && privacyIndex != -1) {

            spannable.setSpan(
                TermsServiceClickSpan(),
                termsServiceIndex, termsServiceIndex + termsServiceText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                PrivacyPolicyClickSpan(),
                privacyIndex, privacyIndex + privacyPolicyText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        mBinding.tvAgreement.highlightColor = Color.TRANSPARENT //点击背景色

        mBinding.tvAgreement.text = spannable

        // Without LinkMovementMethod the TextView would never call the ClickableSpan onClick
        // handlers.
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        // Matches the icon to the starting unchecked state. onClick toggles it later.
        val agreementDrawable = if (agreementChecked) R.drawable.icon_login_select else R.drawable.icon_login_select_n

        mBinding.ivAgreementState.setImageResource(agreementDrawable)
    }

    /**
     * Applies oneClickLogin to the views. Manual mode clears the field, uses 14sp text, raises the
     * keyboard and shows the countdown. One-click mode locks the field, uses 20sp text, shows the
     * switch icon and hides the countdown.
     */
    fun refreshLoginMode() {
        if (!oneClickLogin) {
            // Clears any masked number from one-click mode, since it cannot be sent as a real
            // number.
            mBinding.etPhone.setText("")
            // One-click mode made the field non-focusable; typing a number needs it back.
            mBinding.etPhone.isFocusableInTouchMode = true
            mBinding.ivLoginSwitch.visibility = View.GONE
            mBinding.etPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            mBinding.etPhone.let {
                KeyBoardUtils.showSoftInput(
                    this,
                    it
                )
            }
            mBinding.tvCountdown.visibility = View.VISIBLE
            mBinding.tvToLogin.text = ResourceUtil.getStringById(R.string.get_verification_code)
        } else {
            mBinding.ivLoginSwitch.visibility = View.VISIBLE
            mBinding.etPhone.isFocusable = false
            mBinding.etPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F)
            // Hiding the countdown also ends any running tick chain, because the Handler checks
            // this visibility on each tick.
            mBinding.tvCountdown.visibility = View.GONE
            mBinding.tvToLogin.text = ResourceUtil.getStringById(R.string.string_phone_one_click_login)
        }
    }

    /**
     * v is assumed non-null. Taps are matched by id against the three views registered in
     * initEvents.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_login_switch -> {
                if (DoubleClickUtil.isDoubleClick()) return

                // The switch only goes from one-click to manual. There is no path back through
                // this icon.
                if (oneClickLogin) {
                    oneClickLogin = false
                    refreshLoginMode()
                }
            }

            R.id.iv_agreement_state -> {
                // Flips the state and updates the icon together so they cannot drift apart.
                agreementChecked = !agreementChecked
                val resId = if (agreementChecked) R.drawable.icon_login_select else R.drawable.icon_login_select_n
                mBinding.ivAgreementState.setImageResource(resId)
            }

            R.id.tv_to_login -> {
                if (DoubleClickUtil.isDoubleClick()) return

                // The agreement check applies to both login modes before any network or SDK call.
                if (!agreementChecked) {
                    ToastUtils.showFormattedToast(getString(R.string.please_login_agreement), 0)
                    return
                }

                if (oneClickLogin) {
                    loginModel?.let {
                        // The custom title view below is built with the MobSDK context rather than
                        // this activity.
                        val context = MobSDK.getContext()

                        //logo
                        val drawable: Drawable? = R.mipmap.ic_launcher.takeIf { it != 0 }
                            ?.let { ContextCompat.getDrawable(CCApplication.instance, it) }
                        // setCompoundDrawables draws nothing unless bounds are set, so the icon
                        // gets an explicit 30dp square.
                        drawable?.setBounds(
                            0,
                            0,
                            ResHelper.dipToPx(context, 30),
                            ResHelper.dipToPx(context, 30)
                        )

                        // Custom title on the authorization page: the app name in bold, with the
                        // launcher icon to its left and horizontally centred.
                        val uiView = TextView(context).apply {
                            id = R.id.customized_view_id
                            setText(R.string.app_name)
                            setTextSize(20f)
                            setTextColor(ResourceUtil.getColorById(R.color.color_222222))
                            typeface = Typeface.DEFAULT_BOLD
                            gravity = Gravity.CENTER
                            setCompoundDrawables(drawable, null, null, null)
                            compoundDrawablePadding = ResHelper.dipToPx(context, 15)

                            layoutParams = RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                addRule(RelativeLayout.CENTER_HORIZONTAL)
                                topMargin = ResHelper.dipToPx(context, 5)
                            }
                        }

                        // Added to the page body. No view is put in the title bar.
                        val customizedUIList = arrayListOf<View>().apply { add(uiView) }
                        CustomUIRegister.addCustomizedUi(customizedUIList, null) //放在页面
                        CustomUIRegister.addTitleBarCustomizedUi(null, null) //放在导航栏

                        val portraitSettings = UiSettings.Builder()
                            .setNavCloseImgOffsetRightX(R.dimen.common_5) //偏移量
                            .setNavColorId(R.color.transparent) //导航栏背景色
                            .setLogoImgId(R.mipmap.ic_launcher) //LOGO
                            .setLogoHeight(30) //LOGO高
                            .setLogoWidth(30) //LOGO宽
                            .setLogoOffsetX(110) //LOGO左右偏移量
                            .setLogoOffsetY(1) //LOGO上下偏移量
                            .setNumberOffsetY(45) //本机号码上下偏移量
                            .setSloganOffsetY(80) //描述语句上下偏移量
                            .setLoginBtnOffsetY(120) //登陆按钮上下偏移量
                            .setLoginBtnWidth(250) //登录按钮宽
                            .setLoginBtnImgId(R.drawable.shape_222222_r22) //登录按钮背景图
                            .setLoginBtnTextId("一键登录") //登录按钮文字
                            .setLogoHidden(true) //LOGO 是否隐藏
                            .setSwitchAccHidden(true) //切换登陆方式是否隐藏
                            .setCheckboxHidden(false) //隐私协议 checkbox 是否隐藏
                            .setCheckboxDefaultState(true) //隐私协议 checkbox 默认是 true 还是 false
                            .setCheckboxImgId(R.drawable.verify_checkbox_selector) //CheckBox 选中背景图
                            .setAgreementOffsetY(180) //隐私协议上下偏移量
                            .setAgreementOffsetX(60) //隐私协议左偏移量
                            .setAgreementOffsetRightX(60) //隐私协议右偏移量
                            .setAgreementColorId(R.color.color_3cffa0) //隐私协议文字高亮颜色
                            .setAgreementTextStart("同意") //隐私协议开头文字
                            .setAgreementTextEnd("并授权" + ResourceUtil.getStringById(R.string.app_name) + "获取本机号码") //隐私协议结尾文字
                            .setAgreementCmccText("《移动统一认证服务条款》")
                            .setAgreementCuccText("《联通统一认证服务条款》")
                            .setAgreementCtccText("《电信统一认证服务条款》")
                            .setCusAgreementNameId1(R.string.privacy_policy)
                            .setCusAgreementUrl1("http://www.mob.com/policy/zh")
                            .setBottomTranslateAnim(true) //竖版页面底部划入划出
                            .setDialogMaskBackgroundClickClose(true) //点击空白处关闭授权页
                            .setBackgroundImgId(R.drawable.shape_white_r10) //竖版页面背景图
                            .setDialogTheme(true) //授权页是否使用弹窗样式
                            .setDialogAlignBottom(false) //弹窗是否靠近底部
                            .setDialogWidth(350) //弹窗宽
                            .setDialogHeight(300) //弹窗高
                            .setDialogOffsetX(60) //弹窗左右偏移
                            .setDialogOffsetY(R.dimen.common_30) //弹窗上下偏移
                            .build()
                        // Portrait and landscape settings are set separately, so a layout change
                        // must be made in both builders.
                        SecVerify.setUiSettings(portraitSettings)

                        // 横屏授权页UI配置
                        val landscapeSettings = LandUiSettings.Builder()
                            .setNavCloseImgOffsetRightX(R.dimen.common_5) //偏移量
                            .setNavColorId(R.color.transparent) //导航栏背景色
                            .setLogoImgId(R.mipmap.ic_launcher) //LOGO
                            .setLogoHeight(30) //LOGO 高
                            .setLogoWidth(30) //LOGO 宽
                            .setLogoOffsetY(1) //LOGO 上下偏移量
                            .setLogoOffsetX(110) //LOGO左右偏移量
                            .setLogoHidden(true) //LOGO 是否隐藏
                            .setNumberOffsetY(45) //本机号码栏偏移量
                            .setNumberOffsetX(95) //号码栏偏移量
                            .setSloganOffsetY(75) //描述语句上下偏移量
                            .setLoginBtnOffsetY(100) //登陆按钮上下偏移量
                            .setLoginBtnWidth(200) //登录按钮宽
                            .setLoginBtnImgId(R.drawable.shape_222222_r22) //登录按钮背景图
                            .setLoginBtnTextId("一键登录") //登录按钮文字
                            .setSwitchAccHidden(true) //切换登陆方式是否隐藏
                            .setCheckboxHidden(false) //隐私协议 checkbox 是否隐藏
                            .setCheckboxDefaultState(true) //隐私协议 checkbox 默认是 true 还是 false
                            .setCheckboxImgId(R.drawable.verify_checkbox_selector) //CheckBox 选中背景图
                            .setAgreementOffsetY(150) //隐私协议上下偏移量
                            .setAgreementOffsetX(60) //隐私协议左偏移量
                            .setAgreementOffsetRightX(60) //隐私协议右偏移量
                            .setAgreementColorId(R.color.color_3cffa0) //隐私协议文字高亮颜色
                            .setCusAgreementNameId1(R.string.privacy_policy)
                            .setCusAgreementUrl1("http://www.mob.com/policy/zh")
                            .setAgreementTextStart("同意") //隐私协议开头文字
                            .setAgreementTextEnd("并授权" + ResourceUtil.getStringById(R.string.app_name) + "获取本机号码") //隐私协议结尾文字
                            .setAgreementCmccText("《移动统一认证服务条款》")
                            .setAgreementCuccText("《联通统一认证服务条款》")
                            .setAgreementCtccText("《电信统一认证服务条款》")
                            .setBottomTranslateAnim(true) //页面底部划入划出
                            .setDialogMaskBackgroundClickClose(true) //点击空白处关闭授权页
                            .setBackgroundImgId(R.drawable.shape_white_r10) //页面背景图
                            .setDialogTheme(true) //授权页是否使用弹窗样式
                            .setDialogAlignBottom(false) //弹窗是否靠近底部
                            .setDialogWidth(300) //弹窗宽
                            .setDialogHeight(250) //弹窗高
                            .setDialogOffsetX(60) //弹窗左右偏移
                            .setDialogOffsetY(R.dimen.common_30) //弹窗上下偏移
                            .build()
                        SecVerify.setLandUiSettings(landscapeSettings)

                        // The SDK closes the authorization page itself after it finishes.
                        SecVerify.autoFinishOAuthPage(true)
                        CommonProgressDialog.showProgressDialog(this)

                        // The page-event handler and the verify call receive OAuthPageEventHandler
                        // instances with different codes, 0 and 1.
                        SecVerify.OtherOAuthPageCallBack(OAuthPageEventHandler(it, 0))

                        // The timestamp is taken just before verify, so it marks when the request
                        // starts.
                        it.startTime = System.currentTimeMillis()
                        SecVerify.verify(OAuthPageEventHandler(it, 1), LoginModelVerifyCallback(it))
                    }
                } else {
                    // Removes the spaces inserted by the formatting watcher. For example, "138
                    // 1234 5678" becomes "13812345678". Only emptiness is checked before sending.
                    val phoneNum = mBinding.etPhone.text?.toString()?.replace(" ", "")?.trim()
                    if (phoneNum.isNullOrEmpty()) {
                        ToastUtils.showResourceToast(R.string.input_phone_number, 0)
                        return
                    }
                    loginModel?.let {
                        // The send result goes to LoginModelSendCodeCallback, and the
                        // sendCodeResult observer above reacts to it.
                        val client = ApiEndpointClient.getInstance()
                        client.doJsonRequest(
                            client.loginService.sendCode(SendCodeRequest(phoneNum)),
                            LoginModelSendCodeCallback(it)
                        )
                    }
                }
            }
        }
    }

    /**
     * Delegates to the base class. Setup runs through the overridden init hooks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Clears the tick chain so no pending message updates the binding after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 传递 null 表示要删除所有的消息和回调
        countdownHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Opens the privacy policy page with the application context, so the link does not depend on
     * this activity.
     */
    class PrivacyPolicyClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT) //设置背景色为透明
            H5Utils.openH5Page(CCApplication.instance, "http://www.app.example/privacyAgreement.html")
        }

        /**
         * The super call applies the default link styling first. The lines after it replace the
         * colour, underline and font.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ResourceUtil.getColorById(R.color.color_222222)
            ds.isUnderlineText = false
            ds.typeface = ResourcesCompat.getFont(CCApplication.instance, common.R.font.sf_ui_text_medium)
        }
    }

    /**
     * Same as the privacy span except for the page it opens.
     */
    class TermsServiceClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT) //设置背景色为透明
            H5Utils.openH5Page(CCApplication.instance, "http://www.app.example/userAgreement.html")
        }

        /**
         * Matches the privacy span's styling so both links look alike.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ResourceUtil.getColorById(R.color.color_222222)
            ds.isUnderlineText = false
            ds.typeface = ResourcesCompat.getFont(CCApplication.instance, common.R.font.sf_ui_text_medium)
        }
    }
}
