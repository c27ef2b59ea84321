// Stand-in for the Java side of the BI library's native id encryption (its .so is not here): the native
// method is served by stubs/native/encrypt.c (libencrypt), keyed with the game secret setting.
package com.galsaren.android.encrypt;

public class JNIencrypt {
    static {
        try {
            System.loadLibrary("encrypt");
        } catch (UnsatisfiedLinkError e) {
            System.err.println("JNIencrypt: " + e.getMessage());
        }
    }

    public static native String encrypt(String content);
}
