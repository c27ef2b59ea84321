/*
 * Hosts the Unity player in a fragment activity and forwards each lifecycle callback, new intent
 * and activity result to BaseAppLifecycle, and permission results to PermissionWrapper. On the way
 * up (create, start, resume), super runs first and the dispatch runs after it. On the way down
 * (pause, stop, destroy), the dispatch runs first, so observers still see a live activity while
 * they tear down.
 */
package com.dalrolio.sdk.unity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.dalrolio.sdk.base.BaseAppLifecycle;
import com.dalrolio.sdk.extend.PermissionWrapper;
import com.dalrolio.sdk.notification.EPNotificationManager;
import com.unity3d.player.UnityPlayer;

/** The game's activity: hosts the Unity player and passes its lifecycle to the SDK's observers. */
public class EPUnityPlayerActivity extends FragmentActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so code that reads UnityPlayer.currentActivity during the create dispatch
        // finds this activity.
        UnityPlayer.currentActivity = this;
        setContentView(new FrameLayout(this));
        // The notification wrapper joins the lifecycle when EPNotificationManager loads: load it before the
        // dispatch, so a tapped notification that started the app reaches it (NotificationConstants.LAUNCH_ACTIVITY_CLASS).
        EPNotificationManager.getManager();
        BaseAppLifecycle.dispatchCreate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        BaseAppLifecycle.dispatchStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseAppLifecycle.dispatchResume(this);
    }

    @Override
    protected void onPause() {
        BaseAppLifecycle.dispatchPause(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        BaseAppLifecycle.dispatchStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        BaseAppLifecycle.dispatchDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent before observers are told, so a later getIntent() returns
        // this one.
        setIntent(intent);
        BaseAppLifecycle.dispatchNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BaseAppLifecycle.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded only after the fragment activity has handled the result in super.
        PermissionWrapper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
