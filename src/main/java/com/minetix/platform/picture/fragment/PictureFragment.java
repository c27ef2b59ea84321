/*
 * Drives a headless fragment that gets a picture from the camera or the gallery, asks for camera
 * or storage permission first when it is missing, and reports the outcome through
 * PictureNotifyHelper. The static start methods add a new instance to the activity, then either
 * launch the capture or pick at once or request permissions; the granted callback relaunches the
 * same action, chosen by request code. Activity results come back to onActivityResult, which sends
 * profile pictures through a square crop before notifying, and sends chat pictures straight to the
 * chat notifier. Each final outcome removes the fragment from its manager, but a successful
 * profile capture keeps it attached so it can receive the crop result.
 */
package com.minetix.platform.picture.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.easypermissions.AppSettingsDialog;
import com.minetix.platform.easypermissions.EasyPermissions;
import com.minetix.platform.easypermissions.helper.PermissionHelper;
import com.minetix.platform.picture.R;
import com.minetix.platform.picture.crop.Crop;
import com.minetix.platform.picture.language.PictureUploadLanguageManager;
import com.minetix.platform.picture.utils.IntentUtils;
import com.minetix.platform.picture.utils.PictureNotifyHelper;

import java.util.Arrays;
import java.util.List;

public class PictureFragment extends Fragment implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    public static final String TAG = "PictureFragment";
    /**
     * Request codes for the camera intents; onActivityResult uses these values to tell a profile
     * capture from a chat capture.
     */
    private static final int TAKE_PICTURE = 62000;
    private static final int TAKE_CHAT_PICTURE = 62001;
    /**
     * Fallback crop bound in pixels, used only when the fragment has no arguments; HEIGHT equals
     * it, so the default box is square.
     */
    private static final int WIDTH = 128;
    private static final int HEIGHT = WIDTH;
    /**
     * Permission request codes; they decide which action onPermissionsGranted relaunches and which
     * denial notice onPermissionsDenied sends.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 50001;
    private static final int STORAGE_PERMISSION_REQUEST_CODE = 50002;
    private static final int CHAT_CAMERA_PERMISSION_REQUEST_CODE = 50003;
    private static final int CHAT_STORAGE_PERMISSION_REQUEST_CODE = 50004;

    private static final String ARGS_WIDTH = "args_width";
    private static final String ARGS_HEIGHT = "args_height";

    private static final String FRAGMENT_TAG = "picture_sdk_fragment";

    private static final String[] CAMERA_PERMISSION = {Manifest.permission.CAMERA};
    /**
     * Storage permission is requested only below API 29, because the start methods skip the check
     * when SDK_INT is above P.
     */
    private static final String[] STORAGE_PERMISSION = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        BLog.d(TAG, "onRequestPermissionsResult requestCode: " + requestCode + ", \npermissions: "
                + Arrays.toString(permissions) + ", \ngrantResults: " + Arrays.toString(grantResults));
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes this fragment as the callback receiver, so the results arrive in
        // onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        BLog.d(TAG, "onPermissionsGranted requestCode: " + requestCode + ", perms:" + Arrays.toString(perms.toArray()));
        FragmentActivity activity = getActivity();
        // Without an attached activity no intent can be started, so the grant is reported as a
        // denial.
        if (null == activity) {
            PictureNotifyHelper.notifyPermissionDenied();
            return;
        }
        // Each code relaunches the action that asked for the permission; the chat pick reuses 9163
        // so that onActivityResult routes its result to the chat handler.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            camera(activity, this);
        } else if (requestCode == CHAT_CAMERA_PERMISSION_REQUEST_CODE) {
            chatCamera(activity, this);
        } else if (requestCode == STORAGE_PERMISSION_REQUEST_CODE) {
            Crop.pickImage(activity, this);
        } else if (requestCode == CHAT_STORAGE_PERMISSION_REQUEST_CODE) {
            Crop.pickImage(activity, this, 9163);
        } else {
            PictureNotifyHelper.notifyPermissionDenied();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        BLog.d(TAG, "onPermissionsDenied requestCode: " + requestCode + ", perms:" + Arrays.toString(perms.toArray()));
        // Profile and chat flows have separate denial notices; a code outside these four sends
        // neither.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE || requestCode == STORAGE_PERMISSION_REQUEST_CODE) {
            PictureNotifyHelper.notifyPermissionDenied();
        } else if (requestCode == CHAT_CAMERA_PERMISSION_REQUEST_CODE || requestCode == CHAT_STORAGE_PERMISSION_REQUEST_CODE) {
            PictureNotifyHelper.notifyChatPermissionDenied();
        }
        // The flow ends on any denial, so the fragment is removed before any dialog is built.
        getFragmentManager().beginTransaction().remove(this).commit();

        // The storage tip is the default, and both camera codes switch it to the camera tip.
        int permissionTip = R.string.store_permission_tip;
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE || requestCode == CHAT_CAMERA_PERMISSION_REQUEST_CODE) {
            permissionTip = R.string.camera_permission_tip;
        }
        // When the flag is on and somePermissionDenied holds, a tip dialog with no positive button
        // and an OK negative button is shown; this check does not depend on the permanent-denial
        // check below, so one denial can show both dialogs.
        if (PermissionHelper.isOptimizePermissionTipsEnable) {
            if (EasyPermissions.somePermissionDenied(this, perms.toArray(new String[0]))) {
                BLog.d(TAG, "somePermissionDenied perms.get(0) = " + perms.get(0));
                new AppSettingsDialog.Builder(this).setTitle(R.string.permission_tip)
                        .setRationale(permissionTip)
                        .setPositiveButton(null)
                        .setNegativeButton(android.R.string.ok)
                        .build()
                        .show();
            }
        }
        //用户勾选了"不再提醒"！要弹出对话框说明去设置。
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // This dialog has a positive button labelled with the settings tip and is shown
            // whenever any of the denied permissions is permanently denied.
            new AppSettingsDialog.Builder(this)
                    .setTitle(R.string.permission_tip)
                    .setRationale(permissionTip)
                    .setPositiveButton(R.string.setting_tip)
                    .build()
                    .show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        BLog.d(TAG, "onRationaleAccepted requestCode:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        BLog.d(TAG, "onRationaleDenied requestCode:" + requestCode);
        // Declining the rationale ends the request, and every request code gets the profile-flow
        // denial notice here.
        PictureNotifyHelper.notifyPermissionDenied();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9162 is handled like a profile capture and 6709 as the crop result; codes that match
        // nothing are ignored and leave the fragment attached.
        if (requestCode == TAKE_PICTURE || requestCode == 9162) {
            onPictureActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 6709) {
            onCropPictureActivityResult(requestCode, resultCode, data);
        } else if (requestCode == TAKE_CHAT_PICTURE || requestCode == 9163) {
            onChatPictureActivityResult(requestCode, resultCode, data);
        }
    }

    private void onChatPictureActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri;
                // For a camera capture the URI comes from IntentUtils and not from the intent; a
                // gallery pick carries its URI in the result intent.
                if (requestCode == TAKE_CHAT_PICTURE) {
                    uri = IntentUtils.getChatPictureUri(getActivity());
                } else {
                    uri = data != null ? data.getData() : null;
                }
                if (null != uri) {
                    // Chat pictures skip cropping and report zero width and height.
                    PictureNotifyHelper.notifyChatPictureSuccess(uri, 0, 0);
                    getFragmentManager().beginTransaction().remove(this).commit();
                } else {
                    PictureNotifyHelper.notifyChatPictureError();
                    getFragmentManager().beginTransaction().remove(this).commit();
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                PictureNotifyHelper.notifyChatPictureCancel();
                getFragmentManager().beginTransaction().remove(this).commit();
            } else {
                PictureNotifyHelper.notifyChatPictureError();
                getFragmentManager().beginTransaction().remove(this).commit();
            }
        } catch (Exception e) {
            // Any exception while reading the result is reported as a chat error, and the fragment
            // is removed.
            BLog.e(TAG, "onTakePictureActivityResult err:", e);
            PictureNotifyHelper.notifyChatPictureError();
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    private void onPictureActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            BLog.d(TAG, "onPictureActivityResult requestCode: " + requestCode + ", resultCode: " + resultCode);
            if (resultCode == Activity.RESULT_OK) {
                Uri uri;
                if (requestCode == TAKE_PICTURE) {
                    uri = IntentUtils.getPictureUri(getActivity());
                } else {
                    uri = data != null ? data.getData() : null;
                }

                // A null URI is thrown so that the catch block reports a profile error and removes
                // the fragment.
                if (null == uri) {
                    throw new IllegalArgumentException("Picture uri is null");
                }

                Uri uriCrop = IntentUtils.getCropUri(getActivity());

                // Arguments from newInstance always hold both sizes, so the 128 default applies
                // only when there are no arguments at all. For example, newInstance(300, 200)
                // bounds the crop at 300 by 200, and asSquare then asks for a square output.
                int width = getArguments() != null ? getArguments().getInt(ARGS_WIDTH) : WIDTH;
                int height = getArguments() != null ? getArguments().getInt(ARGS_HEIGHT) : HEIGHT;
                // The fragment stays attached here so the crop result comes back to
                // onActivityResult.
                Crop.of(uri, uriCrop).withMaxSize(width, height).asSquare().start(getActivity(), this);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                PictureNotifyHelper.notifyPictureCancel();
                getFragmentManager().beginTransaction().remove(this).commit();
            } else {
                PictureNotifyHelper.notifyPictureError();
                getFragmentManager().beginTransaction().remove(this).commit();
            }

        } catch (Exception e) {
            BLog.e(TAG, "onTakePictureActivityResult err:", e);
            PictureNotifyHelper.notifyPictureError();
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    private void onCropPictureActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (resultCode == Activity.RESULT_OK) {
                // A missing intent goes to the catch block as an error, and a null crop output
                // fails on getPath in the same way.
                if (data == null) {
                    throw new IllegalArgumentException("Data is null.");
                }
                Uri uri = Crop.getOutput(data);
                PictureNotifyHelper.notifyPictureSuccess(uri.getPath());
            } else if (resultCode == Activity.RESULT_CANCELED) {
                PictureNotifyHelper.notifyPictureCancel();
            } else {
                PictureNotifyHelper.notifyPictureError();
            }
        } catch (Exception e) {
            BLog.e(TAG, "onCropPictureActivityResult err:", e);
            PictureNotifyHelper.notifyPictureError();
        }
        // Runs after every branch, including the catch, so the crop step always ends the flow.
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * get fragment.
     */
    public static Fragment newInstance(int width, int height) {
        // The sizes travel as fragment arguments, which the fragment manager restores when it
        // recreates the fragment.
        Fragment fragment = new PictureFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_WIDTH, width);
        args.putInt(ARGS_HEIGHT, height);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds a new picture fragment to the activity and returns it.
     */
    private static Fragment findFragmentByTag(FragmentActivity activity, String tag, int width, int height) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // A new instance with the given sizes is created and added under FRAGMENT_TAG;
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state.
        fragment = PictureFragment.newInstance(width, height);
        fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        //确保Fragment已被加入Activity,
        fragmentManager.executePendingTransactions();
        return fragment;
    }

    public static void startChoosePictureFromCamera(FragmentActivity activity, int width, int height) {
        Fragment fragment = findFragmentByTag(activity, FRAGMENT_TAG, width, height);
        // If the camera is already granted the capture starts at once; otherwise the grant arrives
        // later in onPermissionsGranted, which calls camera then.
        if (EasyPermissions.hasPermissions(activity, CAMERA_PERMISSION)) {
            camera(activity, fragment);
        } else {
            EasyPermissions.requestPermissions(fragment, PictureUploadLanguageManager.INSTANCE.getLangKey("zmxt_picture_upload_2"), CAMERA_PERMISSION_REQUEST_CODE, CAMERA_PERMISSION);
        }
    }

    private static void camera(FragmentActivity activity, Fragment fragment) {
        // TAKE_PICTURE routes the result to the crop path.
        fragment.startActivityForResult(IntentUtils.getCameraIntent(activity), TAKE_PICTURE);
    }

    public static void startChoosePictureFromPick(FragmentActivity activity, int width, int height) {
        Fragment fragment = findFragmentByTag(activity, FRAGMENT_TAG, width, height);
        // On API 29 and above the pick starts without asking for storage permission.
        if (EasyPermissions.hasPermissions(activity, STORAGE_PERMISSION) || Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            Crop.pickImage(activity, fragment);
        } else {
            EasyPermissions.requestPermissions(fragment, PictureUploadLanguageManager.INSTANCE.getLangKey("zmxt_picture_upload_1"), STORAGE_PERMISSION_REQUEST_CODE, STORAGE_PERMISSION);
        }
    }

    public static void startChooseChatPictureFromCamera(FragmentActivity activity) {
        // Chat flows pass zero sizes because they never crop.
        Fragment fragment = findFragmentByTag(activity, FRAGMENT_TAG, 0, 0);
        if (EasyPermissions.hasPermissions(activity, CAMERA_PERMISSION)) {
            chatCamera(activity, fragment);
        } else {
            EasyPermissions.requestPermissions(fragment, PictureUploadLanguageManager.INSTANCE.getLangKey("zmxt_picture_upload_2"), CHAT_CAMERA_PERMISSION_REQUEST_CODE, CAMERA_PERMISSION);
        }
    }

    private static void chatCamera(FragmentActivity activity, Fragment fragment) {
        // TAKE_CHAT_PICTURE routes the result straight to the chat notifier, with no crop.
        fragment.startActivityForResult(IntentUtils.getChatCameraIntent(activity), TAKE_CHAT_PICTURE);
    }

    public static void startChooseChatPictureFromPick(FragmentActivity activity) {
        Fragment fragment = findFragmentByTag(activity, FRAGMENT_TAG, 0, 0);
        if (EasyPermissions.hasPermissions(activity, STORAGE_PERMISSION) || Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            // The explicit 9163 request code routes the pick result to
            // onChatPictureActivityResult.
            Crop.pickImage(activity, fragment, 9163);
        } else {
            EasyPermissions.requestPermissions(fragment, PictureUploadLanguageManager.INSTANCE.getLangKey("zmxt_picture_upload_1"), CHAT_STORAGE_PERMISSION_REQUEST_CODE, STORAGE_PERMISSION);
        }
    }
}
