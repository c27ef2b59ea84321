/*
 * Hands back a Future for a named private SharedPreferences file, opened on one background thread
 * so loads finish in the order they were submitted.
 */
package com.galsaren.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Opens SharedPreferences files off the caller's thread. */
class SharedPreferencesLoader {
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    Future<SharedPreferences> loadPreferences(Context context, String name) {
        // The application context is captured so the task never holds on to an activity.
        Context app = context.getApplicationContext();
        return mExecutor.submit(() -> app.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
