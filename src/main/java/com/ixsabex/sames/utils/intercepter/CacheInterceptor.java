/*
 * Rewrites the Cache-Control header on each response from the request's own directives, and forces
 * cache use when offline.
 */
package com.ixsabex.sames.utils.intercepter;

import android.text.TextUtils;

import com.ixsabex.sames.utils.NetworkUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String cacheControl = request.cacheControl().toString();
        // Offline with directives present, the request becomes FORCE_CACHE; with none it goes out
        // unchanged.
        if (!NetworkUtil.isNetworkAvailable() && !TextUtils.isEmpty(cacheControl)) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        // This is a substring test, so "no-store" or an empty value yields "no-store". For
        // example, "max-age=60" becomes "public, max-age=0" online and stays "max-age=60" offline.
        if(!TextUtils.isEmpty(cacheControl) && !"no-store".contains(cacheControl)){
            if (NetworkUtil.isNetworkAvailable()) {
                cacheControl = "public, max-age=" + 0;
            }
        }else{
            cacheControl = "no-store";
        }
        Response response = chain.proceed(request);
        return response.newBuilder().header("Cache-Control",cacheControl).removeHeader("Pragma").build();
    }

}
