// Stand-in for SecVerify's PreVerifyCallback (com.mob.secverify): the outcome of pre-verify.
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;

public abstract class PreVerifyCallback {
    public abstract void onComplete(Void result);

    public abstract void onFailure(VerifyException e);
}
