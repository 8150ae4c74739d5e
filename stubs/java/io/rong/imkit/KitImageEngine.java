// Stand-in for RongCloud's IM SDK (not served), its kit: loads portraits into the kit's views.
package io.rong.imkit;

import android.content.Context;

import com.facebook.drawee.view.SimpleDraweeView;

public interface KitImageEngine {
    /** url may be null (no portrait). */
    void loadConversationPortrait(Context context, String url, SimpleDraweeView view);
}
