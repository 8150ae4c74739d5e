// Stand-in for the request signer com.quan.clean.CesCore, which can't be had: Sgwork returns the
// SHA-256 digest of its input as lower-case hex (the x-s header).
package com.quan.clean;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CesCore {
    public CesCore(Context context) {
    }

    public String Sgwork(String input) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
