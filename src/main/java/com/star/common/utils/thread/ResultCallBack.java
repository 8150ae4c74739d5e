package com.star.common.utils.thread;

import android.util.Log;

/**
 * Receives a {@link ThreadRequest}'s result, or its exception, on the main thread.
 */
public abstract class ResultCallBack<T> {
    public abstract void result(T t);

    public void error(Throwable e) {
        Log.w("ResultCallBack", "request failed", e);
    }
}
