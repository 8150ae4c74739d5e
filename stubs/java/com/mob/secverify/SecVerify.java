// Stand-in for MobSDK SecVerify (com.mob.secverify), one-key sign-in through the SIM's operator,
// which can't work here: there is no SIM, so pre-verify and verify report failure through the
// app's callbacks on the main thread, and the app takes its phone-and-SMS-code path.
package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.LandUiSettings;
import com.mob.secverify.datatype.UiSettings;

public class SecVerify {
    /** The code of every failure here: the device has no SIM, so one-key sign-in is unsupported. */
    public static final int CODE_NOT_SUPPORTED = -1;
    private static final String NO_SIM = "one-key sign-in needs a SIM card and mobile data";
    private static int timeOut;
    private static boolean debugMode;
    private static boolean autoFinish;
    private static UiSettings uiSettings;
    private static LandUiSettings landUiSettings;
    private static OAuthPageEventCallback pageEventCallback;

    public static void setTimeOut(int millis) {
        timeOut = millis;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static boolean isVerifySupport() {
        return false;
    }

    public static void preVerify(PreVerifyCallback callback) {
        post(() -> callback.onFailure(new VerifyException(CODE_NOT_SUPPORTED, NO_SIM)));
    }

    public static void setUiSettings(UiSettings settings) {
        uiSettings = settings;
    }

    public static void setLandUiSettings(LandUiSettings settings) {
        landUiSettings = settings;
    }

    public static void autoFinishOAuthPage(boolean finish) {
        autoFinish = finish;
    }

    public static void OtherOAuthPageCallBack(OAuthPageEventCallback callback) {
        pageEventCallback = callback;
    }

    /** The sign-in page can't open: the page callback hears why, then the token callback fails. */
    public static void verify(PageCallback pageCallback, GetTokenCallback callback) {
        post(() -> {
            pageCallback.pageCallback(CODE_NOT_SUPPORTED, NO_SIM);
            callback.onFailure(new VerifyException(CODE_NOT_SUPPORTED, NO_SIM));
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
