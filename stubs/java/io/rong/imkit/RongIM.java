// Stand-in for RongCloud's IM SDK (not served), its kit: entry points. A conversation opens in the app's
// activity whose intent filter takes VIEW rong://PACKAGE/conversation/TYPE (TYPE: private,
// system), with extras "targetId", "ConversationType" (the type's name) and the caller's bundle.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import io.rong.common.RLog;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.Locale;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static ConversationListBehaviorListener listBehaviorListener;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        RongIMClient.init(context);
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        listBehaviorListener = listener;
    }

    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return listBehaviorListener;
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        Bundle extras = new Bundle();
        extras.putString("title", title);
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, extras);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, Bundle extras) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("rong://" + context.getPackageName() + "/conversation/"
                + type.name().toLowerCase(Locale.ROOT)));
        intent.setPackage(context.getPackageName());
        ResolveInfo target = context.getPackageManager().resolveActivity(intent, 0);
        if (target == null) {
            RLog.e("RongIM", "no activity declared for " + intent.getData());
            return;
        }
        intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        if (extras != null) intent.putExtras(extras);
        intent.putExtra("targetId", targetId);
        intent.putExtra("ConversationType", type.name());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
