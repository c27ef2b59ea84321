package com.dalrolio.sdk;

import com.dalrolio.unicorn.R;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.facebook.FacebookSdk;

/**
 * The app under Robolectric, which starts no manifest content provider before Application.onCreate
 * (robolectric#8461): this plays FacebookInitProvider's part (app id and client token from the
 * app's strings, no automatic network use) and InitializationProvider's (WorkManager, with the
 * process name Robolectric does not report), then starts the app as on a device.
 */
public class GameTestApplication extends EPApplication {
    @Override
    @SuppressWarnings("deprecation")
    public void onCreate() {
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id));
        FacebookSdk.setClientToken(getString(R.string.facebook_client_token));
        FacebookSdk.setAutoInitEnabled(false);
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        FacebookSdk.setAdvertiserIDCollectionEnabled(false);
        FacebookSdk.sdkInitialize(this);
        try {
            WorkManager.initialize(this, new Configuration.Builder().setDefaultProcessName(getPackageName()).build());
        } catch (IllegalStateException alreadyStarted) {
            // WorkManager is one per process; Robolectric keeps it from the app of an earlier test
        }
        super.onCreate();
    }
}
