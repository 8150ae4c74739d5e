/*
 * Receives the verification SDK's authorization page events and logs them with timestamps. The
 * handler registered as the page callback builds, in initCallback, a separate instance for each
 * page event, each tagged with a type code that handle() switches on. pageCallback logs each
 * result code and, for the codes it does not accept, closes the progress dialog and toasts the
 * message. Every instance shares the LoginModel's logger and startTime.
 */
package com.ixsabex.sames.function.login

import com.ixsabex.sames.utils.ToastUtils
import com.mob.secverify.OAuthPageEventCallback
import com.mob.secverify.PageCallback
import com.mob.secverify.UiLocationHelper
import com.mob.secverify.ui.component.CommonProgressDialog

/**
 * type selects the branch in handle(): 2 is page opened, 3 is login button, 4 is agreement page
 * closed, 5 is agreement page opened, and 6 and 7 are the two custom agreements. Anything else,
 * including 8 and 9, is treated as page closed.
 */
class OAuthPageEventHandler(val target: LoginModel, val type: Int) : OAuthPageEventCallback,
    OAuthPageEventCallback.PageOpenedCallback,
    OAuthPageEventCallback.LoginBtnClickedCallback,
    OAuthPageEventCallback.AgreementPageClosedCallback,
    OAuthPageEventCallback.AgreementClickedCallback,
    OAuthPageEventCallback.CusAgreement1ClickedCallback,
    OAuthPageEventCallback.CusAgreement2ClickedCallback,
    OAuthPageEventCallback.CheckboxStatusChangedCallback,
    OAuthPageEventCallback.PageClosedCallback,
    PageCallback {
    /**
     * Each registration gets a new handler bound to the same LoginModel, so the type passed here
     * is what later decides which event is logged.
     */
    override fun initCallback(resultCallback: OAuthPageEventCallback.OAuthPageEventResultCallback) {
        resultCallback.pageOpenCallback(
            OAuthPageEventHandler(
                target,
                2
            )
        )
        resultCallback.loginBtnClickedCallback(
            OAuthPageEventHandler(
                target,
                3
            )
        )
        resultCallback.agreementPageClosedCallback(
            OAuthPageEventHandler(
                target,
                4
            )
        )
        resultCallback.agreementPageOpenedCallback(
            OAuthPageEventHandler(
                target,
                5
            )
        )
        resultCallback.cusAgreement1ClickedCallback(
            OAuthPageEventHandler(
                target,
                6
            )
        )
        resultCallback.cusAgreement2ClickedCallback(
            OAuthPageEventHandler(
                target,
                7
            )
        )
        resultCallback.checkboxStatusChangedCallback(
            OAuthPageEventHandler(
                target,
                8
            )
        )
        resultCallback.pageCloseCallback(
            OAuthPageEventHandler(
                target,
                9
            )
        )
    }

    override fun pageCallback(code: Int, msg: String?) {
        target.logger.debug("$code $msg")
        // Any code other than 6119140 is treated as a failure to show the page.
        if (code != 6119140) {
            CommonProgressDialog.dismissProgressDialog()
            ToastUtils.showFormattedToast(msg.toString(), 0)
        }
    }

    override fun handle(checked: Boolean) {
        // Checkbox changes arrive here with the new state; type is not consulted.
        target.logger.debug("${System.currentTimeMillis()} current status is $checked")
    }

    override fun handle() {
        when (type) {
            2 -> {
                target.logger.debug("${System.currentTimeMillis()} pageOpened")
                // This logs the time elapsed since target.startTime: with startTime 1000 and now
                // 1350 it logs 350ms, and with startTime left at 0 it prints the full epoch
                // milliseconds.
                target.logger.debug("${System.currentTimeMillis() - target.startTime}ms is the time pageOpen take ")
            }

            3 -> {
                target.logger.debug("${System.currentTimeMillis()} loginBtnClicked")
            }

            4 -> {
                target.logger.debug("${System.currentTimeMillis()} agreementPageClosed")
            }

            5 -> {
                target.logger.debug("${System.currentTimeMillis()} agreementPageOpened")
            }

            6 -> {
                target.logger.debug("${System.currentTimeMillis()} cusAgreement1ClickedCallback")
            }

            7 -> {
                target.logger.debug("${System.currentTimeMillis()} cusAgreement2ClickedCallback")
            }

            else -> {
                target.logger.debug("${System.currentTimeMillis()} pageClosed")
                // On close, every recorded view location is logged: keys with null or empty lists
                // are skipped, and each remaining entry is printed followed by xywh.
                val viewLocations = UiLocationHelper.getInstance().viewLocations
                viewLocations?.keys?.forEach {
                    val list = viewLocations[it]
                    if (list?.isNotEmpty() == true) {
                        list.forEach {
                            target.logger.debug("$it xywh")
                        }
                    }
                }
            }
        }
    }
}
