package com.dalrolio.sdk.notification;

public interface NotificationPermissionListener {
    /** Called when the user is back from the notification settings or permission request. */
    void onPermissionResult(boolean enabled);
}
