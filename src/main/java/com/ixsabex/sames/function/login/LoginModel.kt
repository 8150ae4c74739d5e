/*
 * Holds the login screen's observable results, which the separate callback classes fill in through
 * their target reference, along with a shared logger and a start time.
 */
package com.ixsabex.sames.function.login

import androidx.lifecycle.MutableLiveData

import com.ixsabex.sames.data.response.LoginResponse
import com.star.common.viewmodel.BaseViewModel

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class LoginModel : BaseViewModel() {
    val logger: Logger = LoggerFactory.getLogger(LoginModel::class.java)

    /**
     * These stay null until onCreate runs; the callbacks write with ?. so a result arriving
     * earlier is dropped.
     */
    var preVerifyResult: MutableLiveData<Boolean>? = null
    var sendCodeResult: MutableLiveData<Boolean>? = null
    var loginResult: MutableLiveData<LoginResponse>? = null

    /**
     * OAuthPageEventHandler reads this to log how long the authorization page took to open.
     */
    var startTime: Long = 0

    companion object {
        const val DEFAULT_FLAG = 0

    }

    override fun onCreate() {
        preVerifyResult = MutableLiveData()
        sendCodeResult = MutableLiveData()
        loginResult = MutableLiveData()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    override fun onCleared() {
        super.onCleared()
    }


}
