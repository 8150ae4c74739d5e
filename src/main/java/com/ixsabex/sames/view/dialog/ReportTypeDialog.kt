package com.ixsabex.sames.view.dialog

import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.DialogReportTypeBinding
import com.ixsabex.sames.view.listener.ItemClickListener
import com.star.common.base.BaseDialog

/**
 * The violation types a report can name; a tap hands the chosen type's text to itemClickListener.
 */
class ReportTypeDialog : BaseDialog<DialogReportTypeBinding>() {

    var options: List<String>? = null
    var itemClickListener: ItemClickListener? = null

    override fun getContentViewId(): Int {
        return R.layout.dialog_report_type
    }

    override fun initViews() {
        options = listOf(mBinding.tvType1, mBinding.tvType2, mBinding.tvType3, mBinding.tvType4, mBinding.tvType5)
            .map { it.text.toString() }
    }

    override fun initEvents() {
        // 0 closes; 1 to 5 pick the type shown in tvType1 to tvType5.
        mBinding.tvCancel.setOnClickListener(ReportTypeClickListener(this, 0))
        mBinding.tvType1.setOnClickListener(ReportTypeClickListener(this, 1))
        mBinding.tvType2.setOnClickListener(ReportTypeClickListener(this, 2))
        mBinding.tvType3.setOnClickListener(ReportTypeClickListener(this, 3))
        mBinding.tvType4.setOnClickListener(ReportTypeClickListener(this, 4))
        mBinding.tvType5.setOnClickListener(ReportTypeClickListener(this, 5))
    }
}
