/*
 * Maps the game's integer permission types to Android permission names for the running API level.
 * Checks answer through the listener straight away. A request that needs the system dialog stores
 * its listener in a static SparseArray under 20000 plus the type, and onRequestPermissionsResult
 * takes it back out by that code. Because the code depends only on the type, at most one listener
 * waits per type, and a newer request for that type replaces it.
 */
package com.dalrolio.sdk.extend;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permissions by the game's type: 1 microphone, 2 camera, 3 notifications, 4 photos.
 * The game activity passes its onRequestPermissionsResult to {@link #onRequestPermissionsResult}.
 */
public final class PermissionWrapper {
    public interface PermissionResultListener {
        void onResult(boolean granted);
    }

    private static final int REQUEST_BASE = 20000;
    /**
     * Keyed by request code; for example, a camera request (type 2) waits under 20002.
     */
    private static final SparseArray<PermissionResultListener> pending = new SparseArray<>();

    private PermissionWrapper() { }

    public static void initialize() {
        pending.clear();
    }

    static String permission(int type) {
        switch (type) {
            case 1: return Manifest.permission.RECORD_AUDIO;
            case 2: return Manifest.permission.CAMERA;
            // Below API 33, notifications need no runtime permission, so null is returned;
            // hasPermission then treats type 3 as granted.
            case 3: return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.POST_NOTIFICATIONS : null;
            case 4: return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
            default: return null;
        }
    }

    /** Unknown types are refused; types the running Android grants without asking are granted. */
    public static void hasPermission(Activity activity, int type, PermissionResultListener listener) {
        String permission = permission(type);
        // A null name is granted only for type 3; any unknown type, for example 7, reports false.
        listener.onResult(permission == null ? type == 3
                : ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED);
    }

    public static void requestPermission(Activity activity, int type, PermissionResultListener listener) {
        String permission = permission(type);
        // When there is nothing to ask for, or the permission is already held, the answer is given
        // at once through hasPermission, and no listener is stored.
        if (permission == null || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            hasPermission(activity, type, listener);
            return;
        }
        pending.put(REQUEST_BASE + type, listener);
        ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_BASE + type);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Codes this class did not issue find no listener and are ignored, so the activity can
        // forward every result here.
        PermissionResultListener listener = pending.get(requestCode);
        if (listener == null) return;
        // Removed before the callback, so a listener that requests the same type again stores its
        // new listener instead of losing it.
        pending.remove(requestCode);
        // One permission is asked per request, so only the first result counts; an empty result
        // array, as from an interrupted request, counts as denied.
        listener.onResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }
}
