package com.ixsabex.sames.function.login

import io.reactivex.rxjava3.functions.Consumer

/**
 * 处理获取本机号码的结果：为 true 时自动填充本机号码，否则切换为验证码登录模式。
 *
 * @param activity 与该消费者关联的登录页面。
 */
class MobileConsumer<T : Any>(private val activity: LoginActivity) : Consumer<T> {

    /**
     * 接收结果并切换登录模式。
     *
     * @param t 接收到的结果，应为 Boolean。
     */
    override fun accept(t: T) {
        // The cast throws if T is not Boolean. The branches match the preVerifyResult observer in
        // LoginActivity.
        if (t as Boolean) {
            activity.autoFillPhoneNumber()
        } else {
            activity.oneClickLogin = false
            activity.refreshLoginMode()
        }
    }
}
