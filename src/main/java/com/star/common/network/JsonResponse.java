/*
 * Receives a JSON request's result value or its failure code and message.
 */
package com.star.common.network;

public abstract class JsonResponse<T> {
    public abstract void onSuccess(T t);

    public abstract void onFailed(int code, String msg);
}
