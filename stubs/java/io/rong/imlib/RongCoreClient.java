// Stand-in for RongCloud's IM SDK (not served): the core client's pin-state query over the local
// store of RongIMClient.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public void getConversationTopStatus(String targetId, Conversation.ConversationType type,
                                         IRongCoreCallback.ResultCallback<? super Boolean> callback) {
        RongIMClient client = RongIMClient.getInstance();
        if (client.getCurrentUserId() == null) {
            callback.onError(IRongCoreEnum.CoreErrorCode.CLIENT_NOT_INIT);
            return;
        }
        Conversation c = client.getConversation(type, targetId);
        callback.onSuccess(c != null && c.isTop());
    }
}
