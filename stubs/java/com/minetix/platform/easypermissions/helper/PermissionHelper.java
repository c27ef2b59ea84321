// Stand-in for EasyPermissions' PermissionHelper (vendored under com.minetix.platform.easypermissions): the host-specific
// request and rationale steps.
package com.minetix.platform.easypermissions.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.minetix.platform.easypermissions.EasyPermissions;

import java.util.Arrays;
import java.util.List;

public abstract class PermissionHelper<T> {
    /** When set, a denial that can still be asked again shows an information dialog as well. */
    public static boolean isOptimizePermissionTipsEnable = false;

    private final T host;

    public PermissionHelper(T host) {
        this.host = host;
    }

    public static PermissionHelper<? extends Activity> newInstance(Activity host) {
        if (host instanceof AppCompatActivity) return new AppCompatActivityPermissionsHelper((AppCompatActivity) host);
        return new PermissionHelper<Activity>(host) {
            @Override
            public void directRequestPermissions(int requestCode, String... perms) {
                ActivityCompat.requestPermissions(getHost(), perms, requestCode);
            }

            @Override
            public boolean shouldShowRequestPermissionRationale(String perm) {
                return ActivityCompat.shouldShowRequestPermissionRationale(getHost(), perm);
            }

            @Override
            public void showRequestPermissionRationale(String rationale, String positiveButton, String negativeButton,
                    int theme, int requestCode, String... perms) {
                // The theme is dropped here; the library's activity helper shows a
                // RationaleDialogFragment with that theme through the activity's fragment manager.
                showRationaleDialog(rationale, positiveButton, negativeButton, requestCode, perms);
            }

            @Override
            public Context getContext() {
                return getHost();
            }
        };
    }

    public static PermissionHelper<Fragment> newInstance(Fragment host) {
        return new SupportFragmentPermissionHelper(host);
    }

    public T getHost() {
        return host;
    }

    public void requestPermissions(String rationale, String positiveButton, String negativeButton, int theme,
            int requestCode, String... perms) {
        for (String perm : perms) {
            if (shouldShowRequestPermissionRationale(perm)) {
                showRequestPermissionRationale(rationale, positiveButton, negativeButton, theme, requestCode, perms);
                return;
            }
        }
        directRequestPermissions(requestCode, perms);
    }

    public boolean somePermissionPermanentlyDenied(List<String> perms) {
        for (String perm : perms) {
            if (permissionPermanentlyDenied(perm)) return true;
        }
        return false;
    }

    public boolean permissionPermanentlyDenied(String perm) {
        return !shouldShowRequestPermissionRationale(perm);
    }

    public boolean somePermissionDenied(String... perms) {
        for (String perm : perms) {
            if (shouldShowRequestPermissionRationale(perm)) return true;
        }
        return false;
    }

    /** Explains the request; OK asks the system, cancel reports the denial to the host's callbacks. */
    protected void showRationaleDialog(String rationale, String positiveButton, String negativeButton, int requestCode,
            String... perms) {
        // The rationale is a plain AlertDialog on the host's context, so it is lost when the host
        // is recreated; the library shows it as a dialog fragment that the fragment manager
        // restores.
        new AlertDialog.Builder(getContext()).setCancelable(false).setMessage(rationale)
                .setPositiveButton(positiveButton, (d, w) -> {
                    if (host instanceof EasyPermissions.RationaleCallbacks) {
                        ((EasyPermissions.RationaleCallbacks) host).onRationaleAccepted(requestCode);
                    }
                    directRequestPermissions(requestCode, perms);
                })
                .setNegativeButton(negativeButton, (d, w) -> {
                    if (host instanceof EasyPermissions.RationaleCallbacks) {
                        ((EasyPermissions.RationaleCallbacks) host).onRationaleDenied(requestCode);
                    }
                    if (host instanceof EasyPermissions.PermissionCallbacks) {
                        ((EasyPermissions.PermissionCallbacks) host).onPermissionsDenied(requestCode, Arrays.asList(perms));
                    }
                }).show();
    }

    public abstract void directRequestPermissions(int requestCode, String... perms);

    public abstract boolean shouldShowRequestPermissionRationale(String perm);

    public abstract void showRequestPermissionRationale(String rationale, String positiveButton, String negativeButton,
            int theme, int requestCode, String... perms);

    public abstract Context getContext();
}
