// Stand-in for RongCloud's IM SDK (not served), its kit: the list of private conversations, built in code
// over RongIMClient's local store (reloaded on every change of the store and by autoRefresh()).
package io.rong.imkit.conversationlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment {
    protected RefreshLayout mRefreshLayout;
    protected ConversationListAdapter mAdapter;
    private final Runnable reload = this::reload;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context c = requireContext();
        RecyclerView list = new RecyclerView(c);
        list.setLayoutManager(new LinearLayoutManager(c));
        mAdapter = new ConversationListAdapter();
        list.setAdapter(mAdapter);
        mRefreshLayout = new RefreshLayout(c, reload);
        mRefreshLayout.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RongIMClient.addStoreListener(reload);
        reload();
        return mRefreshLayout;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.removeStoreListener(reload);
        super.onDestroyView();
    }

    private void reload() {
        List<BaseUiConversation> rows = new ArrayList<>();
        for (Conversation c : RongIMClient.getInstance().getConversationList(Conversation.ConversationType.PRIVATE))
            rows.add(new BaseUiConversation(c));
        mAdapter.setData(rows);
    }

    /** Holds the list; autoRefresh() reloads it. */
    public static class RefreshLayout extends FrameLayout {
        private final Runnable onRefresh;

        RefreshLayout(Context context, Runnable onRefresh) {
            super(context);
            this.onRefresh = onRefresh;
        }

        /**
         * Runs the reload at once and does nothing else. This layout has no pull gesture, unlike
         * the kit's pull-to-refresh layout, whose autoRefresh also plays the refresh animation.
         */
        public void autoRefresh() {
            onRefresh.run();
        }
    }
}
