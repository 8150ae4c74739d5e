/*
 * Reads colors and strings through the application context.
 */
package com.ixsabex.sames.utils;

import androidx.core.content.ContextCompat;

import com.ixsabex.sames.CCApplication;

public abstract class ResourceUtil {

    public static int getColorById(int colorId) {
        return ContextCompat.getColor(CCApplication.Companion.getInstance(), colorId);
    }

    public static String getStringById(int stringId) {
        String string = "";
        try {
            // An id of 0 or below, or any lookup failure, returns an empty string instead of
            // throwing.
            if (stringId > 0)
                string = CCApplication.Companion.getInstance().getString(stringId);
        } catch (Exception e) {
        }
        return string;
    }

    public static String getFormattedString(int resId, Object... formatArgs) {
        String string = getStringById(resId);
        // When the lookup failed, the empty pattern formats to an empty string and the arguments
        // are ignored.
        return String.format(string, formatArgs);
    }

}
