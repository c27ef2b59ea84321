/*
 * Static registry of lifecycle observers: the game activity calls the dispatch methods and each
 * registered observer's matching hook runs, and the hooks do nothing unless a subclass overrides
 * them.
 */
package com.dalrolio.sdk.base;

import android.app.Activity;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Receives the game activity's lifecycle. The game activity calls the static dispatch methods;
 * each registered observer gets the matching call, in registration order.
 */
public abstract class BaseAppLifecycle {
    /**
     * Shared by every dispatcher; the copy-on-write list lets an observer add or remove observers
     * during a dispatch without a ConcurrentModificationException, and that dispatch still walks
     * the list as it was when it began.
     */
    private static final List<BaseAppLifecycle> observers = new CopyOnWriteArrayList<>();

    public static void addActivityLifecycle(BaseAppLifecycle observer) {
        // Registration is idempotent: an observer already present, by equals, is not added twice,
        // so it never gets the same call twice.
        if (!observers.contains(observer)) observers.add(observer);
    }

    public static void removeActivityLifecycle(BaseAppLifecycle observer) {
        // Removing an observer that was never added does nothing.
        observers.remove(observer);
    }

    public static void dispatchCreate(Activity activity) { for (BaseAppLifecycle o : observers) o.onCreate(activity); }

    public static void dispatchStart(Activity activity) { for (BaseAppLifecycle o : observers) o.onStart(activity); }

    public static void dispatchResume(Activity activity) { for (BaseAppLifecycle o : observers) o.onResume(activity); }

    public static void dispatchPause(Activity activity) { for (BaseAppLifecycle o : observers) o.onPause(activity); }

    public static void dispatchStop(Activity activity) { for (BaseAppLifecycle o : observers) o.onStop(activity); }

    public static void dispatchDestroy(Activity activity) { for (BaseAppLifecycle o : observers) o.onDestroy(activity); }

    public static void dispatchNewIntent(Intent intent) { for (BaseAppLifecycle o : observers) o.onNewIntent(intent); }

    /**
     * Request and result codes pass straight through, so each observer sees every result, whatever
     * request started it.
     */
    public static void dispatchActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (BaseAppLifecycle o : observers) o.onActivityResult(activity, requestCode, resultCode, data);
    }

    public void onCreate(Activity activity) { }

    public void onStart(Activity activity) { }

    public void onResume(Activity activity) { }

    public void onPause(Activity activity) { }

    public void onStop(Activity activity) { }

    public void onDestroy(Activity activity) { }

    public void onNewIntent(Intent intent) { }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) { }
}
