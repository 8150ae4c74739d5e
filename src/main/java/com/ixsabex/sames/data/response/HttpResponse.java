/*
 * Gson maps the JSON keys code, msg and data onto the private fields, with data taking the type
 * argument; callers read the values through the getters.
 */
package com.ixsabex.sames.data.response;

import com.google.gson.annotations.SerializedName;

public class HttpResponse<T> {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private T data;
    @SerializedName("msg")
    private String msg;

    public Integer getCode() {
        return this.code;
    }

    public T getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
    }

    /**
     * Compares the unboxed code to 200. When the reply had no code, code is null and unboxing
     * throws a NullPointerException.
     */
    public boolean isSuccess() {
        return this.code.intValue() == 200;
    }

    @Override
    public String toString() {
        return "HttpResponse{code=" + this.code + ", msg=" + this.msg + ", data=" + this.data + '}';
    }
}
