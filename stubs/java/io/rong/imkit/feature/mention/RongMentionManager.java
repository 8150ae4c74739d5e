// Stand-in for RongCloud's IM SDK (not served), its kit: @-mentions. They belong to group chats; the app has
// only private chats, so a message gets no mentions.
package io.rong.imkit.feature.mention;

import android.widget.EditText;

import io.rong.imlib.model.Message;

public class RongMentionManager {
    private static final RongMentionManager INSTANCE = new RongMentionManager();

    public static RongMentionManager getInstance() {
        return INSTANCE;
    }

    public void onSendToggleClick(Message message, EditText editText) {
    }
}
