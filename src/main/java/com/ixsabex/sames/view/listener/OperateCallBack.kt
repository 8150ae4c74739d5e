package com.ixsabex.sames.view.listener

/**
 * Result of a user operation sent through UserService (collect, favourite, friend, like, block).
 * onStateChanged carries the new state after a success; onVerified carries the requested state
 * when the server refused it or the request failed.
 */
interface OperateCallBack {
    fun onSuccess()

    fun onFail()

    fun onErrorCode(code: Int, msg: String?)

    fun onStateChanged(state: Boolean?)

    fun onVerified(state: Boolean?)
}
