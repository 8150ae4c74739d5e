/*
 * Base for data-bound dialog fragments. onCreateView inflates the subclass's layout through
 * bindView and stores it in mBinding. It then runs initViews, initDataObserver and initEvents in
 * that order before returning the root, so mBinding is ready in each step. initDataObserver does
 * nothing unless overridden. onStart calls setDialogStyle once the dialog is shown, and
 * show(manager) tags the dialog with its class's simple name.
 */
package com.star.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class BaseDialog<T : ViewDataBinding> : DialogFragment(), BaseViewInit {
    lateinit var mBinding: T

    override fun <T : ViewDataBinding> bindView(): T {
        return DataBindingUtil.inflate(LayoutInflater.from(requireContext()), getContentViewId(), null, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = bindView<T>()
        initViews()
        initDataObserver()
        initEvents()
        return mBinding.root
    }

    /**
     * Runs once the dialog's window exists; subclasses size and place the window here.
     */
    protected open fun setDialogStyle() {}

    override fun onStart() {
        super.onStart()
        setDialogStyle()
    }

    open fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }

    override fun initDataObserver() {}
}
