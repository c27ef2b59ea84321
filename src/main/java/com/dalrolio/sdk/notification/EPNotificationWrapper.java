/*
 * Registers itself with BaseAppLifecycle on construction. On each onCreate and onNewIntent, it
 * moves the "ep_notification_data" extra out of the intent into mPending and hands it to the
 * listener once one is set. setNotificationListener flushes any data that arrived earlier. At most
 * one undelivered string is held, and newer data replaces older.
 */
package com.dalrolio.sdk.notification;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dalrolio.sdk.base.ActivityLifecycleAdapter;
import com.dalrolio.sdk.base.BaseAppLifecycle;

/**
 * Hands the game the data of the notification that opened it (extra "ep_notification_data"), and
 * the outcome of the notification settings screen (request 10001).
 */
class EPNotificationWrapper extends ActivityLifecycleAdapter {
    private OnReceivedNotificationListener mListener;
    private NotificationPermissionListener mPermissionListener;
    /**
     * Data waiting for a listener; null when there is nothing to hand over.
     */
    private String mPending;

    EPNotificationWrapper() {
        BaseAppLifecycle.addActivityLifecycle(this);
    }

    void setNotificationListener(OnReceivedNotificationListener listener) {
        mListener = listener;
        // Passing null reads no intent and only flushes data stored before a listener existed.
        deliver(null);
    }

    void setNotificationPermissionListener(NotificationPermissionListener listener) {
        mPermissionListener = listener;
    }

    @Override
    public void onCreate(Activity activity) {
        deliver(activity.getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        deliver(intent);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // The result code is not used; the answer is whether notifications are enabled now.
        if (requestCode == 10001 && mPermissionListener != null) {
            mPermissionListener.onPermissionResult(EPNotificationManager.getManager().isNotificationEnabled(activity));
        }
    }

    private void deliver(Intent intent) {
        String data = intent == null ? null : intent.getStringExtra("ep_notification_data");
        if (!TextUtils.isEmpty(data)) {
            // The extra is removed so that the same intent, seen again from getIntent after
            // recreation, is not delivered twice.
            intent.removeExtra("ep_notification_data");
            mPending = data;
        }
        if (mListener != null && mPending != null) {
            mListener.onReceivedNotification(mPending);
            // Cleared so that each piece of data reaches the listener once.
            mPending = null;
        }
    }
}
