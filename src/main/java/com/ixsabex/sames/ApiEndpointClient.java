package com.ixsabex.sames;

import com.ixsabex.sames.data.request.UserInfoModifyRequest;
import com.ixsabex.sames.utils.intercepter.DataResponse;
import com.ixsabex.sames.utils.intercepter.StarHttpHost;
import com.star.common.network.ApiBaseRequest;

/**
 * The app's one API client: the service from StarHttpHost and the request plumbing of
 * ApiBaseRequest. Created on first use, so GolemonHttp must be initialised by then.
 */
public class ApiEndpointClient extends ApiBaseRequest {
    public static final ApiEndpointClient instance = new ApiEndpointClient();
    private final StarHttpHost host = new StarHttpHost();

    public static ApiEndpointClient getInstance() {
        return instance;
    }

    public StarHttpHost.IGoLemonLoginService getLoginService() {
        return host.service;
    }

    public StarHttpHost.IGoLemonLoginService getApiService() {
        return host.service;
    }

    public void modifyUserInfo(String headUrl, String nickname, Integer sex, String birthday, String slogan, String tag,
                               String voice, Integer voiceDuration, int height, int weight, DataResponse callback) {
        UserInfoModifyRequest request = new UserInfoModifyRequest(headUrl, nickname, sex, birthday, slogan, tag, voice,
                voiceDuration, height, weight);
        doJsonRequest(getLoginService().userInfoModify(request), callback);
    }

    /**
     * One page (20 users) of those who like userId.
     */
    public void requestLikeMe(int page, long userId, DataResponse callback) {
        doJsonRequest(getLoginService().likeMe(page, 20, userId), callback);
    }
}
