// Stand-in for SecVerify's PageCallback (com.mob.secverify): whether the sign-in page opened.
package com.mob.secverify;

public interface PageCallback {
    void pageCallback(int code, String msg);
}
