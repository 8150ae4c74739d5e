/*
 * ThreadRequest whose run returns the user held by UserInfoCache as an untyped Object.
 */
package com.ixsabex.sames.function.splash;

import com.star.common.utils.thread.ThreadRequest;
import com.star.common.utils.userhelper.UserInfoCache;

class CurrentUserRequest extends ThreadRequest {

    @Override
    public Object run() {
        return UserInfoCache.getInstance().getUserInfo();
    }
}
