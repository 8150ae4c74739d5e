// Stand-in for SecVerify's OAuthPageEventCallback (com.mob.secverify): listeners for events on the
// sign-in page, which never opens here (no SIM).
package com.mob.secverify;

public interface OAuthPageEventCallback {
    void initCallback(OAuthPageEventResultCallback resultCallback);

    interface PageOpenedCallback {
        void handle();
    }

    interface LoginBtnClickedCallback {
        void handle();
    }

    interface AgreementPageClosedCallback {
        void handle();
    }

    interface AgreementClickedCallback {
        void handle();
    }

    interface CusAgreement1ClickedCallback {
        void handle();
    }

    interface CusAgreement2ClickedCallback {
        void handle();
    }

    interface CheckboxStatusChangedCallback {
        void handle(boolean checked);
    }

    interface PageClosedCallback {
        void handle();
    }

    /** Where initCallback registers a listener per page event. */
    interface OAuthPageEventResultCallback {
        void pageOpenCallback(PageOpenedCallback callback);

        void loginBtnClickedCallback(LoginBtnClickedCallback callback);

        void agreementPageClosedCallback(AgreementPageClosedCallback callback);

        void agreementPageOpenedCallback(AgreementClickedCallback callback);

        void cusAgreement1ClickedCallback(CusAgreement1ClickedCallback callback);

        void cusAgreement2ClickedCallback(CusAgreement2ClickedCallback callback);

        void checkboxStatusChangedCallback(CheckboxStatusChangedCallback callback);

        void pageCloseCallback(PageClosedCallback callback);
    }
}
