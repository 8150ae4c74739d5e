/*
 * Saves a settings switch change to DataStoreRepository under a key chosen by type. The change is
 * written only when the user pressed the switch.
 */
package com.ixsabex.sames.function.me;

import android.widget.CompoundButton;

import com.star.common.utils.DataStoreRepository;

public class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Type 0 selects the msg_push key; any other value selects personalized_recommendations.
     */
    public final int type;

    public SettingSwitchListener(int type) {
        this.type = type;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (type) {
            //消息推送
            case 0:
                // isPressed filters out checked changes made in code, such as restoring the saved
                // state, so only user taps are stored.
                if (buttonView.isPressed()) {
                    // The stored value is the inverse of the switch: turning it on stores false.
                    DataStoreRepository.INSTANCE.encodeData("msg_push",!isChecked);
                }
                break;
            //个性化推荐
            default:
                if(buttonView.isPressed()) {
                    DataStoreRepository.INSTANCE.encodeData("personalized_recommendations",!isChecked);
                }

                break;
        }
    }
}
