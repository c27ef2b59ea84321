// Stand-in for EasyPermissions' BaseSupportPermissionsHelper (vendored under com.minetix.platform.easypermissions):
// androidx hosts, which show the rationale as a dialog.
package com.minetix.platform.easypermissions.helper;

import androidx.fragment.app.FragmentManager;

public abstract class BaseSupportPermissionsHelper<T> extends PermissionHelper<T> {
    public BaseSupportPermissionsHelper(T host) {
        super(host);
    }

    public abstract FragmentManager getSupportFragmentManager();

    @Override
    public void showRequestPermissionRationale(String rationale, String positiveButton, String negativeButton,
            int theme, int requestCode, String... perms) {
        showRationaleDialog(rationale, positiveButton, negativeButton, requestCode, perms);
    }
}
