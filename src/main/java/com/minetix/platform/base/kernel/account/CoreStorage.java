/*
 * Keeps one process-wide storage root that follows the account: onAccountInitialized points it at
 * the user's folder, onAccountRelease clears it, and getUserRoot falls back to the shared root in
 * between.
 */
package com.minetix.platform.base.kernel.account;

import com.minetix.platform.base.file.FileDirectory;

import java.io.File;

/** The per-user storage root: files/zmxt/<appId>/<serverTypeName>/<userId>, set on login. */
public class CoreStorage implements AccountLifecycle {
    private static volatile File sUserRoot;

    /**
     * Example: appId a, server prod, user 42 gives files/zmxt/a/prod/42; the File is returned
     * whether or not mkdirs succeeds.
     */
    public static File ensureUserPath(String appId, String serverTypeName, String userId) {
        File dir = new File(FileDirectory.INSTANCE.getFilesDir(), "zmxt" + File.separator + appId
                + File.separator + serverTypeName + File.separator + userId);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    /** The logged-in user's root; before login, the shared root under files/zmxt. */
    public static File getUserRoot() {
        // Reads the volatile field once so a release on another thread cannot null it mid-method.
        File root = sUserRoot;
        if (root == null) {
            root = new File(FileDirectory.INSTANCE.getFilesDir(), "zmxt");
            root.mkdirs();
        }
        return root;
    }

    @Override
    public void onAccountInitialized() {
        Account a = AccountHelper.getInstance().getAccount();
        sUserRoot = ensureUserPath(a.getAppId(), a.getServerTypeName(), a.getUserId());
    }

    @Override
    public void onAccountRelease() {
        sUserRoot = null;
    }
}
