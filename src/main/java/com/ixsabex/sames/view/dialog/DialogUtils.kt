package com.ixsabex.sames.view.dialog

import androidx.fragment.app.FragmentManager

/**
 * Shows one loading dialog at a time; a second showLoading replaces the first.
 */
class DialogUtils private constructor() {
    private var progressDialog: ProgressDialog? = null

    fun showLoading(manager: FragmentManager) {
        dismissLoading()
        progressDialog = ProgressDialog().also { it.show(manager) }
    }

    fun dismissLoading() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    companion object {
        private val instance = DialogUtils()

        @JvmStatic
        fun getInstance(): DialogUtils = instance
    }
}
