/*
 * Device helpers. capitalizeWords uppercases the first letter of each word. getUniqueId builds the
 * MD5 hex of the IMEI, when it can be read, joined with the Android ID and the serial property.
 * md5 produces a lowercase hex digest. The imei and uniqueId statics are shared across the
 * process, so once uniqueId is set, later calls return it without reading the device again.
 */
package com.ixsabex.sames.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ixsabex.sames.CCApplication;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class DeviceUtil {
    /**
     * A value set here before the first getUniqueId call is used as the IMEI part, and the device
     * is not queried.
     */
    public static String imei = "";
    /**
     * Stays null until getUniqueId completes the hash, so a throw from md5 leaves it null and the
     * next call tries again.
     */
    public static String uniqueId;
    public static final Logger logger = LoggerFactory.getLogger(DeviceUtil.class);

    public static String capitalizeWords(String str) {
        if(TextUtils.isEmpty(str)){
            return str;
        }
        char[] charArray = str.toCharArray();
        // Starts true so the first letter is uppercased. Digits do not end a word start, and other
        // letters keep their case. For example, "hello  wORLD 2go" becomes "Hello  WORLD 2Go".
        boolean foundWordStart = true;
        StringBuilder sb = new StringBuilder();
        for (char currentChar : charArray) {
            if (foundWordStart && Character.isLetter(currentChar)) {
                currentChar = Character.toUpperCase(currentChar);
                foundWordStart = false;
            } else if (Character.isWhitespace(currentChar)) {
                foundWordStart = true;
            }
            sb.append(currentChar);
        }
        return sb.toString();
    }


    public static String getUniqueId() {
        if(uniqueId==null) {
            String imeiPart = "";
            try {
                if (!TextUtils.isEmpty(imei)) {
                    imeiPart = imei;
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    if (PackageManager.PERMISSION_GRANTED == CCApplication.Companion.getInstance().checkPermission(
                            Manifest.permission.READ_PHONE_STATE, Process.myPid(), Process.myUid())) {
                        TelephonyManager tm = (TelephonyManager) CCApplication.Companion.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
                        if (tm != null) {
                            String deviceId = tm.getDeviceId();
                            // An all-zero device ID is not stored, so imei stays empty and
                            // contributes nothing.
                            if (!"000000000000000".equals(deviceId)) {
                                imei = deviceId;
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(imei)) {
                        imeiPart = imei;
                    }
                }
            } catch (Exception e) {
                // On any failure, such as a SecurityException, whatever imei already holds is
                // still used.
                if (!TextUtils.isEmpty(imei)) {
                    imeiPart = imei;
                }
            }
            String androidId = "";
            String serialnumber = "";
            try {
                androidId = Settings.System.getString(CCApplication.Companion.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
                // If the reflective read below fails, serialnumber stays null, and the
                // concatenation then adds the literal text "null".
                serialnumber = null;
                try {
                    // Reads the ro.serialno system property through the hidden
                    // SystemProperties.get by reflection; any failure is swallowed.
                    Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                    Method method = systemProperties.getMethod("get", String.class);
                    serialnumber = (String) method.invoke(systemProperties, "ro.serialno");
                } catch (Exception e) {

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                uniqueId = md5(imeiPart + androidId + serialnumber);
            } catch (Exception e) {
                e.printStackTrace();
            }
            logger.debug("get_m2", ">>>m2--->" + uniqueId);
        }
        return uniqueId;
    }
    /**
     * Hashes the UTF-8 bytes, or the platform charset if UTF-8 is unsupported. It returns 32
     * lowercase hex characters, or an empty string when MD5 is unavailable.
     */
    public static String md5(String text) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            try {
                messageDigest.update(text.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException unsupportedEncodingException) {
                messageDigest.update(text.getBytes());
            }
            byte[] byteData = messageDigest.digest();
            StringBuffer sb = new StringBuffer(64);
            for (int i = 0; i < byteData.length; i++) {
                // Masking maps a negative byte into 0 to 255: -1 becomes 255, giving "ff". The
                // zero pad turns 10 into "0a" so every byte takes two characters.
                int k = byteData[i] & 0xFF;
                if (k < 0x10) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(k));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
