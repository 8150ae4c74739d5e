/*
 * Customizes how private conversations look in the conversation list by reusing the library's base
 * view holder and binding, then adjusting the row's background and icons afterward.
 */
package com.ixsabex.sames.function.chat.im.provider;

import android.view.ViewGroup;

import com.ixsabex.sames.R;
import com.ixsabex.sames.utils.ResourceUtil;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class CustomConversationProvider extends BaseConversationProvider {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return super.onCreateViewHolder(group, viewType);
    }

    @Override
    public boolean isItemViewType(BaseUiConversation baseUiConversation) {
        // Only rows whose underlying conversation type is PRIVATE are bound by this provider.
        return baseUiConversation.mCore.getConversationType().equals(Conversation.ConversationType.PRIVATE);
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, BaseUiConversation data,
                               int position, List list, IViewProviderListener iViewProviderListener) {
        // The base binding runs first so that the background and visibility changes below override
        // whatever it set.
        super.bindViewHolder(viewHolder, data, position, list, iViewProviderListener);
        viewHolder.getConvertView().setBackgroundColor(ResourceUtil.getColorById(R.color.transparent));

        // The pin icon is set in both branches because view holders are reused; setting only the
        // visible case would leave a stale icon on an unpinned row.
        if (data.mCore.isTop()) {
            viewHolder.setVisible(R.id.iv_msg_pin_top, true);
        } else {
            viewHolder.setVisible(R.id.iv_msg_pin_top, false);
        }

        viewHolder.setVisible(R.id.rc_conversation_no_disturb, false);
        viewHolder.setVisible(R.id.rc_conversation_read_receipt, false);
        viewHolder.setVisible(R.id.divider, false);
    }

}
