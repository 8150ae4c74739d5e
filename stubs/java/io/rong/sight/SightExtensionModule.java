// Stand-in for RongCloud's IM SDK (not served): the short-video module. The app sends videos with
// its own camera button (SightMessage through IMCenter), so the module adds nothing here.
package io.rong.sight;

import io.rong.imkit.conversation.extension.IExtensionModule;

public class SightExtensionModule implements IExtensionModule {
}
