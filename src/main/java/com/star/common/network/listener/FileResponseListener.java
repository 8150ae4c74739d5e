package com.star.common.network.listener;

/**
 * Download callbacks: the saved file's path on success, or a code and message on failure.
 */
public interface FileResponseListener<T> {
    void onSucess(T t);

    void onFailed(int code, String msg);
}
