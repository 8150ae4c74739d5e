// Stand-in for RongCloud's IM SDK (not served), its kit: the user-info cache, keyed by IM user id. The app
// fills it (UserInfo.extra = the app's user id); received messages fill it with their senders'
// attached info.
package io.rong.imkit.userinfo;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> users = new HashMap<>();

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /** Null when the user is not cached. */
    public UserInfo getUserInfo(String userId) {
        return users.get(userId);
    }

    public void refreshUserInfoCache(UserInfo info) {
        users.put(info.getUserId(), info);
        RongIMClient.getInstance().changed();
    }
}
