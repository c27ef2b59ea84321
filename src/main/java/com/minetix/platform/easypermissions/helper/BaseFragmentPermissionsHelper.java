/*
 * Shows the permission rationale dialog for hosts that use the platform android.app
 * FragmentManager. Subclasses only supply that manager, and the rest of the permission flow comes
 * from PermissionHelper.
 */
package com.minetix.platform.easypermissions.helper;

import android.app.Fragment;
import android.app.FragmentManager;
import android.util.Log;

import com.minetix.platform.easypermissions.RationaleDialogFragment;

/**
 * 申请权限的辅助类
 */
public abstract class BaseFragmentPermissionsHelper<T> extends PermissionHelper<T> {

    private static final String TAG = "BSPermissionsHelper";

    public BaseFragmentPermissionsHelper(T host) {
        super(host);
    }

    /**
     * Each subclass decides which manager holds the dialog, for example a fragment's child
     * manager.
     */
    public abstract FragmentManager getFragmentManager();

    @Override
    public void showRequestPermissionRationale(String rationale, String positiveButton, String negativeButton,
                                               int theme, int requestCode, String... perms) {

        FragmentManager fm = getFragmentManager();

        // Check if fragment is already showing
        Fragment fragment = fm.findFragmentByTag("RationaleDialogFragment");
        // Only one rationale dialog is shown at a time: if a RationaleDialogFragment is already
        // registered under the tag, the call returns and the request does not go on from here.
        if (fragment instanceof RationaleDialogFragment) {
            Log.d(TAG, "Found existing fragment, not showing rationale.");
            return;
        }

        // The tag must match the one looked up above, or repeated calls would stack several
        // dialogs.
        RationaleDialogFragment
                .newInstance(positiveButton, negativeButton, rationale, theme, requestCode, perms)
                .showAllowingStateLoss(fm, "RationaleDialogFragment");
    }
}
