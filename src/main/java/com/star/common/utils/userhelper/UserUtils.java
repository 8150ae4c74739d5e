package com.star.common.utils.userhelper;

import com.star.common.db.entities.User;
import com.star.common.utils.thread.ResultCallBack;

public final class UserUtils {
    private UserUtils() {
    }

    /**
     * Merges the set fields of {@code user} into the logged-in user and stores it (see
     * {@link UserInfoCache#update}).
     */
    public static void update(User user, ResultCallBack<? super long[]> callBack) {
        UserInfoCache.getInstance().update(user, callBack);
    }
}
