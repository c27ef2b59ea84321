/*
 * Static helpers the analytics code uses for device facts, a stored random device id, the display
 * frame rate, the advertising id, a HarmonyOS check, activity screen names and JSON merging. The
 * probing helpers catch Throwable and fall back to 0, an empty string or a log line.
 */
package com.galsaren.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Choreographer;

import com.galsaren.android.persistence.StorageGoogleAdId;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ElexUtils {
    public static String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** A random id made on first use and kept in the BI preferences. */
    public static synchronized String getDeviceID(Context context) {
        // synchronized stops two first calls in this process from making two ids; apply saves in
        // the background, so the id is returned before it reaches disk.
        SharedPreferences sp = context.getSharedPreferences("com.galsaren.analyse_DeviceInfo", Context.MODE_PRIVATE);
        String id = sp.getString(ElexConstants.KEY_SDK_DEVICE_ID, null);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            sp.edit().putString(ElexConstants.KEY_SDK_DEVICE_ID, id).apply();
        }
        return id;
    }

    /** Frames per second of the display that drives this looper thread; 0 off a looper thread. */
    public static int getFPS() {
        try {
            long interval = Choreographer.getInstance().getFrameIntervalNanos();
            // On a 60 Hz display the interval is about 16,666,667 ns, and 1e9 / 16,666,667 rounds
            // to 60; a non-positive interval gives 0.
            return interval > 0 ? Math.round(1e9f / interval) : 0;
        } catch (Throwable t) {
            return 0;
        }
    }

    /** Reads the Google advertising id in the background when Play services' client is present. */
    public static void getGpid(StorageGoogleAdId storage, Context context) {
        Context app = context.getApplicationContext();
        // Reflection avoids a compile-time dependency on Play services, and the lookup runs on its
        // own thread because getAdvertisingIdInfo may not be called on the main thread. Only a
        // non-empty id is stored; any failure, including a missing class, is logged at debug
        // level.
        new Thread(() -> {
            try {
                Object info = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
                        .getMethod("getAdvertisingIdInfo", Context.class).invoke(null, app);
                String id = (String) info.getClass().getMethod("getId").invoke(info);
                if (!TextUtils.isEmpty(id)) storage.put(id);
            } catch (Throwable t) {
                ElexLog.d("ElexUtils", "no advertising id: " + t);
            }
        }, "ElexGpid").start();
    }

    /** "" unless the system is HarmonyOS. */
    public static String getHarmonyOSVersion() {
        try {
            return String.valueOf(Class.forName("ohos.system.version.SystemVersion").getMethod("getVersion").invoke(null));
        } catch (Throwable t) {
            return "";
        }
    }

    public static void getScreenNameAndTitleFromActivity(JSONObject properties, Activity activity) throws JSONException {
        if (activity == null) return;
        // Uses the canonical class name, which is null for anonymous and local classes; the title
        // is added only when it is non-empty.
        properties.put("_screenName", activity.getClass().getCanonicalName());
        CharSequence title = activity.getTitle();
        if (!TextUtils.isEmpty(title)) properties.put("_title", title.toString());
    }

    /** Copies every key of source into dest; dates are written with TIME_PATTERN in the time zone. */
    public static void mergeJSONObject(JSONObject source, JSONObject dest, TimeZone timeZone) throws JSONException {
        // A new formatter is made on each call; with a null zone it keeps the JVM default zone.
        SimpleDateFormat format = new SimpleDateFormat(ElexConstants.TIME_PATTERN, Locale.US);
        if (timeZone != null) format.setTimeZone(timeZone);
        for (Iterator<String> it = source.keys(); it.hasNext(); ) {
            String key = it.next();
            Object value = source.get(key);
            // Existing keys in dest are overwritten, and non-Date values are stored as the same
            // object, so nested JSON is shared, not copied.
            dest.put(key, value instanceof Date ? format.format((Date) value) : value);
        }
    }
}
