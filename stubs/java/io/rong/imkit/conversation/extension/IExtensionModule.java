// Stand-in for RongCloud's IM kit (not served): a module of the input area.
package io.rong.imkit.conversation.extension;

public interface IExtensionModule {
}
