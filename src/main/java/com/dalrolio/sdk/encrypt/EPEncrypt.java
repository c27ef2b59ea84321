/*
 * Loads the native "encrypt" library once, when the class is first initialized, and exposes its
 * signing, debug-check and encrypt/decrypt entry points. The module constants name which module a
 * signs call is for. md5 and hash compute digests in Java and return them as lowercase hex.
 */
package com.dalrolio.sdk.encrypt;

import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

public class EPEncrypt {
    private static final String TAG = "EPEncrypt";

    public static final int Account = 1;
    public static final int Passport = 2;
    public static final int Payment = 3;
    public static final int CashDesk = 4;
    public static final int Push = 5;
    public static final int SwitchConfig = 6;
    public static final int Campaign = 7;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Module {
    }

    static {
        try {
            System.loadLibrary("encrypt");
        } catch (UnsatisfiedLinkError e) {
            // A load failure is only logged, so the class still initializes.
            Log.e(TAG, "Failed to load encrypt library. " + e.getMessage());
        }
    }

    public static native String signs(int module, String content);

    public static native boolean checkDeviceDebug(String module);

    public static native String encrypt(String content);

    public static native String decrypt(String content);

    public native String stringFromJNI();

    public static String md5(String string) {
        return hash(string, "MD5");
    }

    /**
     * Returns null, after logging, when type is not a known MessageDigest algorithm or string is
     * null.
     */
    public static String hash(String string,String type) {
        try {
            MessageDigest digest = MessageDigest.getInstance(type);
            byte[] bytes = digest.digest(string.getBytes(StandardCharsets.UTF_8));
            return convertToHex(bytes);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }

        return null;
    }

    /**
     * Signum 1 reads the bytes as unsigned, and the width of two digits per byte keeps leading
     * zeros: {0x00, 0x0f} gives "%04x" and "000f".
     */
    public static String convertToHex(byte[] messageDigest) {
        BigInteger bigint = new BigInteger(1, messageDigest);
        return String.format(Locale.US, "%0" + (messageDigest.length << 1) + "x", bigint);
    }
}
