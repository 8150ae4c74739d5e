// Stand-in for RongCloud's IM SDK (not served): its log helper, written from the app's calls.
package io.rong.common.rlog;

import android.util.Log;

public class RLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
