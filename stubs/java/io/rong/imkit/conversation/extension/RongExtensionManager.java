// Stand-in for RongCloud's IM SDK (not served), its kit: extension modules and send watchers. The stand-in's
// input area has no plugin board, so modules add nothing and no watchers are registered.
package io.rong.imkit.conversation.extension;

import io.rong.imkit.feature.mention.IExtensionEventWatcher;

import java.util.Collections;
import java.util.List;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void registerExtensionModule(IExtensionModule module) {
    }

    public List<IExtensionEventWatcher> getExtensionEventWatcher() {
        return Collections.emptyList();
    }
}
