/*
 * Receives broadcasts and matches the locale-changed and configuration-changed actions, but takes
 * no action for either; any other action, or an intent with no action, is ignored.
 */
package com.ixsabex.sames.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StateChangeReceiver extends BroadcastReceiver {
    public static final Logger logger = LoggerFactory.getLogger("StateChangeReceiver");

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction() != null) {
            String action = intent.getAction();
            // Both matched actions fall through to an empty break, so any handling has to be added
            // under these labels.
            switch (action) {
                case Intent.ACTION_LOCALE_CHANGED:
                case Intent.ACTION_CONFIGURATION_CHANGED:
                    break;
            }
        }
    }
}
