package com.star.common.utils.userhelper;

import android.text.TextUtils;

import com.star.common.db.entities.User;
import com.star.common.db.utils.UserDaoUtils;
import com.star.common.utils.thread.ResultCallBack;
import com.star.common.utils.thread.ThreadRequest;
import com.star.common.utils.thread.ThreadsUtil;

/**
 * The logged-in user, kept in memory and in the user table. Never null: with nobody logged in it
 * is an empty {@link User}.
 */
public final class UserInfoCache {
    private static final UserInfoCache INSTANCE = new UserInfoCache();
    private User user;

    private UserInfoCache() {
    }

    public static UserInfoCache getInstance() {
        return INSTANCE;
    }

    /**
     * The first read loads the current user from the table.
     */
    public synchronized User getUserInfo() {
        if (user == null) {
            User stored = UserDaoUtils.getDao().getCurrentUser();
            user = stored != null ? stored : new User();
        }
        return user;
    }

    public User getCacheUser() {
        return getUserInfo();
    }

    /**
     * Empties the cache; the table row is deleted separately (UserDaoUtils.delete).
     */
    public synchronized void clearUserInfo() {
        user = new User();
    }

    /**
     * Merges the fields set in {@code user} (numbers other than DEFAULT_NUMBER, non-empty text) into
     * the cached user and stores it, off the main thread; the row ids reach the callback on the
     * main thread. A different user id starts from an empty user in the same row.
     */
    public void update(final User user, ResultCallBack<? super long[]> callBack) {
        ThreadsUtil.operate(new ThreadRequest<long[]>() {
            @Override
            public long[] run() {
                synchronized (UserInfoCache.this) {
                    User current = getUserInfo();
                    if (user.getUserId() != User.DEFAULT_NUMBER && current.getUserId() != User.DEFAULT_NUMBER
                            && user.getUserId() != current.getUserId()) {
                        User blank = new User();
                        blank.set_id(current.get_id());
                        current = blank;
                    }
                    merge(current, user);
                    long[] ids = UserDaoUtils.getDao().insert(current);
                    if (current.get_id() == 0 && ids.length > 0) {
                        current.set_id((int) ids[0]);
                    }
                    UserInfoCache.this.user = current;
                    return ids;
                }
            }
        }, callBack);
    }

    private static void merge(User to, User from) {
        int none = User.DEFAULT_NUMBER;
        if (from.getIsCurrentUser() != none) to.setIsCurrentUser(from.getIsCurrentUser());
        if (from.getUserId() != none) to.setUserId(from.getUserId());
        if (from.getLon() != none) to.setLon(from.getLon());
        if (from.getLat() != none) to.setLat(from.getLat());
        if (from.getSex() != none) to.setSex(from.getSex());
        if (from.getAge() != none) to.setAge(from.getAge());
        if (from.getVipLevel() != none) to.setVipLevel(from.getVipLevel());
        if (from.getVoiceDuration() != none) to.setVoiceDuration(from.getVoiceDuration());
        if (from.getWeight() != none) to.setWeight(from.getWeight());
        if (from.getHeight() != none) to.setHeight(from.getHeight());
        if (!TextUtils.isEmpty(from.getNickname())) to.setNickname(from.getNickname());
        if (!TextUtils.isEmpty(from.getHeadUrl())) to.setHeadUrl(from.getHeadUrl());
        if (!TextUtils.isEmpty(from.getBirthday())) to.setBirthday(from.getBirthday());
        if (!TextUtils.isEmpty(from.getExpireDate())) to.setExpireDate(from.getExpireDate());
        if (!TextUtils.isEmpty(from.getToken())) to.setToken(from.getToken());
        if (!TextUtils.isEmpty(from.getImToken())) to.setImToken(from.getImToken());
        if (!TextUtils.isEmpty(from.getImId())) to.setImId(from.getImId());
        if (!TextUtils.isEmpty(from.getVoice())) to.setVoice(from.getVoice());
        if (!TextUtils.isEmpty(from.getSlogan())) to.setSlogan(from.getSlogan());
        if (!TextUtils.isEmpty(from.getTag())) to.setTag(from.getTag());
    }
}
