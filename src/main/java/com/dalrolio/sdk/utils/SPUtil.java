/*
 * Wraps one private preferences file, which each call fetches by name from the context. Writes use
 * apply, so reads see the new value at once while the disk write happens later.
 */
package com.dalrolio.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's shared preferences ("ep_sdk"). */
public final class SPUtil {
    private static final String NAME = "ep_sdk";

    private SPUtil() { }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as "", the same as a stored empty string.
     */
    public static String getString(Context context, String key) { return sp(context).getString(key, ""); }

    public static void putString(Context context, String key, String value) { sp(context).edit().putString(key, value).apply(); }

    /**
     * A missing key reads as 0.
     */
    public static int getInt(Context context, String key) { return getInt(context, key, 0); }

    public static int getInt(Context context, String key, int def) { return sp(context).getInt(key, def); }

    public static void putInt(Context context, String key, int value) { sp(context).edit().putInt(key, value).apply(); }

    public static boolean getBoolean(Context context, String key, boolean def) { return sp(context).getBoolean(key, def); }

    public static void putBoolean(Context context, String key, boolean value) { sp(context).edit().putBoolean(key, value).apply(); }
}
