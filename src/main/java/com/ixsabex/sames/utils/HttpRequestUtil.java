/*
 * Judges HttpResponse results. isCodeOk accepts only a non-null response with code 200, and
 * isSuccess also requires non-null data.
 */
package com.ixsabex.sames.utils;

import com.ixsabex.sames.data.response.HttpResponse;

public abstract class HttpRequestUtil {

    public static boolean isSuccess(HttpResponse response) {
        if (!isCodeOk(response) || response.getData() == null) {
            return false;
        }
        return true;
    }

    public static boolean isCodeOk(HttpResponse response) {
        if (response == null || response.getCode() != 200) {
            return false;
        }
        return true;
    }
}
