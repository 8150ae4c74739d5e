// Stand-in for RongCloud's IM SDK (not served), its kit: a module of the input area.
package io.rong.imkit.conversation.extension;

public interface IExtensionModule {
}
