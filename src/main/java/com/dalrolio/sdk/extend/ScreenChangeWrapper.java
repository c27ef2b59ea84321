/*
 * Registers, on the first onCreate after initialize, one application-context receiver for screen
 * off, screen on and user present. It passes the last segment of the action name to a static
 * listener, which can be set at any time. Each initialize call adds another instance to
 * BaseAppLifecycle, and each instance has its own registration flag.
 */
package com.dalrolio.sdk.extend;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dalrolio.sdk.base.ActivityLifecycleAdapter;
import com.dalrolio.sdk.base.BaseAppLifecycle;

/** Reports the screen turning off ("SCREEN_OFF"), on ("SCREEN_ON") and unlocked ("USER_PRESENT"). */
public final class ScreenChangeWrapper extends ActivityLifecycleAdapter {
    public interface OnScreenChangeListener {
        void onScreenChange(String screenState);
    }

    private static OnScreenChangeListener sListener;
    private boolean registered;

    private ScreenChangeWrapper() { }

    public static void initialize() {
        BaseAppLifecycle.addActivityLifecycle(new ScreenChangeWrapper());
    }

    public static void setScreenChangeListener(OnScreenChangeListener listener) {
        sListener = listener;
    }

    @Override
    public void onCreate(Activity activity) {
        // Keeps a repeated onCreate on this instance from adding a second receiver.
        if (registered) return;
        registered = true;
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        activity.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // With no listener, the broadcast is dropped and not queued.
                if (sListener != null && action != null) {
                    // Takes the text after the last dot: "android.intent.action.SCREEN_OFF"
                    // becomes "SCREEN_OFF".
                    sListener.onScreenChange(action.substring(action.lastIndexOf('.') + 1));
                }
            }
        }, filter);
    }
}
