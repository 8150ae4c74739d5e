/*
 * Logs out from the topmost tracked activity. It then shows a non-cancelable dialog there whose
 * right button, through LogoutConfirmListener, opens login and finishes that activity.
 */
package app.logout;

import com.ixsabex.sames.R;
import com.ixsabex.sames.utils.ActivityUtil;
import com.ixsabex.sames.utils.ResourceUtil;
import com.ixsabex.sames.utils.life.ActivityLifecycleHelper;
import com.star.common.base.BaseA;
import com.star.common.base.BaseConfirmDialog;

import java.util.List;

public final class LogoutPromptRunnable implements Runnable {

    @Override
    public final void run() {
        List activities = ActivityLifecycleHelper.getInstance().activities;
        int size = activities.size();
        BaseA topActivity = null;
        if (size != 0) {
            // The last list entry is taken as the top activity. An empty list leaves it null.
            topActivity = (BaseA) activities.get(size - 1);
        }
        // A missing or invalid activity ends the run before logout or any dialog.
        if (topActivity == null || ActivityUtil.isActivityInvalid(topActivity)) {
            return;
        }
        ActivityUtil.logOut(topActivity, false);
        // setCancelable(false) leaves the confirm button as the only way to close the dialog.
        new BaseConfirmDialog.Builder().with(topActivity).setTitle(ResourceUtil.getStringById(R.string.logout_leave)).setRightBtnFill().setRightBtnText(ResourceUtil.getStringById(R.string.string_confirm), new LogoutConfirmListener(topActivity)).setCancelable(false).show();
    }
}
