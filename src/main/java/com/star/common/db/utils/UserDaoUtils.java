package com.star.common.db.utils;

import com.star.common.AppEnvLite;
import com.star.common.db.UserDatabase;
import com.star.common.db.dao.UserDao;
import com.star.common.db.entities.User;
import com.star.common.utils.thread.ResultCallBack;
import com.star.common.utils.thread.ThreadRequest;
import com.star.common.utils.thread.ThreadsUtil;

/**
 * The user table, reached through {@link UserDatabase}.
 */
public final class UserDaoUtils {
    private UserDaoUtils() {
    }

    public static UserDao getDao() {
        return UserDatabase.get(AppEnvLite.getApplicationContext()).userDao();
    }

    /**
     * Deletes the user's row off the main thread; the callback gets the number of rows removed.
     */
    public static void delete(final User user, ResultCallBack<? super Integer> callBack) {
        ThreadsUtil.operate(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                return getDao().delete(user);
            }
        }, callBack);
    }
}
