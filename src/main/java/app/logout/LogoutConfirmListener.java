/*
 * Handles the right button of a confirm dialog by starting the login activity from the stored
 * activity, dismissing the dialog and then finishing that activity.
 */
package app.logout;

import com.ixsabex.sames.utils.ActivityUtil;
import com.star.common.base.BaseA;
import com.star.common.base.BaseConfirmDialog;

public final class LogoutConfirmListener implements BaseConfirmDialog.OnRightBtnClickListener {
    public final BaseA activity;

    public LogoutConfirmListener(BaseA activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(BaseConfirmDialog baseConfirmDialog) {
        ActivityUtil.startLoginActivity(this.activity);
        baseConfirmDialog.dismiss();
        this.activity.finish();
    }
}
