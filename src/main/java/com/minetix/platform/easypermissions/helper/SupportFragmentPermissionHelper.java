/*
 * Adapts an androidx Fragment host to the support helper. Requests and rationale checks go
 * straight to the fragment, the rationale dialog is placed in its child FragmentManager, and the
 * Context is the fragment's activity.
 */
package com.minetix.platform.easypermissions.helper;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * 申请权限的辅助类
 */
class SupportFragmentPermissionHelper extends BaseSupportPermissionsHelper<Fragment> {

    public SupportFragmentPermissionHelper(Fragment host) {
        super(host);
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        return getHost().getChildFragmentManager();
    }

    @Override
    public void directRequestPermissions(int requestCode, String... perms) {
        getHost().requestPermissions(perms, requestCode);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String perm) {
        return getHost().shouldShowRequestPermissionRationale(perm);
    }

    @Override
    public Context getContext() {
        // Null while the fragment is detached from its activity.
        return getHost().getActivity();
    }
}
