/*
 * Reads and writes one string preference, waiting on the loader's Future before each access.
 */
package com.galsaren.android.persistence;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

/** The Google advertising id, kept in the BI device-info preferences. */
public class StorageGoogleAdId {
    private static final String KEY = "googleAdId";
    private final Future<SharedPreferences> mPrefs;

    public StorageGoogleAdId(Future<SharedPreferences> prefs) { mPrefs = prefs; }

    public String get() {
        try {
            // get() blocks until the file is open; an interruption or a failed load returns null,
            // as does a missing value.
            return mPrefs.get().getString(KEY, null);
        } catch (Exception e) {
            return null;
        }
    }

    public void put(String value) {
        try {
            // apply writes in the background; if the load fails, the value is silently dropped.
            mPrefs.get().edit().putString(KEY, value).apply();
        } catch (Exception ignored) {
        }
    }
}
