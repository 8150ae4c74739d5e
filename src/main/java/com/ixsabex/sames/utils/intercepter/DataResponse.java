/*
 * JSON response base over Object whose failure hook only queries NetworkUtil.isNetworkAvailable
 * and ignores the result.
 */
package com.ixsabex.sames.utils.intercepter;

import com.ixsabex.sames.utils.NetworkUtil;
import com.star.common.network.JsonResponse;

public abstract class DataResponse extends JsonResponse<Object> {

    @Override
    public void onFailed(int code, String msg) {
        NetworkUtil.isNetworkAvailable();
    }
}
