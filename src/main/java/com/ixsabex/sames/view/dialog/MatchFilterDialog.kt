/*
 * A bottom-sheet dialog that lets the user pick one sex filter and one vip filter, each shown as
 * one highlighted choice among three views. initViews copies the starting sex and vip values from
 * the arguments and then paints both groups. initEvents gives all eight clickable views a
 * MatchFilterClickListener that carries this dialog and an index. Because the fields and both
 * update methods are public, a handler can change a field and then call the matching update method
 * to repaint. setDialogStyle anchors the window to the bottom of the screen at full width.
 */
package com.ixsabex.sames.view.dialog

import android.view.Gravity
import android.view.ViewGroup
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.DialogMatchFilterBinding
import com.ixsabex.sames.utils.ResourceUtil
import com.star.common.base.BaseDialog

/**
 * desc ：匹配筛选器
 */
class MatchFilterDialog:BaseDialog<DialogMatchFilterBinding>() {

    /**
     * Selected sex index. updateSexTabs recognises 0, 1 and 2, and leaves the views unchanged for
     * any other value.
     */
    var sex = DEFAULT_INDEX

    /**
     * Selected vip index. -1 is the starting choice, and updateVipTabs recognises -1, 0 and 1.
     */
    var vip = -1

    var listener:OnMatchFilterListener?=null

    /**
     * Declares no methods, so a listener stored here has no callbacks this dialog can invoke.
     */
    interface OnMatchFilterListener

    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun getContentViewId(): Int = R.layout.dialog_match_filter

    override fun initEvents() {
        // Indices 1 to 3 go to e, c and d, which updateSexTabs styles. Indices 4 to 6 go to h, g
        // and f, which updateVipTabs styles. b gets 0 and a gets 7.
        mBinding.b.setOnClickListener(MatchFilterClickListener(this,0))
        mBinding.e.setOnClickListener(MatchFilterClickListener(this,1))
        mBinding.c.setOnClickListener(MatchFilterClickListener(this,2))
        mBinding.d.setOnClickListener(MatchFilterClickListener(this,3))
        mBinding.h.setOnClickListener(MatchFilterClickListener(this,4))
        mBinding.g.setOnClickListener(MatchFilterClickListener(this,5))
        mBinding.f.setOnClickListener(MatchFilterClickListener(this,6))
        mBinding.a.setOnClickListener(MatchFilterClickListener(this,7))
    }

    override fun initViews() {
        // Bundle.getInt returns 0 for a missing key, so the elvis fallbacks here and below apply
        // only when arguments is null. A bundle without a "vip" entry therefore gives 0, not -1.
        sex = arguments?.getInt("sex") ?: DEFAULT_INDEX
        vip = arguments?.getInt("vip") ?: -1
        // Both fields must be set before these calls, because the update methods read them to
        // decide which view to highlight.
        updateSexTabs()
        updateVipTabs()
    }

    /**
     * 更新性别筛选标签
     */
    fun updateSexTabs(){
        // The chosen view gets the shape_222222_r22 background and color_3cffa0 text, and the
        // other two get shape_f5f5f5_r20 and color_666666. For example, sex 1 highlights c and
        // dims e and d.
        when(sex){
            0 -> {
                mBinding.e.setBackgroundResource(R.drawable.shape_222222_r22)
                mBinding.c.setBackgroundResource(R.drawable.shape_f5f5f5_r20)
                mBinding.d.setBackgroundResource(R.drawable.shape_f5f5f5_r20)
                mBinding.e.setTextColor(ResourceUtil.getColorById(R.color.color_3cffa0))
                mBinding.c.setTextColor(ResourceUtil.getColorById(R.color.color_666666))
                mBinding.d.setTextColor(ResourceUtil.getColorById(R.color.color_666666))
            }
            1 -> {
                mBinding.e.setBackgroundResource(R.drawable.shape_f5f5f5_r20)
                mBinding.c.setBackgroundResource(R.drawable.shape_222222_r22)
                mBinding.d.setBackgroundResource(R.drawable.shape_f5f5f5_r20)
                mBinding.e.setTextColor(ResourceUtil.getColorById(R.color.color_666666))
                mBinding.c.setTextColor(ResourceUtil.getColorById(R.color.color_3cffa0))
                mBinding.d.setTextColor(ResourceUtil.getColorById(R.color.color_666666))
            }
            2 -> {
                mBinding.e.setBackgroundResource(R.drawable.shape_f5f5f5_r20)
                mBinding.c.setBackgroundResource(R.drawable.shape_f5f5f5_r20)
                mBinding.d.setBackgroundResource(R.drawable.shape_222222_r22)
                mBinding.e.setTextColor(ResourceUtil.getColorById(R.color.color_666666))
                mBinding.c.setTextColor(ResourceUtil.getColorById(R.color.color_666666))
                mBinding.d.setTextColor(ResourceUtil.getColorById(R.color.color_3cffa0))
            }
        }
    }

    /**
     * 更新会员标签
     */
    fun updateVipTabs(){
        // The order differs from the sex group: -1 highlights h, 0 highlights f and 1 highlights
        // g. The same background and text pairs are used as for sex.
        when(vip){
            -1 -> {
                mBinding.h.setBackgroundResource(R.drawable.shape_222222_r22)
                mBinding.g.setBackgroundResource(R.drawable.shape_f5f5f5_r20)
                mBinding.f.setBackgroundResource(R.drawable.shape_f5f5f5_r20)
                mBinding.h.setTextColor(ResourceUtil.getColorById(R.color.color_3cffa0))
                mBinding.g.setTextColor(ResourceUtil.getColorById(R.color.color_666666))
                mBinding.f.setTextColor(ResourceUtil.getColorById(R.color.color_666666))
            }
            0 -> {
                mBinding.h.setBackgroundResource(R.drawable.shape_f5f5f5_r20)
                mBinding.g.setBackgroundResource(R.drawable.shape_f5f5f5_r20)
                mBinding.f.setBackgroundResource(R.drawable.shape_222222_r22)
                mBinding.h.setTextColor(ResourceUtil.getColorById(R.color.color_666666))
                mBinding.g.setTextColor(ResourceUtil.getColorById(R.color.color_666666))
                mBinding.f.setTextColor(ResourceUtil.getColorById(R.color.color_3cffa0))
            }
            1 -> {
                mBinding.h.setBackgroundResource(R.drawable.shape_f5f5f5_r20)
                mBinding.g.setBackgroundResource(R.drawable.shape_222222_r22)
                mBinding.f.setBackgroundResource(R.drawable.shape_f5f5f5_r20)
                mBinding.h.setTextColor(ResourceUtil.getColorById(R.color.color_666666))
                mBinding.g.setTextColor(ResourceUtil.getColorById(R.color.color_3cffa0))
                mBinding.f.setTextColor(ResourceUtil.getColorById(R.color.color_666666))
            }
        }
    }

    /**
     * 设置对话框样式
     */
    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // With the decor view padding cleared, the MATCH_PARENT width set below spans the whole
        // window with no inset.
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val layoutParams = dialog?.window?.attributes
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The attributes are read, edited and then assigned back, because the window applies
        // layout changes only when they are assigned.
        dialog?.window?.attributes = layoutParams
        layoutParams?.windowAnimations = R.style.DialogSlideBottomAnimation
    }

    /**
     * 设置对话框选择监听
     */
    fun setOnOnMatchFilterListener(listener: OnMatchFilterListener){
        // Has the same effect as assigning the listener property directly.
        this.listener = listener
    }

}
