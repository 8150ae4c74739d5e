/*
 * A bottom-sheet age picker. initViews sets up b as non-cyclic with 16sp text and doubled line
 * spacing, gives it a new PageRegisterAgeAdapter, and moves it to the age passed in the arguments.
 * initEvents attaches SelectAgeClickListener instances to clicks on c and a and to item selection
 * on b, with indices 0, 1 and 2. setDialogStyle slides the window in at the bottom at full width.
 */
package com.ixsabex.sames.view.dialog

import android.view.Gravity
import android.view.ViewGroup
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.DialogSelectAgeBinding
import com.ixsabex.sames.view.wheel.adapter.PageRegisterAgeAdapter
import com.star.common.base.BaseDialog

/**
 * desc ：选择年龄的弹窗
 */
class SelectAgeDialog:BaseDialog<DialogSelectAgeBinding>() {

    /**
     * Created anew in each initViews call, and null before the first one.
     */
    var adapter: PageRegisterAgeAdapter?=null

    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun getContentViewId(): Int = R.layout.dialog_select_age

    override fun initEvents() {
        mBinding.c.setOnClickListener(SelectAgeClickListener(this,0))
        // b reports item selections rather than clicks, so it gets index 2, while the two
        // clickable views get 0 and 1.
        mBinding.b.setOnItemSelectedListener(SelectAgeClickListener(this,2))
        mBinding.a.setOnClickListener(SelectAgeClickListener(this,1))
    }

    override fun initViews() {
        val selectAge = arguments?.getInt("selectAge")?: DEFAULT_VALUE
        mBinding.b.setCyclic(false)
        mBinding.b.setSpSize(16.0f)
        mBinding.b.setLineSpacingMultiplier(2.0f)
        mBinding.b.setFontFamily(common.R.font.avenir_next_heavy)
        adapter = PageRegisterAgeAdapter()
        mBinding.b.setAdapter(adapter)
        // The position is the age minus 17, so an age of 25 selects item 8.
        mBinding.b.setCurrentItem(selectAge- 17) // 设置默认选中的项

    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val layoutParams = dialog?.window?.attributes
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = layoutParams
        layoutParams?.windowAnimations = R.style.DialogSlideBottomAnimation
    }

    interface OnAgeSelectListener

    fun setOnAgeSelectListener(listener: OnAgeSelectListener){
    }

}
