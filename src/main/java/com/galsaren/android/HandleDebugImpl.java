/*
 * Debug-mode handler for the lifecycle callbacks: on a resumed activity it shows a non-cancelable
 * alert when the config is not in normal mode. It can also log the SDK device ID at debug level.
 */
package com.galsaren.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.galsaren.android.config.GalsaRenConfig;

public class HandleDebugImpl implements GalsaRenActivityLifecycleCallbacks.OnHandleDebugCallback {

    private static final String TAG = "GalsaRenAnalyticsSDK";
    private GalsaRenConfig mConfig;

    public HandleDebugImpl(GalsaRenConfig config) {
        this.mConfig = config;
    }

    public void showDebugLog(Context context) {
        // Reads the "_sdkDeviceId" entry from the device info and casts it to String.
        String sdkDevice = (String) SystemInformation.getInstance(context).getDeviceInfo().get("_sdkDeviceId");
        String mAlertMessage = "调试模式:\n" +
                "********************************************************************************\n" +
                "当前是DEBUG模式，设备ID为:--> " + sdkDevice + " <--如需实时查看埋点数据，请复制该设备ID到后台管理平台\n" +
                "********************************************************************************\n";
        Log.d(TAG, mAlertMessage);
    }


    @Override
    public boolean handleDebug(Activity context) {
        // When the config is null or in normal mode, no dialog is shown and true is returned, so
        // the lifecycle callbacks stop asking.
        if (mConfig != null && !mConfig.isNormal()) {
            // Returning false here leaves the lifecycle flag unset, so the next resumed activity
            // is tried again.
            if (context == null || context.isFinishing() || context.isDestroyed()) {
                return false;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(false);
            builder.setTitle("DEBUG模式").setMessage("当前[埋点SDK]处于DEBUG模式，该模式支持实时查看数据上报,方便验证上报数据。\n" +
                    "**注意:此模式下数据不会入库，上线前请务必切换成 ModeEnum.NORMAL !!!**").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                // The empty handler only lets the positive button dismiss the dialog, since
                // cancelling is turned off.
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).show();
            return true;
        }
        return true;
    }
}
