// Stand-in for RongCloud's IM SDK (not served), its kit: the conversation list's row (portrait, title, pin
// mark, time, latest message, unread badge, divider), built in code. Views the app looks up by
// resource id (iv_msg_pin_top, divider) take the app's ids of those names.
package io.rong.imkit.conversationlist.provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.imkit.KitImageEngine;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BaseConversationProvider {
    public static final int PORTRAIT = View.generateViewId();
    private static final int TITLE = View.generateViewId();
    private static final int TIME = View.generateViewId();
    private static final int CONTENT = View.generateViewId();
    private static final int UNREAD = View.generateViewId();

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context c = parent.getContext();
        LinearLayout item = new LinearLayout(c);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout row = new LinearLayout(c);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(dp(c, 16), dp(c, 12), dp(c, 16), dp(c, 12));
        item.addView(row);
        row.addView(portrait(c), dp(c, 48), dp(c, 48));

        LinearLayout texts = new LinearLayout(c);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(dp(c, 12), 0, 0, 0);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout line1 = new LinearLayout(c);
        line1.setGravity(Gravity.CENTER_VERTICAL);
        texts.addView(line1);
        TextView title = text(c, TITLE, 16, Color.BLACK);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        line1.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageView pin = new ImageView(c);
        pin.setId(appId(c, "iv_msg_pin_top"));
        pin.setImageDrawable(shape(0xFFFF8A00, GradientDrawable.RECTANGLE, dp(c, 12)));
        pin.setVisibility(View.GONE);
        line1.addView(pin);
        line1.addView(text(c, TIME, 12, Color.GRAY));

        LinearLayout line2 = new LinearLayout(c);
        line2.setGravity(Gravity.CENTER_VERTICAL);
        texts.addView(line2);
        line2.addView(text(c, CONTENT, 14, Color.GRAY), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView unread = text(c, UNREAD, 11, Color.WHITE);
        unread.setGravity(Gravity.CENTER);
        unread.setMinWidth(dp(c, 18));
        unread.setBackground(shape(0xFFE53935, GradientDrawable.OVAL, 0));
        line2.addView(unread);

        View divider = new View(c);
        divider.setId(appId(c, "divider"));
        divider.setBackgroundColor(0xFFE0E0E0);
        item.addView(divider, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        return new ViewHolder(item);
    }

    /** The kit's row takes every conversation. */
    public boolean isItemViewType(BaseUiConversation item) {
        return true;
    }

    public void bindViewHolder(ViewHolder holder, BaseUiConversation item, int position, List<BaseUiConversation> list,
                               IViewProviderListener<BaseUiConversation> listener) {
        Conversation c = item.mCore;
        View v = holder.getConvertView();
        v.setBackgroundColor(c.isTop() ? 0xFFF2F2F2 : Color.TRANSPARENT);
        ((TextView) v.findViewById(TITLE)).setText(c.getConversationTitle());
        Message latest = c.getLatestMessage();
        ((TextView) v.findViewById(CONTENT)).setText(latest == null ? "" : summary(latest.getContent()));
        ((TextView) v.findViewById(TIME)).setText(c.getSentTime() == 0 ? "" : new SimpleDateFormat(
                DateUtils.isToday(c.getSentTime()) ? "HH:mm" : "MM-dd", Locale.getDefault()).format(new Date(c.getSentTime())));
        int unread = c.getUnreadMessageCount();
        TextView badge = v.findViewById(UNREAD);
        badge.setText(unread > 99 ? "99+" : String.valueOf(unread));
        badge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        loadPortrait(v.findViewById(PORTRAIT), c.getTargetId());
    }

    /** One line telling what a message is. */
    public static String summary(MessageContent content) {
        if (content instanceof TextMessage) return ((TextMessage) content).getContent();
        if (content instanceof ImageMessage) return "[Image]";
        if (content instanceof SightMessage) return "[Video " + ((SightMessage) content).getDuration() + "s]";
        if (content instanceof InformationNotificationMessage) return ((InformationNotificationMessage) content).getMessage();
        return "";
    }

    public static SimpleDraweeView portrait(Context c) {
        SimpleDraweeView view = new SimpleDraweeView(c);
        view.setId(PORTRAIT);
        view.getHierarchy().setPlaceholderImage(new ColorDrawable(0xFFBDBDBD));
        return view;
    }

    /** Loads the cached portrait of a user through the app's image engine, if it set one. */
    public static void loadPortrait(SimpleDraweeView view, String userId) {
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(userId);
        String url = info == null || info.getPortraitUri() == null || TextUtils.isEmpty(info.getPortraitUri().toString())
                ? null : info.getPortraitUri().toString();
        KitImageEngine engine = RongConfigCenter.featureConfig().getKitImageEngine();
        if (engine != null) engine.loadConversationPortrait(view.getContext(), url, view);
        else view.setImageURI(url);
    }

    public static int dp(Context c, int dp) {
        return Math.round(dp * c.getResources().getDisplayMetrics().density);
    }

    /** The app's id of that name (the app declares the kit's ids it looks up), else a new one. */
    public static int appId(Context c, String name) {
        int id = c.getResources().getIdentifier(name, "id", c.getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    private static TextView text(Context c, int id, int sp, int color) {
        TextView t = new TextView(c);
        t.setId(id);
        t.setTextSize(sp);
        t.setTextColor(color);
        t.setSingleLine(true);
        t.setEllipsize(TextUtils.TruncateAt.END);
        return t;
    }

    private static GradientDrawable shape(int color, int shape, int size) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(shape);
        d.setColor(color);
        if (size > 0) d.setSize(size, size);
        return d;
    }
}
