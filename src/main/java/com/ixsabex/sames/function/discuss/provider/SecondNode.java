package com.ixsabex.sames.function.discuss.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * A reply under a top-level comment. replyToUserId and replyToNickname name the user it answers.
 * It has no children.
 */
public class SecondNode extends BaseNode {
    public Long commentId;
    public Long userId;
    public String nickname;
    public String avatarUrl;
    public String content;
    public String createTime;
    public Long replyToUserId;
    public String replyToNickname;

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
