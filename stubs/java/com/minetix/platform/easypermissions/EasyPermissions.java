// Stand-in for googlesamples EasyPermissions (vendored under com.minetix.platform.easypermissions): checks, requests
// and result dispatch of runtime permissions.
package com.minetix.platform.easypermissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.minetix.platform.easypermissions.helper.PermissionHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EasyPermissions {
    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {
        void onPermissionsGranted(int requestCode, @NonNull List<String> perms);

        void onPermissionsDenied(int requestCode, @NonNull List<String> perms);
    }

    public interface RationaleCallbacks {
        void onRationaleAccepted(int requestCode);

        void onRationaleDenied(int requestCode);
    }

    public static boolean hasPermissions(@NonNull Context context, @NonNull String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static void requestPermissions(@NonNull Activity host, @NonNull String rationale, int requestCode, @NonNull String... perms) {
        request(PermissionHelper.newInstance(host), rationale, requestCode, perms);
    }

    public static void requestPermissions(@NonNull Fragment host, @NonNull String rationale, int requestCode, @NonNull String... perms) {
        request(PermissionHelper.newInstance(host), rationale, requestCode, perms);
    }

    private static void request(PermissionHelper<?> helper, String rationale, int requestCode, String... perms) {
        Context context = helper.getContext();
        if (context != null && hasPermissions(context, perms)) {
            int[] granted = new int[perms.length];
            onRequestPermissionsResult(requestCode, perms, granted, helper.getHost());
            return;
        }
        helper.requestPermissions(rationale, context == null ? "OK" : context.getString(android.R.string.ok),
                context == null ? "Cancel" : context.getString(android.R.string.cancel), -1, requestCode, perms);
    }

    /** Splits the result into granted and denied lists for each receiver, then runs its @AfterPermissionGranted method. */
    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults,
            @NonNull Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                if (!granted.isEmpty()) ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
                if (!denied.isEmpty()) ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
            }
            if (!granted.isEmpty() && denied.isEmpty()) runAnnotatedMethods(receiver, requestCode);
        }
    }

    public static boolean somePermissionPermanentlyDenied(@NonNull Fragment host, @NonNull List<String> deniedPermissions) {
        return PermissionHelper.newInstance(host).somePermissionPermanentlyDenied(deniedPermissions);
    }

    public static boolean somePermissionDenied(@NonNull Fragment host, @NonNull String... perms) {
        return PermissionHelper.newInstance(host).somePermissionDenied(perms);
    }

    private static void runAnnotatedMethods(Object receiver, int requestCode) {
        // Only the receiver's own declared methods are scanned, and annotated ones with parameters
        // are skipped; the library also walks superclasses and throws for an annotated method that
        // takes parameters.
        for (Method method : receiver.getClass().getDeclaredMethods()) {
            AfterPermissionGranted ann = method.getAnnotation(AfterPermissionGranted.class);
            if (ann == null || ann.value() != requestCode || method.getParameterTypes().length > 0) continue;
            try {
                method.setAccessible(true);
                method.invoke(receiver);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot run " + method + " for " + Arrays.toString(new int[]{requestCode}), e);
            }
        }
    }
}
