// Stand-in for RongCloud's IM SDK (not served): a conversation of the local store, with its
// messages (oldest first), pin state and unread count.
package io.rong.imlib.model;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.MessageTag;

import java.util.ArrayList;
import java.util.List;

public class Conversation {
    public enum ConversationType { PRIVATE, SYSTEM }

    private final ConversationType conversationType;
    private final String targetId;
    private final List<Message> messages = new ArrayList<>();
    private boolean top;
    private int clearedId;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    /** The target's name from the user-info cache, else its id. */
    public String getConversationTitle() {
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(targetId);
        return info != null && info.getName() != null ? info.getName() : targetId;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    /** Messages with ids up to this one were deleted here and are not taken back from the history. */
    public int getClearedId() {
        return clearedId;
    }

    public void setClearedId(int clearedId) {
        this.clearedId = clearedId;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public long getSentTime() {
        Message latest = getLatestMessage();
        return latest == null ? 0 : latest.getSentTime();
    }

    /** Received messages of a counted type not read yet. */
    public int getUnreadMessageCount() {
        int n = 0;
        for (Message m : messages) {
            MessageTag tag = m.getContent().getClass().getAnnotation(MessageTag.class);
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()
                    && tag != null && tag.flag() == MessageTag.ISCOUNTED) n++;
        }
        return n;
    }
}
