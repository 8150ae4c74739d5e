/*
 * Callback contract that delivers either a typed result or an integer failure code.
 */
package com.ixsabex.sames.function.chat.im.common;

/**
 * @description: 自定义回调方式
 */
public interface ResultCallback<Result> {
    void onSuccess(Result result);

    void onFailure(int code);
}
