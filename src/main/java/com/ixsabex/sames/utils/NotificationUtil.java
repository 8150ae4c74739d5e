/*
 * Cancels every notification this app has posted. It returns quietly when the application instance
 * or NotificationManager is unavailable, and prints any exception from cancelAll instead of
 * rethrowing it.
 */
package com.ixsabex.sames.utils;

import android.app.NotificationManager;
import android.content.Context;

import com.ixsabex.sames.CCApplication;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class NotificationUtil {
    public static final Logger logger = LoggerFactory.getLogger(NotificationUtil.class);

    public static void cancelAllNotifications() {
        if (CCApplication.Companion.getInstance() == null) {
            return;
        }
        NotificationManager ntf = (NotificationManager) CCApplication.Companion.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        if (ntf == null) {
            return;
        }
        try {
            ntf.cancelAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
