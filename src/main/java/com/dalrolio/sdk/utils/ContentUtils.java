/*
 * Checks e-mail syntax with the platform's address pattern; null or empty text is never an e-mail.
 */
package com.dalrolio.sdk.utils;

import android.text.TextUtils;
import android.util.Patterns;

public final class ContentUtils {
    private ContentUtils() { }

    public static boolean isEmail(String text) {
        return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }
}
