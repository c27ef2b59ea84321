// Stand-in for EasyPermissions' RationaleDialogFragment (vendored under com.minetix.platform.easypermissions): the
// rationale dialog for platform (android.app) fragments.
package com.minetix.platform.easypermissions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;

import java.util.Arrays;

public class RationaleDialogFragment extends DialogFragment {
    /**
     * The theme argument is dropped, so the dialog uses the activity's theme; the library passes a
     * positive theme to its AlertDialog builder.
     */
    public static RationaleDialogFragment newInstance(String positiveButton, String negativeButton, String rationale,
            int theme, int requestCode, String[] perms) {
        RationaleDialogFragment fragment = new RationaleDialogFragment();
        Bundle args = new Bundle();
        args.putString("positive", positiveButton);
        args.putString("negative", negativeButton);
        args.putString("rationale", rationale);
        args.putInt("requestCode", requestCode);
        args.putStringArray("perms", perms);
        fragment.setArguments(args);
        return fragment;
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        int requestCode = args.getInt("requestCode");
        String[] perms = args.getStringArray("perms");
        Object host = getParentFragment() != null ? getParentFragment() : getActivity();
        setCancelable(false);
        return new AlertDialog.Builder(getActivity()).setMessage(args.getString("rationale"))
                .setPositiveButton(args.getString("positive"), (d, w) -> {
                    if (host instanceof EasyPermissions.RationaleCallbacks) {
                        ((EasyPermissions.RationaleCallbacks) host).onRationaleAccepted(requestCode);
                    }
                    if (getParentFragment() != null) getParentFragment().requestPermissions(perms, requestCode);
                    else getActivity().requestPermissions(perms, requestCode);
                })
                .setNegativeButton(args.getString("negative"), (d, w) -> {
                    if (host instanceof EasyPermissions.RationaleCallbacks) {
                        ((EasyPermissions.RationaleCallbacks) host).onRationaleDenied(requestCode);
                    }
                    if (host instanceof EasyPermissions.PermissionCallbacks) {
                        ((EasyPermissions.PermissionCallbacks) host).onPermissionsDenied(requestCode, Arrays.asList(perms));
                    }
                }).create();
    }
}
