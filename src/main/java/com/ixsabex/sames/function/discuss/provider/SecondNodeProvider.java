/*
 * Binds a reply to child_commend_layout with avatar, nickname, expandable content, time and the
 * nickname being replied to. Unlike the top-level row, it binds no gender and age badge.
 */
package com.ixsabex.sames.function.discuss.provider;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsabex.sames.R;
import com.ixsabex.sames.function.discuss.view.ExpandTextView;
import com.ixsabex.sames.utils.TimeUtil;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.common.image.frescolib.FrescoUtils;

/**
 * 二级评论
 */
public class SecondNodeProvider extends BaseNodeProvider {

      @Override
      public int getItemViewType() {
         // Must equal CommendAdapter's type for SecondNode.
         return 1;
      }

      @Override
      public int getLayoutId() {
         return R.layout.child_commend_layout;
      }

      @Override
      public void convert(BaseViewHolder helper, BaseNode item) {
         SecondNode entity = (SecondNode) item;
         SimpleDraweeView imgAvatar = helper.getView(R.id.second_imgAvatar);
         // Null avatar and nickname are written back into the node as empty strings, so later
         // binds see them.
         if (entity.avatarUrl == null) {
            entity.avatarUrl = "";
         }
         FrescoUtils.loadCircleView(imgAvatar, entity.avatarUrl);
         if (entity.nickname == null) {
            entity.nickname = "";
         }
         helper.setText(R.id.second_tvCommentNickname, entity.nickname);
         ExpandTextView tvCommentContent = helper.getView(R.id.second_tvCommentContent);
         // Null content is shown as an empty string, but the node keeps its null.
         if (entity.content != null) {
            tvCommentContent.setContent(entity.content);
         } else {
            tvCommentContent.setContent("");
         }
         if (entity.createTime == null) {
            entity.createTime = "";
         }
         // 0 is treated as a failed parse and the raw text is shown; any other value becomes
         // elapsed time relative to TimeUtil.now().
         long parseTime = TimeUtil.parseDateTime(entity.createTime);
         if (parseTime == 0) {
            helper.setText(R.id.second_tvTime, entity.createTime == null ? "" : entity.createTime);
         } else {
            long nowTime = TimeUtil.now();
            String timeText = TimeUtil.formatTimeAgo(parseTime, nowTime);
            helper.setText(R.id.second_tvTime, timeText);
         }
         // Unlike the other text fields, replyToNickname is passed as is, with no null replacement.
         helper.setText(R.id.second_tvCommentNickname2, entity.replyToNickname);
      }
}
