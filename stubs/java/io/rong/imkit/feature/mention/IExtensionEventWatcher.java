// Stand-in for RongCloud's IM SDK (not served), its kit: sees a message before the input area sends it.
package io.rong.imkit.feature.mention;

import io.rong.imlib.model.Message;

public interface IExtensionEventWatcher {
    void onSendToggleClick(Message message);
}
