/*
 * Renders the footer under a top-level comment's replies. It switches the open and close controls
 * by FooterNode.state and, in state 0, labels the open control with how many replies are still
 * hidden, read from the parent FirstNode.
 */
package com.ixsabex.sames.function.discuss.provider;

import com.ixsabex.sames.R;
import com.ixsabex.sames.utils.ResourceUtil;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FooterNodeProvider extends BaseNodeProvider {

      @Override
      public int getItemViewType() {
         // Must equal CommendAdapter's type for FooterNode.
         return 2;
      }

      @Override
      public int getLayoutId() {
         return R.layout.more_commend_layout;
      }

      @Override
      public void convert(BaseViewHolder helper, BaseNode item) {
         FooterNode data = (FooterNode) item;
         // State 0 shows only the open control, with the remaining count in its label.
         if (data.state == 0) {
            helper.setVisible(R.id.more_layoutOpen, true);
            helper.setVisible(R.id.more_layoutClose, false);

            // findParentNode gives the owning FirstNode's position in the flat data list; the cast
            // requires every footer to sit under a FirstNode.
            FirstNode firstData = (FirstNode) getAdapter().getData()
                                                          .get(getAdapter().findParentNode(item));
            // Hidden replies = replyCount + replyBase − replyOffset − (children − 1), the 1 being
            // the footer; e.g. replyCount 5 with base and offset 0 and only the footer as child
            // gives 5.
            int moreReplyCount =
                    firstData.replyCount + firstData.replyBase - firstData.replyOffset - (
                            firstData.getChildNode().size() - 1);
            helper.setText(R.id.more_tvMore,
                    ResourceUtil.getStringById(R.string.string_discuss_open) + moreReplyCount + ResourceUtil.getStringById(
                            R.string.string_discuss_n_reply));
            helper.setText(R.id.more_tvClose,
                    ResourceUtil.getStringById(R.string.string_discuss_close));
         } else if (data.state == 1) {
            helper.setVisible(R.id.more_layoutOpen, true);
            helper.setVisible(R.id.more_layoutClose, true);
            helper.setText(R.id.more_tvMore,
                    ResourceUtil.getStringById(R.string.string_discuss_more_reply));
            helper.setText(R.id.more_tvClose,
                    ResourceUtil.getStringById(R.string.string_discuss_close));
         } else {
            helper.setVisible(R.id.more_layoutOpen, false);
            helper.setVisible(R.id.more_layoutClose, true);
            helper.setText(R.id.more_tvMore,
                    ResourceUtil.getStringById(R.string.string_discuss_more_reply));
            helper.setText(R.id.more_tvClose,
                    ResourceUtil.getStringById(R.string.string_discuss_close));
         }
      }
}
