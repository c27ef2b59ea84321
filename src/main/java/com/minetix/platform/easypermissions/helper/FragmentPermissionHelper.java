/*
 * Adapts a platform android.app.Fragment host. Requests and rationale checks go to the fragment
 * itself, the rationale dialog goes into its child FragmentManager, and the Context is its
 * activity.
 */
package com.minetix.platform.easypermissions.helper;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

/**
 * 申请权限的辅助类
 */
class FragmentPermissionHelper extends BaseFragmentPermissionsHelper<Fragment> {

    public FragmentPermissionHelper(Fragment host) {
        super(host);
    }

    @Override
    public FragmentManager getFragmentManager() {
        return getHost().getChildFragmentManager();
    }

    @Override
    public void directRequestPermissions(int requestCode, String... perms) {
        getHost().requestPermissions(perms, requestCode);
    }

    @Override
    public Context getContext() {
        // getActivity() returns null while the fragment is not attached, so the Context is null
        // then.
        return getHost().getActivity();
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String perm) {
        return getHost().shouldShowRequestPermissionRationale(perm);
    }
}
