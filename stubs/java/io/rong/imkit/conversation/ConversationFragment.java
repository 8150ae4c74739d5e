// Stand-in for RongCloud's IM SDK (not served), its kit: a conversation screen built in code: its messages
// (local store plus the relay's latest history; the user's own on the right, failed ones marked)
// over the input area (mRongExtension). It reads "targetId" and "ConversationType" from its
// activity's intent (RongIM.startConversation puts them there) and marks the conversation read
// while it is resumed. Clicks go to IMCenter's ConversationClickListener.
package io.rong.imkit.conversation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends Fragment {
    protected RongExtension mRongExtension;
    private final List<Message> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private final Runnable reload = this::reload;
    private RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context c = requireContext();
        Intent intent = requireActivity().getIntent();
        String type = intent.getStringExtra("ConversationType");
        ConversationIdentifier identifier = new ConversationIdentifier(type == null ? Conversation.ConversationType.PRIVATE
                : Conversation.ConversationType.valueOf(type), intent.getStringExtra("targetId"));
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        list = new RecyclerView(c);
        LinearLayoutManager layoutManager = new LinearLayoutManager(c);
        layoutManager.setStackFromEnd(true);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mRongExtension = new RongExtension(c, identifier);
        root.addView(mRongExtension, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RongIMClient.addStoreListener(reload);
        reload();
        ConversationIdentifier id = mRongExtension.getConversationIdentifier();
        RongIMClient.getInstance().getRemoteHistoryMessages(id.getType(), id.getTargetId(), 0, 20, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.removeStoreListener(reload);
        super.onDestroyView();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void reload() {
        ConversationIdentifier id = mRongExtension.getConversationIdentifier();
        if (isResumed()) RongIMClient.getInstance().clearMessagesUnreadStatus(id.getType(), id.getTargetId());
        Conversation c = RongIMClient.getInstance().getConversation(id.getType(), id.getTargetId());
        messages.clear();
        if (c != null) messages.addAll(c.getMessages());
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) list.scrollToPosition(messages.size() - 1);
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return messages.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context c = parent.getContext();
            LinearLayout row = new LinearLayout(c);
            int pad = BaseConversationProvider.dp(c, 8);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView bubble = new TextView(c);
            bubble.setPadding(pad + pad / 2, pad, pad + pad / 2, pad);
            bubble.setTextSize(15);
            bubble.setMaxWidth(BaseConversationProvider.dp(c, 240));
            row.addView(BaseConversationProvider.portrait(c), BaseConversationProvider.dp(c, 40), BaseConversationProvider.dp(c, 40));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(pad, 0, pad, 0);
            row.addView(bubble, lp);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Message m = messages.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            SimpleDraweeView portrait = row.findViewById(BaseConversationProvider.PORTRAIT);
            TextView bubble = (TextView) row.getChildAt(row.getChildAt(0) == portrait ? 1 : 0);
            boolean mine = m.getMessageDirection() == Message.MessageDirection.SEND;
            row.removeAllViews();
            row.addView(mine ? bubble : portrait);
            row.addView(mine ? portrait : bubble);
            row.setGravity(mine ? Gravity.END : Gravity.START);
            String text = BaseConversationProvider.summary(m.getContent());
            // A failed message only gets a "(!)" prefix in its text. The kit instead marks it with
            // a warning icon that resends the message when tapped.
            bubble.setText(m.getSentStatus() == Message.SentStatus.FAILED ? "(!) " + text : text);
            bubble.setTextColor(mine ? Color.WHITE : Color.BLACK);
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(mine ? 0xFF1E88E5 : 0xFFEEEEEE);
            shape.setCornerRadius(BaseConversationProvider.dp(row.getContext(), 8));
            bubble.setBackground(shape);
            BaseConversationProvider.loadPortrait(portrait, m.getSenderUserId());
            ConversationIdentifier id = mRongExtension.getConversationIdentifier();
            portrait.setOnClickListener(v -> {
                ConversationClickListener l = IMCenter.getConversationClickListener();
                if (l != null) l.onUserPortraitClick(v.getContext(), id.getType(), user(m.getSenderUserId()), id.getTargetId());
            });
            portrait.setOnLongClickListener(v -> {
                ConversationClickListener l = IMCenter.getConversationClickListener();
                return l != null && l.onUserPortraitLongClick(v.getContext(), id.getType(), user(m.getSenderUserId()), id.getTargetId());
            });
            // Only taps and long taps on the bubble are passed on. Links inside the text are not
            // detected, so onMessageLinkClick is never called here, whereas the kit calls it when
            // a link in a text message is tapped.
            bubble.setOnClickListener(v -> {
                ConversationClickListener l = IMCenter.getConversationClickListener();
                if (l != null) l.onMessageClick(v.getContext(), v, m);
            });
            bubble.setOnLongClickListener(v -> {
                ConversationClickListener l = IMCenter.getConversationClickListener();
                return l != null && l.onMessageLongClick(v.getContext(), v, m);
            });
        }

        private UserInfo user(String userId) {
            UserInfo info = RongUserInfoManager.getInstance().getUserInfo(userId);
            return info != null ? info : new UserInfo(userId, userId, null);
        }
    }
}
