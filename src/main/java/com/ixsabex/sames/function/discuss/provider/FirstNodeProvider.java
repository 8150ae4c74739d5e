/*
 * Binds a top-level comment to main_commend_layout: circular avatar, nickname, gender and age
 * badge, expandable content, and a time shown either as elapsed time or as the raw string.
 */
package com.ixsabex.sames.function.discuss.provider;

import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsabex.sames.R;
import com.ixsabex.sames.function.discuss.view.ExpandTextView;
import com.ixsabex.sames.utils.TimeUtil;
import com.ixsabex.sames.utils.UIUtil;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.common.image.frescolib.FrescoUtils;

/**
 * 一级评论
 */
public class FirstNodeProvider extends BaseNodeProvider {

      @Override
      public int getItemViewType() {
         // Must equal CommendAdapter's type for FirstNode.
         return 0;
      }

      @Override
      public int getLayoutId() {

         return R.layout.main_commend_layout;
      }

      @Override
      public void convert(BaseViewHolder helper, BaseNode item) {
         FirstNode entity = (FirstNode) item;
         SimpleDraweeView imgAvatar = helper.getView(R.id.first_imgAvatar);
         // Null avatar and nickname are written back into the node as empty strings, so later
         // binds see the replacement.
         if (entity.avatarUrl == null) {
            entity.avatarUrl = "";
         }
         FrescoUtils.loadCircleView(imgAvatar, entity.avatarUrl);
         if (entity.nickname == null) {
            entity.nickname = "";
         }
         helper.setText(R.id.first_tvCommentNickname, entity.nickname);
         AppCompatTextView tvGender = helper.getView(R.id.tv_gender);
         // Sex and age are 0 when the response had no user.
         UIUtil.INSTANCE.bindGenderAge(entity.sex, entity.age, tvGender);
         ExpandTextView tvCommentContent = helper.getView(R.id.first_tvCommentContent);
         if (entity.content != null) {
            tvCommentContent.setContent(entity.content);
         } else {
            tvCommentContent.setContent("");
         }
         if (entity.createTime == null) {
            entity.createTime = "";
         }
         // A result of 0 is treated as a failed parse and the raw string is shown; any other value
         // is turned into elapsed time relative to TimeUtil.now().
         long parseTime = TimeUtil.parseDateTime(entity.createTime);
         if (parseTime == 0) {
            helper.setText(R.id.first_tvTime, entity.createTime == null ? "" : entity.createTime);
         } else {
            long nowTime = TimeUtil.now();
            String timeText = TimeUtil.formatTimeAgo(parseTime, nowTime);
            helper.setText(R.id.first_tvTime, timeText);
         }
      }
}
