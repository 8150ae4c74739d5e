/*
 * Shows a membership purchase dialog made of a paging privilege carousel, a three-column product
 * grid, a WeChat/Alipay selector and an agreement sentence with a link. VipDialogClickListener
 * reads and writes this dialog's payType, agreementChecked, productAdapter and payModel, and asks
 * PayModel to create an order. The matching observer here stores orderNo and hands the payment
 * parameters to PayManage. Payment outcomes come back as SimpleEventBus events, and a success
 * starts an order query whose result closes the dialog. The bus listener is added in initViews and
 * removed in onDestroyView, and the carousel handler is stopped on dismiss.
 */
package com.ixsabex.sames.pay.dailog

import android.content.DialogInterface
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.CCApplication
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.VipPrivilegeInfo
import com.ixsabex.sames.data.response.OrderProductResponse
import com.ixsabex.sames.databinding.DialogVipLayoutBinding
import com.ixsabex.sames.pay.PayManage
import com.ixsabex.sames.pay.adapter.VipProductDialogAdapter
import com.ixsabex.sames.pay.adapter.VipVpAdapter
import com.ixsabex.sames.pay.model.OrderQueryCallback
import com.ixsabex.sames.pay.model.PayModel
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.H5Utils
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.view.dialog.DialogUtils
import com.star.common.base.BaseDialog
import com.star.common.utils.thread.ThreadsUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider

class VipDialog : BaseDialog<DialogVipLayoutBinding>(),
    SimpleEventBus.OnEventListener {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Kept so that onDismiss can stop the autoScrollHandler that initViews started.
     */
    var vpAdapter: VipVpAdapter? = null
    var payModel: PayModel? = null
    /**用户当前选中的支付方式   0微信  1支付宝*/
    var payType = DEFAULT_INDEX //默认微信支付方式
    /**
     * Toggled by the agreement icon click, and the pay click refuses to create an order while this
     * is false.
     */
    var agreementChecked = false
    /**
     * Null until initViews creates it, so setList in initDataObserver and the select listener in
     * initEvents do nothing while it is still null.
     */
    var productAdapter: VipProductDialogAdapter? = null
    /**
     * Holds the number from whichever create-order response arrived last, and the success events
     * query that order; no query is sent while it is null.
     */
    var orderNo: String? = null
    /**
     * initViews must run before onDestroyView, because reading an unassigned lateinit property
     * throws.
     */
    lateinit var eventListener: SimpleEventBus.Listener

    /**
     * Receives payment results posted on SimpleEventBus, and event names not listed here are
     * ignored; every branch except event_pay_vip dismisses the loading indicator.
     */
    override fun onEvent(dispatcher: Any, event: SimpleEventBus.EventData) {
        when (event.eventName) {
            "event_pay_vip" -> {
                UserInfoCache.getInstance().getUserInfo()
            }

            "event_weixin_pay_success", "event_ali_pay_success" -> {
                DialogUtils.getInstance().dismissLoading()
                //支付回调成功后查询订单状态
                if (orderNo != null && payModel != null) {
                    val client = ApiEndpointClient.getInstance()
                    client.doJsonRequest(
                        client.loginService.orderQuery(orderNo!!),
                        OrderQueryCallback(payModel!!)
                    )
                }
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
        }
    }

    /**
     * Marks the chosen method with the agreement tick icons: payType 0 ticks WeChat, and any other
     * value ticks Alipay.
     */
    fun updatePayTypeIcons() {
        if (payType == 0) {
            mBinding.ivWxPay.setImageResource(R.drawable.icon_vip_agreement)
            mBinding.ivAliPay.setImageResource(R.drawable.icon_vip_agreement_n)
        } else {
            mBinding.ivWxPay.setImageResource(R.drawable.icon_vip_agreement_n)
            mBinding.ivAliPay.setImageResource(R.drawable.icon_vip_agreement)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.dialog_vip_layout
    }

    override fun initDataObserver() {
        payModel = ModelProvider.getModel(this, PayModel::class.java)
        payModel?.loadProducts()
        //套餐列表
        payModel?.productList?.observe(this) {
            // A null or empty list leaves the current grid as it is rather than clearing it.
            if (!it.isNullOrEmpty()) {
                productAdapter?.setList(it)
            }
        }
        // For the WeChat path, the response needs a non-empty orderNo and WeChat parameters; if
        // either is missing, or the activity can no longer be used, the loading indicator is
        // dismissed and a failure toast is shown.
        payModel?.orderCreateResult?.observe(this) { orderResponse ->
            if (orderResponse != null && !TextUtils.isEmpty(orderResponse.orderNo) && orderResponse.wxPayParam != null) {
                // Stored before paying so that the later success event can query this order.
                orderNo = orderResponse.orderNo
                if (!ActivityUtil.isActivityInvalid(activity)) {
                    activity?.let { PayManage.payWx(it, orderResponse.wxPayParam) }
                } else {
                    DialogUtils.getInstance().dismissLoading()
                    ToastUtils.showResourceToast(R.string.string_pay_failed, 0)
                }
            } else {
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showResourceToast(R.string.string_pay_failed, 0)
            }
        }

        // The Alipay path makes the same checks as the WeChat one, plus a non-empty body in
        // aliPayParam, which is the string passed to PayManage.payAli.
        payModel?.aliOrderResult?.observe(this) { aliPayResponse ->
            if (aliPayResponse != null && !TextUtils.isEmpty(aliPayResponse.orderNo) && aliPayResponse.aliPayParam != null && !TextUtils.isEmpty(
                    aliPayResponse.aliPayParam.body
                )
            ) {
                orderNo = aliPayResponse.orderNo
                if (!ActivityUtil.isActivityInvalid(activity)) {
                    activity?.let { fragmentActivity ->
                        //支付宝支付
                        aliPayResponse.aliPayParam.body?.let {
                            if (!TextUtils.isEmpty(it)) {
                                // The payment call is handed to ThreadsUtil.operate, and the
                                // second callback ignores the state it receives.
                                ThreadsUtil.operate({
                                    PayManage.payAli(fragmentActivity, it)
                                }, { state: Any? -> })
                            }
                        }
                    }
                } else {
                    DialogUtils.getInstance().dismissLoading()
                    ToastUtils.showResourceToast(R.string.string_pay_failed, 0)
                }
            } else {
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showResourceToast(R.string.string_pay_failed, 0)
            }
        }
        // Closes the dialog whatever the query result, then shows a success or failure toast.
        payModel?.orderQueryResult?.observe(this) { success ->
            DialogUtils.getInstance().dismissLoading()
            this@VipDialog.dismiss()
            if (success) {
                ToastUtils.showResourceToast(R.string.string_pay_success, 0)
            } else {
                ToastUtils.showResourceToast(R.string.string_pay_failed, 0)
            }
        }
    }

    /**
     * Wires six click targets to one listener class, told apart by index: 0 agreement, 1 pay, 2
     * and 3 WeChat, 4 and 5 Alipay.
     */
    override fun initEvents() {
        mBinding.ivAgreement.setOnClickListener(VipDialogClickListener(this, 0))
        mBinding.tvPay.setOnClickListener(VipDialogClickListener(this, 1))
        // The select callback is empty, so the pay click reads productAdapter.selectedProduct
        // instead.
        productAdapter?.setOnUpdateSelectListener(object : VipProductDialogAdapter.OnUpdateSelectListener {
            override fun onSelect(product: OrderProductResponse?) {}
        })
        mBinding.ivWxPay.setOnClickListener(VipDialogClickListener(this, 2))
        mBinding.llWxPay.setOnClickListener(VipDialogClickListener(this, 3))
        //支付宝支付
        mBinding.ivAliPay.setOnClickListener(VipDialogClickListener(this, 4))
        mBinding.llAliPay.setOnClickListener(VipDialogClickListener(this, 5))
    }

    override fun initViews() {
        // Added here and removed in onDestroyView, so the dialog stops getting payment events once
        // its view is gone.
        eventListener = SimpleEventBus.Listener(this@VipDialog)
        SimpleEventBus.listeners.add(eventListener)
        val agreement = ResourceUtil.getStringById(R.string.string_agree_recharge_agreement)
        val service = ResourceUtil.getStringById(R.string.string_user_recharge_agreement)
        // Finds the link phrase inside the full sentence. For example, if it starts at index 8 and
        // has 6 characters, the span covers indices 8 to 13, since the end index 14 is exclusive.
        // If the phrase is absent, indexOf gives -1 and no link is added.
        val serviceColorIndex = agreement.indexOf(service)

        val spannable = SpannableStringBuilder(agreement)
        if (serviceColorIndex != -1) {
            spannable.setSpan(
                TermsServiceClickSpan(),
                serviceColorIndex,
                serviceColorIndex + service.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // A transparent highlight keeps the tapped link from flashing a background, and
        // LinkMovementMethod lets the ClickableSpan receive taps.
        mBinding.tvAgreement.highlightColor = Color.TRANSPARENT
        mBinding.tvAgreement.text = spannable
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        val list = VipPrivilegeInfo().getVipPrivilegeDialogList()
        val adapter = VipVpAdapter(mBinding.vpContent)
        vpAdapter = adapter
        // Replaces any earlier pages so the pager holds exactly the privilege list.
        adapter.pages.clear()
        adapter.pages.addAll(list)
        adapter.notifyDataSetChanged()
        mBinding.vpContent.adapter = vpAdapter
        mBinding.indicator.clipChildren = true
        // The indicator is given the page count explicitly rather than reading it from the
        // adapter.
        mBinding.indicator.setViewPager(mBinding.vpContent, list.size)
        if (list.isNotEmpty()) {
            mBinding.vpContent.currentItem = 0
        }
        //自动轮播：清除旧消息后重新延时发送
        if (vpAdapter?.loopEnabled == true) {
            // Pending messages are removed first so that repeated setup does not queue duplicates;
            // message 1 is posted after 3000 ms, and only when the adapter has looping enabled.
            vpAdapter?.autoScrollHandler?.removeCallbacksAndMessages(null)
            vpAdapter?.autoScrollHandler?.sendEmptyMessageDelayed(1, 3000L)
        }

        productAdapter = VipProductDialogAdapter()
        // Three products per row.
        mBinding.rvProduct.setLayoutManager(GridLayoutManager(context, 3))
        mBinding.rvProduct.setAdapter(productAdapter)

        // Draws the starting WeChat selection, since payType begins at 0.
        updatePayTypeIcons()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        SimpleEventBus.removeListener(eventListener)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing happens first, so the what=2 message sent next is not removed. Nulling the
        // handler afterwards turns later posts through vpAdapter.autoScrollHandler into no-ops.
        vpAdapter?.autoScrollHandler?.removeCallbacksAndMessages(null)
        vpAdapter?.let {
            it.autoScrollHandler?.sendEmptyMessage(2)
            it.autoScrollHandler = null
        }
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        this.dialog?.setCanceledOnTouchOutside(true)
        this.dialog?.window?.setDimAmount(0.3f)
        this.dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // Adds 12dp on each side of the decor view, so the full-width dialog keeps a margin from
        // the screen edges.
        dialog?.window?.decorView?.setPadding(
            DensityUtils.dpToPx(12f),
            0,
            DensityUtils.dpToPx(12f),
            0
        )
        // Reads the window attributes, changes them and writes them back: centred, full width, and
        // height fitted to the content.
        val layoutParams = dialog?.window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        this.dialog?.window?.attributes = layoutParams
    }

    /**
     * Styles and handles the link part of the agreement sentence.
     */
    class TermsServiceClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT)
            // Opens the agreement page through H5Utils with the application instance rather than
            // the dialog's context.
            H5Utils.openH5Page(CCApplication.instance, "http://www.shop.example/vipAgreement.html")
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Colours the link, removes the default underline and applies the medium font from the
            // common module.
            ds.color = ResourceUtil.getColorById(R.color.color_ff5959)
            ds.isUnderlineText = false
            ds.typeface = ResourcesCompat.getFont(
                CCApplication.instance,
                common.R.font.sf_ui_text_medium
            )
        }
    }
}
