// Stand-in for RongCloud's IM SDK (not served), its kit: a row that gathers several conversations (the
// stand-in's list makes none; the app only tests for it).
package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;

public class GatheredConversation extends BaseUiConversation {
    public GatheredConversation(Conversation core) {
        super(core);
    }
}
