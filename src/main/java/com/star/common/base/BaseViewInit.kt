package com.star.common.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * The steps every screen runs after binding its layout: views, then observers, then events.
 */
interface BaseViewInit {
    fun <T : ViewDataBinding> bindView(): T

    @LayoutRes
    fun getContentViewId(): Int

    fun initViews()

    fun initDataObserver()

    fun initEvents()
}
