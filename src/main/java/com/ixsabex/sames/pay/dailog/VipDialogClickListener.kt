/*
 * Handles every click in VipDialog and picks its behaviour by the index fixed when it is
 * constructed. It writes straight into the dialog's public fields: it toggles agreementChecked,
 * sets payType and redraws the icons. For the pay button it asks payModel to create a WeChat or
 * Alipay order.
 */
package com.ixsabex.sames.pay.dailog

import android.view.View
import com.ixsabex.sames.R
import com.ixsabex.sames.utils.ToastUtils
import com.star.common.utils.DoubleClickUtil

class VipDialogClickListener(private val dialog: VipDialog, private var index: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                // Only the agreement and pay clicks are guarded against double taps; the payment
                // method selectors are not.
                if (DoubleClickUtil.isDoubleClick()) return
                //勾选
                dialog.agreementChecked = !dialog.agreementChecked
                val icon = if (dialog.agreementChecked) {
                    R.drawable.icon_vip_agreement
                } else {
                    R.drawable.icon_vip_agreement_n
                }
                dialog.mBinding.ivAgreement.setImageResource(icon)
            }

            1 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // The agreement is checked first, then a selected product with a productId; a
                // missing product or id ends the click without any message.
                val selectedProduct = dialog.productAdapter?.selectedProduct
                // Nothing is bought until the agreement is ticked.
                if (!dialog.agreementChecked) {
                    ToastUtils.showResourceToast(R.string.string_vip_agreement_hint, 0)
                    return
                }
                if (selectedProduct != null) {
                    selectedProduct.productId?.let {
                        if (dialog.payType == 0) {//微信支付
                            dialog.payModel?.createOrder(it)
                        } else {//支付宝支付
                            dialog.payModel?.createAliOrder(it)
                        }
                    }
                }
            }

            2 -> {
                dialog.payType = 0
                dialog.updatePayTypeIcons()
            }

            3 -> {
                dialog.payType = 0
                dialog.updatePayTypeIcons()
            }

            4 -> {
                dialog.payType = 1
                dialog.updatePayTypeIcons()
            }

            else -> {
                dialog.payType = 1
                dialog.updatePayTypeIcons()
            }
        }
    }
}
