// Stand-in for MobSDK's ResHelper (com.mob.tools.utils): dp to pixels by the display density.
package com.mob.tools.utils;

import android.content.Context;

public class ResHelper {
    public static int dipToPx(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
