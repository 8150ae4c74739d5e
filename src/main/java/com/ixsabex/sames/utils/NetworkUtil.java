/*
 * Reports whether the active network is connected and is Wi-Fi or mobile data. A connected network
 * of any other type, such as Ethernet, counts as unavailable.
 */
package com.ixsabex.sames.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixsabex.sames.CCApplication;

public abstract class NetworkUtil {

    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivity = (ConnectivityManager) CCApplication.Companion.getInstance().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        // Stays -1 when there is no active network or it is not connected, which makes the result
        // false.
        int netType = -1;

        // Returns null when there is no default network, and that case is handled by the null
        // check below.
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = ConnectivityManager.TYPE_WIFI;
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                netType = ConnectivityManager.TYPE_MOBILE;
            }
        }
        if (ConnectivityManager.TYPE_WIFI != netType && ConnectivityManager.TYPE_MOBILE != netType) {
            return false;
        }
        return true;
    }
}
