/*
 * Reports whether the screen has a notch (cutout) and, for some device makers, its size. On API 28
 * and up it reads the DisplayCutout from the window's root insets. Below that it picks a
 * maker-specific check from Build.MANUFACTURER, using reflection on system classes, a system
 * property or a package feature flag. Each size getter reruns its check and returns 0 when the
 * check is false. Reflection failures are printed and count as no notch.
 */
package com.open.sdk.tools.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.lang.reflect.Method;

public class DeviceInfo {
    private static final String TAG = DeviceInfo.class.getSimpleName();
    /**
     * volatile makes the fully constructed instance visible to threads that read it outside the
     * lock.
     */
    private volatile static DeviceInfo _instance = null;

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two racing threads from each creating one.
     */
    public static DeviceInfo getInstance() {
        if (_instance == null) {
            synchronized (DeviceInfo.class) {
                if (_instance == null) {
                    _instance = new DeviceInfo();
                }
            }
        }
        return _instance;
    }

    private DeviceInfo() {

    }


    /**
     * 判断手机是否是刘海屏
     *
     * @param activity 当前Activity
     * @return true：刘海屏幕 false:非刘海屏幕
     */
    public boolean hasNotchInScreen(Activity activity) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // getRootWindowInsets returns null until the decor view is attached, and its result is
            // used here without a check, so call this only after the window is shown.
            WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            Log.d(TAG, "Check hasNotchInScreen displayCutout=" + displayCutout);
            if (displayCutout != null) {
                result = true;
            } else {
                result = false;
            }
        } else {
            String manufacturer = Build.MANUFACTURER;
            // An empty manufacturer returns false before any maker-specific check runs.
            if (TextUtils.isEmpty(manufacturer)) {
                return false;
            }
            if (manufacturer.equalsIgnoreCase("HUAWEI")) {
                result = hasNotchHw(activity);
            } else if (manufacturer.equalsIgnoreCase("xiaomi")) {
                result = hasNotchXiaoMi(activity);
            } else if (manufacturer.equalsIgnoreCase("oppo")) {
                result = hasNotchOPPO(activity);
            } else if (manufacturer.equalsIgnoreCase("vivo")) {
                result = hasNotchVIVO(activity);
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Vivo Check刘海屏
     *
     * @param activity
     * @return
     */
    private boolean hasNotchVIVO(Activity activity) {
        boolean ret = false;
        try {
            Class c = Class.forName("android.util.FtFeature");
            Method get = c.getMethod("isFeatureSupport", int.class);
            // Invokes a static method, so the receiver argument is ignored. A missing class or
            // method throws, is caught and leaves ret false.
            ret = (boolean) (get.invoke(c, 0x00000020));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }


    /**
     * OPPO Check刘海屏
     *
     * @param activity
     * @return
     */
    private boolean hasNotchOPPO(Activity activity) {
        PackageManager pm = activity.getPackageManager();
        // Only a named system feature flag is checked; no reflection is involved.
        return pm.hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    public int getNotchOPPOHeight(Activity activity) {
        if (!hasNotchOPPO(activity)) {
            return 0;
        }
        // Returns a fixed value when the feature is present rather than measuring the notch.
        return 80;
    }


    /**
     * 是否有刘海屏
     *
     * @param activity
     * @return
     */
    private boolean hasNotchXiaoMi(Activity activity) {
        boolean ret = false;
        try {
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");

            Method get = SystemProperties.getMethod("getInt", String.class, int.class);
            //参数1:名字 参数2:默认值
            ret = (int) get.invoke(SystemProperties, "ro.miui.notch", 1) == 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 获取刘海高度
     *
     * @param activity
     * @return
     */
    public int getNotchXiaoMiHeight(Activity activity) {
        if (!hasNotchXiaoMi(activity)) {
            return 0;
        }
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimen, which leaves the result at
        // 0.
        int resourceId = activity.getResources().getIdentifier("notch_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取刘海宽度
     *
     * @param activity
     * @return
     */
    public int getNotchXiaoMiWidth(Activity activity) {
        if (!hasNotchXiaoMi(activity)) {
            return 0;
        }
        int result = 0;
        int resourceId = activity.getResources().getIdentifier("notch_width", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * 检查华为是否有刘海屏
     *
     * @param activity
     * @return
     */
    private boolean hasNotchHw(Activity activity) {
        boolean ret = false;
        try {
            ClassLoader cl = activity.getClassLoader();
            // loadClass throws when the class is absent. The exception is caught, so the result is
            // false; the null test only guards the happy path.
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            if (HwNotchSizeUtil != null) {
                Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
                ret = (boolean) get.invoke(HwNotchSizeUtil);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 获取华为刘海屏高度
     *
     * @param activity
     * @return
     */
    public int getNotchHwHeight(Activity activity) {
        if (!hasNotchHw(activity)) {
            return 0;
        }
        int result = 0;
        // Defaults to {0, 0}, so a failed reflective call yields a height of 0. Element 1 of the
        // returned array is what this method returns as the height.
        int[] ret = {0, 0};
        try {
            ClassLoader cl = activity.getWindow().getContext().getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
            e.printStackTrace();
        }
        result = ret[1];
        return result;
    }
}
