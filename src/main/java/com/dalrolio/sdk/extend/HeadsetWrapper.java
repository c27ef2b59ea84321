/*
 * Reports wired-headset plug changes and Bluetooth connection-state changes to one static listener
 * as a single connected flag. initialize adds a new instance to BaseAppLifecycle. The receiver is
 * registered on the application context at the first onCreate that instance sees.
 * setHeadsetConnectListener can be called before or after that, because the receiver reads the
 * static field each time a broadcast arrives.
 */
package com.dalrolio.sdk.extend;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.dalrolio.sdk.base.ActivityLifecycleAdapter;
import com.dalrolio.sdk.base.BaseAppLifecycle;

/** Reports wired and Bluetooth headset plug/unplug once the game activity exists. */
public final class HeadsetWrapper extends ActivityLifecycleAdapter {
    public interface OnHeadsetConnectStateListener {
        void onHeadsetConnectState(boolean connected);
    }

    private static OnHeadsetConnectStateListener sListener;
    /**
     * Set on the first onCreate so that later onCreate calls on this instance, such as after
     * activity recreation, do not register a second application-wide receiver.
     */
    private boolean registered;

    private HeadsetWrapper() { }

    public static void initialize() {
        BaseAppLifecycle.addActivityLifecycle(new HeadsetWrapper());
    }

    public static void setHeadsetConnectListener(OnHeadsetConnectStateListener listener) {
        sListener = listener;
    }

    @Override
    public void onCreate(Activity activity) {
        if (registered) return;
        registered = true;
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        activity.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // ACTION_HEADSET_PLUG is sticky, so registering delivers the last known state at
                // once; skipping it means the listener hears only changes. With no listener set,
                // the broadcast is dropped and not saved for later.
                if (isInitialStickyBroadcast() || sListener == null) return;
                // For a wired headset, a "state" extra of 1 means plugged in. For Bluetooth, only
                // STATE_CONNECTED counts as connected, so connecting, disconnecting or a missing
                // extra all report false.
                boolean connected = AudioManager.ACTION_HEADSET_PLUG.equals(intent.getAction())
                        ? intent.getIntExtra("state", 0) == 1
                        : intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, 0) == BluetoothProfile.STATE_CONNECTED;
                sListener.onHeadsetConnectState(connected);
            }
        }, filter);
    }
}
