/*
 * Base fragment that inflates its data-binding layout in onCreateView, using the activity captured
 * in onAttach. It then runs initViews, initDataObserver and initEvents and returns the binding
 * root. initDataObserver does nothing by default, and isBindInitialized lets callers check the
 * binding before they use it.
 */
package com.star.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.star.common.utils.StatusBarUtil

abstract class BaseF<T : ViewDataBinding> : Fragment(), BaseViewInit {
    lateinit var mBinding: T
    /**
     * Captured in onAttach; null until onAttach has run.
     */
    private var mActivity: FragmentActivity? = null

    open override fun <T : ViewDataBinding> bindView(): T {
        // Ignores the inflater passed to onCreateView and inflates from the stored activity, with
        // no parent.
        return DataBindingUtil.inflate(
            LayoutInflater.from(
                mActivity
            ), getContentViewId(), null, false
        )
    }

    open val isBindInitialized: Boolean
        get() = ::mBinding.isInitialized

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each call to onCreateView replaces mBinding with a new binding, and the hooks run before
        // the root is returned.
        mBinding = bindView<T>()
        initViews()
        initDataObserver()
        initEvents()
        return mBinding.root
    }

    open fun statusHeight(view: View) {
        val mActivity = this.mActivity
        // Leaves the view without padding if onAttach has not run yet.
        if (mActivity != null) {
            StatusBarUtil.setPaddingTop(mActivity, view)
        }
    }

    override fun initDataObserver() {}
}
