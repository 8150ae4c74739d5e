/*
 * Shows the VIP membership screen: the user's VIP status and avatar, a three-column product grid,
 * a privilege list and a recharge agreement with a tappable link. Paying needs a selected product
 * and a ticked agreement; it shows a loading dialog and asks PayModel to create an order for the
 * chosen pay channel. The order observers store the returned order number and hand the channel
 * parameters to PayManage. SimpleEventBus events then report the outcome: success runs an order
 * query whose result ends the loading dialog, while failure, cancel or a missing app ends it at
 * once with a toast.
 */
package com.ixsabex.sames.pay

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsabex.sames.CCApplication
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.VipPrivilegeInfo
import com.ixsabex.sames.databinding.ActivityMyVipBinding
import com.ixsabex.sames.pay.adapter.VipPrivilegeAdapter
import com.ixsabex.sames.pay.adapter.VipProductAdapter
import com.ixsabex.sames.pay.model.PayModel
import com.ixsabex.sames.utils.H5Utils
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.ixsabex.sames.utils.SimpleEventBus.EventData
import com.ixsabex.sames.utils.SimpleEventBus.Listener
import com.ixsabex.sames.utils.SimpleEventBus.OnEventListener
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.view.dialog.DialogUtils
import com.star.common.base.BaseA
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import common.R as CommonR

class MyVipActivity : BaseA<ActivityMyVipBinding>(), View.OnClickListener, OnEventListener {
    /**
     * Registered on SimpleEventBus in initViews and removed in onDestroy, so this screen gets pay
     * events only while it exists.
     */
    private lateinit var listener: Listener
    /**
     * Set in initDataObserver; until then the safe calls in onClick and onEvent do nothing.
     */
    private var payModel: PayModel? = null
    private var productAdapter: VipProductAdapter? = null
    private var payType = 0 // 0 微信, 1 支付宝
    private var agreementChecked = false
    /**
     * Filled by the order observers just before payment starts and read by onEvent to query the
     * order once a success event arrives.
     */
    private var orderNo: String? = null

    override fun getContentViewId(): Int = R.layout.activity_my_vip

    override fun initViews() {
        statusHeight(mBinding.line)
        listener = Listener(this)
        SimpleEventBus.listeners.add(listener)
        val content = ResourceUtil.getStringById(R.string.string_agree_recharge_agreement)
        val agreement = ResourceUtil.getStringById(R.string.string_user_recharge_agreement)
        // If the agreement name is not found inside the sentence, indexOf gives -1 and the text is
        // shown without a link.
        val start = content.indexOf(agreement)
        val span = SpannableStringBuilder(content)
        if (start != -1) {
            span.setSpan(TermsServiceClickSpan(), start, start + agreement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // A transparent highlight stops the tapped link from getting a coloured background.
        mBinding.tvProtocol.highlightColor = Color.TRANSPARENT
        mBinding.tvProtocol.text = span
        // A ClickableSpan gets taps only when the TextView uses LinkMovementMethod.
        mBinding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        val userInfo = UserInfoCache.getInstance().userInfo
        val isVip = userInfo.isVip
        val endTime = userInfo.expireDate
        // The first status comes from the cached user info; the event_pay_vip event refreshes it
        // later.
        updateVipStatus(endTime, isVip)

        FrescoUtils.loadCircleView(mBinding.ivIcon, userInfo.headUrl);

        val privilegeAdapter = VipPrivilegeAdapter()
        productAdapter = VipProductAdapter()
        // Products are laid out three per row.
        mBinding.gvProducts.layoutManager = GridLayoutManager(this, 3)
        mBinding.gvProducts.adapter = productAdapter
        mBinding.rvPrivileges.layoutManager = LinearLayoutManager(this)
        mBinding.rvPrivileges.adapter = privilegeAdapter
        privilegeAdapter.setList(VipPrivilegeInfo().getVipPrivilegeList())
        // Marks the default channel, payType 0, before the user taps anything.
        updatePayTypeIcons()
    }

    override fun isFullActivity(): Boolean {
        return true;
    }

    /**
     * 装饰VIP状态
     *
     * @param endTime 结束时间
     * @param isVip   是否是VIP
     */
    private fun updateVipStatus(endTime: String, isVip: Boolean) {
        // A VIP sees the expiry date inside the valid-until string, and a non-VIP sees the
        // not-opened text.
        mBinding.tvEndTime.text = if (isVip) ResourceUtil.getFormattedString(
                R.string.string_valid_until,
                endTime
            ) else ResourceUtil.getStringById(R.string.string_vip_not_open)
        mBinding.tvVipState.text = if (isVip) ResourceUtil.getStringById(R.string.string_renewal_vip) else ResourceUtil.getStringById(
            R.string.string_get_vip_privilege
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }

            // Starting payment has three guards in order: a double tap is dropped, nothing happens
            // without a selected product, and an unticked agreement only shows a hint toast.
            R.id.tv_pay_vip -> {
                if (DoubleClickUtil.isDoubleClick()) return
                val product = productAdapter?.selectedProduct ?: return
                if (!agreementChecked) {
                    ToastUtils.showResourceToast(R.string.string_vip_agreement_hint, 0)
                    return
                }
                // A product with a null productId creates no order and shows no loading dialog.
                product.productId?.let { productId ->
                    DialogUtils.getInstance().showLoading(supportFragmentManager)
                    // The channel comes from payType: 0 calls createOrder and any other value
                    // calls createAliOrder. The matching observer in initDataObserver takes the
                    // result.
                    if (payType == 0) {
                        payModel?.createOrder(productId)
                    } else {
                        payModel?.createAliOrder(productId)
                    }
                }
            }

            R.id.iv_agreement_state -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // Each tap flips the flag and swaps the tick icon, so two taps return it to
                // unticked.
                agreementChecked = !agreementChecked
                val res = if (agreementChecked) R.drawable.icon_vip_agreement else R.drawable.icon_vip_agreement_n
                mBinding.ivAgreementState.setImageResource(res)
            }

            // The channel icon and its selection mark both switch the channel, and
            // updatePayTypeIcons keeps exactly one mark ticked.
            R.id.iv_zfb, R.id.iv_zfb_select -> {
                payType = 1
                updatePayTypeIcons()
            }

            R.id.iv_wx, R.id.iv_wx_select -> {
                payType = 0
                updatePayTypeIcons()
            }
        }
    }

    override fun initEvents() {
        addClick(this, R.id.iv_black, R.id.tv_pay_vip)
        addClick(
            this,
            R.id.iv_agreement_state,
            R.id.iv_zfb,
            R.id.iv_zfb_select,
            R.id.iv_wx,
            R.id.iv_wx_select
        )
        // Uses the safe call because productAdapter is created in initViews.
        productAdapter?.setOnUpdateSelectListener(object : VipProductAdapter.OnUpdateSelectListener {})
    }

    override fun onEvent(dispatcher: Any, data: EventData) {
        when (data.eventName) {
            "event_pay_vip" -> {
                // Reads the cached user info again, so the screen shows whatever that cache holds
                // when the event arrives.
                val isVip = UserInfoCache.getInstance().userInfo.isVip
                val endTime = UserInfoCache.getInstance().userInfo.expireDate
                updateVipStatus(endTime, isVip)
            }

            "event_weixin_pay_success", "event_ali_pay_success" -> {
                // The loading dialog is closed before the query starts, and the query result
                // closes it again.
                DialogUtils.getInstance().dismissLoading()
                // With no stored order number there is nothing to query, so the event is ignored.
                val currentOrderNo = orderNo ?: return
                payModel?.orderQuery(currentOrderNo)
            }

            "event_ali_pay_failure", "event_weixin_pay_failure" -> {
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showResourceToast(R.string.string_pay_failed, 0)
            }

            "event_ali_pay_cancel", "event_weixin_pay_cancel" -> {
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showResourceToast(R.string.string_pay_cancel, 0)
            }

            "event_weixin_pay_install" -> {
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showResourceToast(R.string.string_pay_wx_install, 0)
            }

            else -> {}
        }
    }

    override fun initDataObserver() {
        // The model is created here, so order creation in onClick works only after this method has
        // run.
        payModel = ModelProvider.getModel(this, PayModel::class.java)
        payModel?.loadProducts()
        // An empty or null product list leaves the grid as it was.
        payModel?.productList?.observe(this) { products ->
            if (!products.isNullOrEmpty()) productAdapter?.setList(products)
        }
        // A null result, an empty order number or missing pay parameters all end the loading
        // dialog with the failed toast.
        payModel?.orderCreateResult?.observe(this) { data ->
            if (data == null || TextUtils.isEmpty(data.orderNo) || data.wxPayParam == null) {
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showResourceToast(R.string.string_pay_failed, 0)
            } else {
                orderNo = data.orderNo
                // The order number is stored before the payment call so that a later success event
                // can query this order.
                PayManage.payWx(this, data.wxPayParam)
            }
        }
        // Beyond the checks used for the other channel, this result also needs a non-empty body,
        // which is the only value passed to payAli. The null check before !! keeps the body access
        // from throwing.
        payModel?.aliOrderResult?.observe(this) { data ->
            if (data == null || TextUtils.isEmpty(data.orderNo) || data.aliPayParam == null || TextUtils.isEmpty(
                    data.aliPayParam!!.body
                )
            ) {
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showResourceToast(R.string.string_pay_failed, 0)
            } else {
                orderNo = data.orderNo
                val body = data.aliPayParam?.body
                PayManage.payAli(this, body)
            }
        }
        // The Boolean from the order query decides between the success and failure toasts, and the
        // loading dialog closes in both cases.
        payModel?.orderQueryResult?.observe(this) { success ->
            DialogUtils.getInstance().dismissLoading()
            if (success) ToastUtils.showResourceToast(R.string.string_pay_success, 0) else ToastUtils.showResourceToast(
                R.string.string_pay_failed, 0
            )
        }
    }

    /**
     * The tick drawables used for the agreement also mark the channel. For example, payType 1
     * ticks the second channel's mark and clears the first.
     */
    private fun updatePayTypeIcons() {
        if (payType == 0) {
            mBinding.ivWxSelect.setImageResource(R.drawable.icon_vip_agreement)
            mBinding.ivZfbSelect.setImageResource(R.drawable.icon_vip_agreement_n)
        } else {
            mBinding.ivWxSelect.setImageResource(R.drawable.icon_vip_agreement_n)
            mBinding.ivZfbSelect.setImageResource(R.drawable.icon_vip_agreement)
        }
    }

    /**
     * A nested class with no link to the activity, so it gets its context and font from the
     * application instance.
     */
    class TermsServiceClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            // Clears any background left on the TextView by the tap.
            widget.setBackgroundColor(Color.TRANSPARENT)
            H5Utils.openH5Page(CCApplication.instance, "http://www.agreement-host.example/vipAgreement.html")
        }

        override fun updateDrawState(ds: TextPaint) {
            // Calling super first keeps the default link settings, which the lines below then
            // override with a custom colour, no underline and a medium font.
            super.updateDrawState(ds)
            ds.color = ResourceUtil.getColorById(R.color.color_ff5959)
            ds.isUnderlineText = false
            val typeface = ResourcesCompat.getFont(CCApplication.instance, CommonR.font.sf_ui_text_medium)
            ds.typeface = typeface
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener stops the bus from sending events to an activity that has been
        // destroyed.
        SimpleEventBus.removeListener(listener)
    }
}
