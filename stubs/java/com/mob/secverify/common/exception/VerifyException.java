// Stand-in for SecVerify's VerifyException (com.mob.secverify.common.exception): a failed sign-in
// step with its code.
package com.mob.secverify.common.exception;

public class VerifyException extends RuntimeException {
    private final int code;

    public VerifyException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
