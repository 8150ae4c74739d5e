package com.ixsabex.sames.function.discuss.provider;

import com.ixsabex.sames.data.response.CommentListResponse;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level comment node built from CommentListResponse items, holding the author's display fields
 * plus reply bookkeeping. fromResponses maps responses one to one in order. getChildNode lazily
 * adds a single FooterNode when replyCount is positive. FooterNodeProvider combines replyCount,
 * replyBase, replyOffset and the child count into the number of replies still hidden.
 */
public class FirstNode extends BaseNode {
    public Long commentId;
    public String content;
    public Long userId;
    public String nickname;
    public String avatarUrl;
    public int sex;
    public int age;
    public String createTime;
    /**
     * Size of the reply list delivered with the response, not a separate total; 0 when that list
     * is null or empty.
     */
    public Integer replyCount = 0;
    /**
     * Raw list from the response; stays null when it is empty.
     */
    public List replyList;
    /**
     * fromResponses leaves these at 0; FooterNodeProvider adds replyBase and subtracts
     * replyOffset.
     */
    public Integer replyOffset = 0;
    public Integer replyBase = 0;
    /**
     * The same instance is returned on every getChildNode call, so nodes added to it persist.
     */
    public final ArrayList<BaseNode> childNodes = new ArrayList<>();

    public static ArrayList<FirstNode> fromResponses(List<CommentListResponse> responses) {
        ArrayList<FirstNode> list = new ArrayList<>();
        for (int i = 0; i < responses.size(); i++) {
            CommentListResponse response = responses.get(i);
            FirstNode firstNode = new FirstNode();
            firstNode.commentId = response.getCommentId();
            firstNode.content = response.getContent();
            // With no user, id, nickname and avatar stay null and sex and age stay 0; a null sex
            // also keeps 0.
            if (response.getUser() != null) {
                firstNode.userId = response.getUser().getUserId();
                firstNode.nickname = response.getUser().getNickname();
                firstNode.avatarUrl = response.getUser().getHeadUrl();
                if (response.getUser().getSex() != null) {
                    firstNode.sex = response.getUser().getSex();
                }
                firstNode.age = response.getUser().getAge();
            }
            if (response.getReplyList() != null && response.getReplyList().size() > 0) {
                firstNode.replyCount = response.getReplyList().size();
                firstNode.replyList = response.getReplyList();
            } else {
                firstNode.replyCount = 0;
            }
            firstNode.createTime = response.getCreateTime();
            list.add(firstNode);
        }
        return list;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // The footer is added only while the list is empty, so repeated calls never duplicate it;
        // a comment without replies gets an empty list.
        if (replyCount != null && replyCount > 0 && childNodes.size() == 0) {
            FooterNode footerNode = new FooterNode();
            childNodes.add(footerNode);
        }
        return childNodes;
    }
}
