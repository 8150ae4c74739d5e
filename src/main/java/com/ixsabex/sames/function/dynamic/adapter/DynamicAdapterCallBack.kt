/*
 * Implements OperateCallBack with every callback left empty, so it accepts each result and reacts
 * to none.
 */
package com.ixsabex.sames.function.dynamic.adapter

import com.ixsabex.sames.view.listener.OperateCallBack

class DynamicAdapterCallBack :OperateCallBack {

    override fun onStateChanged(newLabel: Boolean?) {}

    override fun onErrorCode(action: Int, errCode: String?) {}

    override fun onVerified(isVerified: Boolean?) {}

    override fun onFail() {}

    override fun onSuccess() {}
}
