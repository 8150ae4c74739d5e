// Stand-in for RongCloud's IM SDK (not served), its kit: the conversation list's adapter. Each row goes to
// the first registered provider that takes it, else the kit's own row; with no rows it shows the
// empty view. Clicks go to RongIM's ConversationListBehaviorListener first.
package io.rong.imkit.conversationlist;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<ViewHolder> implements IViewProviderListener<BaseUiConversation> {
    private static final int EMPTY = -1;
    private final BaseConversationProvider kitProvider = new BaseConversationProvider();
    private final List<BaseUiConversation> data = new ArrayList<>();
    private View emptyView;

    @SuppressLint("NotifyDataSetChanged")
    public void setEmptyView(View view) {
        emptyView = view;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    void setData(List<BaseUiConversation> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.isEmpty() && emptyView != null ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (data.isEmpty()) return EMPTY;
        List<BaseConversationProvider> providers = providers();
        for (int i = 0; i < providers.size(); i++) if (providers.get(i).isItemViewType(data.get(position))) return i;
        return providers.size() - 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != EMPTY) return providers().get(viewType).onCreateViewHolder(parent, viewType);
        if (emptyView.getParent() != null) ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        emptyView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(emptyView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder.getItemViewType() == EMPTY) return;
        BaseUiConversation item = data.get(position);
        providers().get(holder.getItemViewType()).bindViewHolder(holder, item, position, data, this);
        Conversation c = item.mCore;
        View row = holder.getConvertView();
        row.setOnClickListener(v -> {
            ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
            if (l == null || !l.onConversationClick(v.getContext(), v, item))
                RongIM.getInstance().startConversation(v.getContext(), c.getConversationType(), c.getTargetId(), null);
        });
        row.setOnLongClickListener(v -> {
            ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
            return l != null && l.onConversationLongClick(v.getContext(), v, item);
        });
        View portrait = row.findViewById(BaseConversationProvider.PORTRAIT);
        if (portrait == null) return;
        portrait.setOnClickListener(v -> {
            ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
            if (l != null) l.onConversationPortraitClick(v.getContext(), c.getConversationType(), c.getTargetId());
        });
        portrait.setOnLongClickListener(v -> {
            ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
            return l != null && l.onConversationPortraitLongClick(v.getContext(), c.getConversationType(), c.getTargetId());
        });
    }

    private List<BaseConversationProvider> providers() {
        List<BaseConversationProvider> list = new ArrayList<>(RongConfigCenter.conversationListConfig().getProviders());
        list.add(kitProvider);
        return list;
    }
}
