/*
 * Gathers device, app and network facts for analytics and keeps them in one map that is built once
 * per process. getInstance creates the single instance under a lock. The constructor reads package
 * install data, checks the network-state permission, loads a stored advertising ID (calling
 * ElexUtils.getGpid when it is empty), and then calls setupDeviceInfo, which needs installTime and
 * storageGoogleAdId already set. getDeviceInfo later refreshes only the advertising-ID entry in
 * the cached map. Several helpers catch failures and return a fallback value such as an empty
 * string, "NULL" or "0".
 */
package com.galsaren.android;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.LocaleList;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.galsaren.android.encrypt.JNIencrypt;
import com.galsaren.android.persistence.StorageGoogleAdId;
import com.galsaren.android.utils.ElexLog;
import com.galsaren.android.utils.ElexUtils;
import com.galsaren.android.utils.EmulatorDetector;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Future;

@SuppressWarnings("WeakerAccess")
class SystemInformation {
  /**
   * Supplies the _packageName field; by default an app's process name equals its package name.
   */
  public static String getProcessName(Context context) {
    if (context == null) return "";

    try {
      return context.getApplicationInfo().processName;
    } catch (Exception e) {
      return "";
    }
  }


  /**
   * Returns true when the CPU text mentions intel or amd, or when it has no hardware line.
   * readCpuInfo already lower-cases its text, so the lowercase "hardware" test decides the result,
   * and an empty string from a failed read returns true.
   */
  public static boolean isSimulator() {
    String info = readCpuInfo();

    if (info.contains("intel") || info.contains("amd")) {
      return true;
    }

    return !(info.contains("hardware") || info.contains("Hardware"));
  }

  /**
   * Runs cat on /proc/cpuinfo as a child process, joins the output lines with no separator, then
   * lower-cases the text. An IOException leaves the result empty. The finally block closes the
   * reader and destroys the process whether or not reading succeeded.
   */
  public static String readCpuInfo() {
    String result = "";
    Process process = null;
    BufferedReader responseReader = null;
    try {
      String[] args = {"/system/bin/cat", "/proc/cpuinfo"};
      ProcessBuilder cmd = new ProcessBuilder(args);
      process = cmd.start();
      StringBuffer sb = new StringBuffer();
      String readLine;
      responseReader = new BufferedReader(
              new InputStreamReader(process.getInputStream(), "utf-8"));
      while ((readLine = responseReader.readLine()) != null) {
        sb.append(readLine);
      }
      responseReader.close();
      result = sb.toString().toLowerCase();
    } catch (IOException ex) {
    } finally {
      if (responseReader != null) {
        try {
          responseReader.close();
        } catch (IOException ignored) {
        }
      }
      if (process != null) {
        process.destroy();
      }
    }
    return result;
  }

  private static final String TAG = "GalsaRenAnalytics.SystemInformation";

  /**
   * The constructor appends "_DeviceInfo" to this name to get the preferences that hold the stored
   * advertising ID.
   */
  private static final String PREFERENCE_NAME = "com.galsaren.analyse";
  private static final Object sInstanceLock = new Object();
  private static final SharedPreferencesLoader sPrefsLoader = new SharedPreferencesLoader();
  /**
   * These values are reported as _sdkVersionName and _sdkVersion. setupDeviceInfo copies them into
   * the cached map once, so setLibraryInfo only affects that map if it is called before the
   * instance is created.
   */
  private static String sLibName = "Android_SDK";
  private static String sLibVersion = "1.5.2";
  private static SystemInformation sInstance;
  /**
   * Set by a permission check made once in the constructor; isOnline and getNetworkType return
   * early when it is false.
   */
  private final boolean mHasPermission;
  private final Context mContext;
  /**
   * Built once by setupDeviceInfo. getDeviceInfo returns this same map object, so a caller that
   * changes it changes what later calls see.
   */
  private Map<String, Object> mDeviceInfo;
  private long installTime;
  private String mAppVersionName;
  private StorageGoogleAdId storageGoogleAdId;
  /**
   * True when firstInstallTime equals lastUpdateTime, meaning no update since install; it stays
   * false if the package lookup failed.
   */
  private boolean hasNotUpdated;

  /**
   * A null or empty argument leaves the current value unchanged, so each field can be set alone.
   */
  static void setLibraryInfo(final String libName, final String libVersion) {
    if (!TextUtils.isEmpty(libName)) {
      sLibName = libName;
      ElexLog.d(TAG, "#lib has been changed to: " + libName);
    }

    if (!TextUtils.isEmpty(libVersion)) {
      sLibVersion = libVersion;
      ElexLog.d(TAG, "#lib_version has been changed to: " + libVersion);
    }
  }

  static String getLibName() {
    return sLibName;
  }

  static String getLibVersion() {
    return sLibVersion;
  }

  /**
   * The lock makes concurrent first calls build only one instance; the first caller's context is
   * used and later contexts are ignored.
   */
  static SystemInformation getInstance(Context context) {
    synchronized (sInstanceLock) {
      if (sInstance == null) {
        sInstance = new SystemInformation(context);
      }
      return sInstance;
    }
  }

  public boolean hasNotBeenUpdatedSinceInstall() {
    return hasNotUpdated;
  }


  private SystemInformation(Context context) {

    // Keeps the application context rather than the one passed in, so a passed Activity is not
    // held for the life of the singleton.
    mContext = context.getApplicationContext();
    mHasPermission = checkHasPermission(mContext, "android.permission.ACCESS_NETWORK_STATE");

    try {
      final PackageInfo packageInfo = context.getPackageManager()
              .getPackageInfo(context.getPackageName(), 0);
      mAppVersionName = packageInfo.versionName;
      hasNotUpdated = packageInfo.firstInstallTime == packageInfo.lastUpdateTime;
      installTime = packageInfo.firstInstallTime;
      ElexLog.i(TAG,
              "First Install Time: " + packageInfo.firstInstallTime);
      ElexLog.i(TAG,
              "Last Update Time: " + packageInfo.lastUpdateTime);

    } catch (final Exception e) {
      // On failure, mAppVersionName stays null and installTime stays 0, which setupDeviceInfo then
      // reports as "0".
      ElexLog.d(TAG, "Exception occurred in getting app version");

    }

    // The stored ID is read first, and ElexUtils.getGpid is called only when it is empty.
    // getDeviceInfo re-reads storage on every call, so an ID stored after this point still reaches
    // the map.
    final Future<SharedPreferences> storedDeviceIDPrefs = sPrefsLoader.loadPreferences(context,
            PREFERENCE_NAME + "_DeviceInfo");
    storageGoogleAdId = new StorageGoogleAdId(storedDeviceIDPrefs);
    if (TextUtils.isEmpty(storageGoogleAdId.get())) {
      ElexUtils.getGpid(storageGoogleAdId, context);
    }
    // Runs last because it reads installTime and storageGoogleAdId, which are set above.
    mDeviceInfo = setupDeviceInfo(context);
  }

  /**
   * Every value is a snapshot taken at construction, including network type, RAM, disk and screen
   * size; only _googleAdId is updated later, by getDeviceInfo.
   */
  private Map<String, Object> setupDeviceInfo(Context context) {
    final Map<String, Object> ret = new HashMap<>();

    // An exception while reading or encrypting the Android ID only leaves out _androidId; the rest
    // of the map is still filled.
    try {
      if (!TextUtils.isEmpty(ElexUtils.getAndroidID(context))) {
        ret.put("_androidId", JNIencrypt.encrypt(
                ElexUtils.getAndroidID(context)));
      }
    } catch (Exception e) {

    }

    ret.put("_sdkDeviceId", ElexUtils.getDeviceID(context));

    String googleAdId = storageGoogleAdId.get();
    ElexLog.d(TAG, "googleAdId==" + googleAdId);
    if (!TextUtils.isEmpty(googleAdId)) {
      ret.put("_googleAdId", JNIencrypt.encrypt(googleAdId));
    }

    // A non-empty HarmonyOS version sets _platform to HarmonyOS and also replaces
    // Build.VERSION.RELEASE as _osVersion.
    String harmonyOSVersion = ElexUtils.getHarmonyOSVersion();
    if (TextUtils.isEmpty(harmonyOSVersion)) {
      ret.put("_platform", "Android");
    } else {
      ret.put("_platform", "HarmonyOS");
    }

    if (TextUtils.isEmpty(harmonyOSVersion)) {
      ret.put("_osVersion", Build.VERSION.RELEASE);
    } else {
      ret.put("_osVersion", harmonyOSVersion);
    }

    // Manufacturer and model are added only when non-empty, so the map may have no _brand or
    // _model key.
    if (!TextUtils.isEmpty(Build.MANUFACTURER)) {
      ret.put("_brand", Build.MANUFACTURER);
    }

    if (!TextUtils.isEmpty(Build.MODEL)) {
      ret.put("_model", Build.MODEL);
    }
    ret.put("_language", getLanguage());
    ret.put("_packageName", getProcessName(context));
    ret.put("_sdkVersionName", sLibName);
    ret.put("_platformType", "APP");
    ret.put("_sdkVersion", sLibVersion);
    // Epoch milliseconds stored as a string; it is "0" when the package lookup in the constructor
    // failed.
    ret.put("_installTime", String.valueOf(installTime));

    ret.put("_isSimulator", EmulatorDetector.isEmulator());

    ret.put("_netWorkStatus", getNetworkType());
    ret.put("_ram", getRAM(context));
    ret.put("_disk", getDisk(context, false));
    ret.put("_fps", ElexUtils.getFPS());
    // Index 0 holds the natural-orientation width and index 1 the height; both stay 0 if the
    // lookup and its fallback both fail.
    final int[] screenSize = getDeviceSize(context);
    ret.put("_width", screenSize[0]);
    ret.put("_height", screenSize[1]);
    ret.put("_deviceType", getDeviceType(context));

    return ret;
  }

  /**
   * Compares the masked size class with LARGE: an undefined, small or normal size gives "Phone",
   * and large or xlarge gives "Tablet".
   */
  private static String getDeviceType(Context context) {
    int screenLayout = context.getResources().getConfiguration().screenLayout;

    return (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
            < Configuration.SCREENLAYOUT_SIZE_LARGE ? "Phone" : "Tablet";
  }

  /**
   * Reports size in natural orientation by swapping width and height for 90 and 270 degree
   * rotations. API 17 and later use getRealSize, which counts system decoration areas; API 13 to
   * 16 use getSize; older versions use the deprecated getters. For example, a 2400x1080 surface at
   * ROTATION_90 gives [1080, 2400].
   */
  static int[] getDeviceSize(Context context) {
    int[] size = new int[2];
    try {
      WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      final Display display = wm.getDefaultDisplay();

      final int rotation = display.getRotation();
      final Point surfaceSize = new Point();

      if (Build.VERSION.SDK_INT >= 17) {
        display.getRealSize(surfaceSize);
        size[0] = getNaturalWidth(rotation, surfaceSize.x, surfaceSize.y);
        size[1] = getNaturalHeight(rotation, surfaceSize.x, surfaceSize.y);
      } else if (Build.VERSION.SDK_INT >= 13) {
        display.getSize(surfaceSize);
        size[0] = getNaturalWidth(rotation, surfaceSize.x, surfaceSize.y);
        size[1] = getNaturalHeight(rotation, surfaceSize.x, surfaceSize.y);
      } else {
        size[0] = getNaturalWidth(rotation, display.getWidth(), display.getHeight());
        size[1] = getNaturalHeight(rotation, display.getWidth(), display.getHeight());
      }
    } catch (Exception e) {
      // The DisplayMetrics fallback gives the current orientation with no swap; if resources are
      // null, the array stays [0, 0].
      if (context.getResources() != null) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        size[0] = dm.widthPixels;
        size[1] = dm.heightPixels;
      }
    }

    return size;
  }

  /**
   * Uses the Locale.toString form, such as en_US, of the default locale when setupDeviceInfo runs.
   */
  private static String getLanguage() {
    return Locale.getDefault().toString();
  }

  /**
   * Swaps only for 90 and 270 degree rotations; for example, ROTATION_270 with a 1920x1080 surface
   * returns 1080.
   */
  private static int getNaturalWidth(final int rotation, final int surfaceWidth,
                                     final int surfaceHeight) {
    if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
      return surfaceWidth;
    } else {
      return surfaceHeight;
    }
  }

  private static int getNaturalHeight(final int rotation, final int surfaceWidth,
                                      final int surfaceHeight) {
    if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
      return surfaceHeight;
    } else {
      return surfaceWidth;
    }
  }

  public String getIpAddressString() {
    try {
      for (Enumeration<NetworkInterface> enNetI = NetworkInterface.getNetworkInterfaces(); enNetI
              .hasMoreElements(); ) {
        NetworkInterface netI = enNetI.nextElement();
        for (Enumeration<InetAddress> enumIpAddress = netI.getInetAddresses();
             enumIpAddress
                     .hasMoreElements(); ) {
          InetAddress inetAddress = enumIpAddress.nextElement();
          if ((inetAddress instanceof Inet4Address) && !inetAddress.isLoopbackAddress()) {
            return inetAddress.getHostAddress();
          }
        }
      }
    } catch (SocketException e) {
      e.printStackTrace();
    }
    return "0.0.0.0";
  }

  /**
   * From API 24, uses the first entry of the default LocaleList; returns that locale's country
   * code, or an empty string when it has none.
   */
  public String getSystemCountry() {
    Locale locale;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      locale = LocaleList.getDefault().get(0);
    } else {
      locale = Locale.getDefault();
    }
    return locale.getCountry();
  }

  /**
   * Null when the package lookup in the constructor failed.
   */
  String getAppVersionName() {
    return mAppVersionName;
  }

  /**
   * Re-reads the stored advertising ID on every call and overwrites _googleAdId with the
   * JNIencrypt.encrypt output, so an ID saved after construction shows up here. An empty stored ID
   * leaves any earlier entry as it is.
   */
  Map<String, Object> getDeviceInfo() {
    String googleAdId = storageGoogleAdId.get();
    if (!TextUtils.isEmpty(googleAdId)) {
      ElexLog.d(TAG, "googleAdId==" + googleAdId);
      String decryptGoogleAdId = JNIencrypt.encrypt(googleAdId);
      ElexLog.d(TAG, "decryptGoogleAdId==" + decryptGoogleAdId);
      mDeviceInfo.put("_googleAdId", decryptGoogleAdId);
    }
    return mDeviceInfo;
  }

  /**
   * Check permission status.
   */
  private boolean checkHasPermission(final Context context, final String permission) {
    // Looks up AndroidX ContextCompat by reflection, so there is no compile-time dependency on it.
    // If the class is absent or the reflective call throws, hasPermission stays true and the
    // permission counts as granted.
    Class contextCompatClass = null;
    try {
      // Using AndroidX Core Library by default
      contextCompatClass = Class.forName("androidx.core.content.ContextCompat");
    } catch (Exception e) {
      // Ignored
    }

    if (contextCompatClass == null) {
      try {
        // Retry loading the same class
        contextCompatClass = Class.forName("androidx.core.content.ContextCompat");
      } catch (Exception e) {
        // Ignored
      }
    }

    boolean hasPermission = true;
    if (contextCompatClass != null) {
      try {
        final Method checkSelfPermissionMethod = contextCompatClass.getMethod("checkSelfPermission",
                Context.class, String.class);
        final int permissionResult = (Integer) checkSelfPermissionMethod
                .invoke(null, context, permission);
        hasPermission = (permissionResult == PackageManager.PERMISSION_GRANTED);
      } catch (Exception e) {
        ElexLog.w(TAG, e.toString());
      }
    }

    // The manifest hint is logged only when the check ran and reported the permission as denied.
    if (!hasPermission) {
      ElexLog.w(TAG, "You can fix this by adding the following to your AndroidManifest.xml file:\n"
              + "<uses-permission android:name=\"" + permission + "\" />");
    }

    return hasPermission;
  }

  /**
   * Returns false at once without network-state permission; otherwise reports whether the active
   * network is connected, and treats any exception as offline.
   */
  boolean isOnline() {
    boolean isOnline;

    if (!mHasPermission) {
      return false;
    }

    try {
      final ConnectivityManager cm = (ConnectivityManager) mContext
              .getSystemService(Context.CONNECTIVITY_SERVICE);
      final NetworkInfo netInfo = cm.getActiveNetworkInfo();
      isOnline = netInfo != null && netInfo.isConnected();
    } catch (final Exception e) {

      isOnline = false;
      e.printStackTrace();
    }

    return isOnline;
  }

  /**
   * Wi-Fi that is connected or connecting returns "WIFI"; otherwise the mobile generation is
   * worked out. Missing permission, or an exception before mNetworkType is reassigned, returns
   * "NULL".
   */
  String getNetworkType() {
    String mNetworkType = "NULL";
    try {
      if (!mHasPermission) {
        return mNetworkType;
      }
      ConnectivityManager connectivityManager = (ConnectivityManager) mContext
              .getSystemService(Context.CONNECTIVITY_SERVICE);
      if (connectivityManager != null) {
        NetworkInfo network = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (network != null && network.isConnectedOrConnecting()) {
          return "WIFI";
        }
      }


      TelephonyManager mTelephonyManager = (TelephonyManager) mContext
              .getSystemService(Context.TELEPHONY_SERVICE);
      mNetworkType = mobileNetworkType(mContext, mTelephonyManager, connectivityManager);
    } catch (Exception e) {
    }


    return mNetworkType;
  }

  /**
   * Gets the raw type from TelephonyManager. On API 30 and later, getDataNetworkType is used only
   * with READ_PHONE_STATE or carrier privileges; otherwise getNetworkType is called and its
   * exceptions are swallowed.
   */
  private String mobileNetworkType(Context context, TelephonyManager mTelephonyManager,
                                   ConnectivityManager connectivityManager) {
    String type = "NULL";
    int networkType = 0;
    if (mTelephonyManager != null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
              (checkHasPermission(context, "android.permission.READ_PHONE_STATE")
                      || (mTelephonyManager.hasCarrierPrivileges()))
      ) {
        networkType = mTelephonyManager.getDataNetworkType();
      } else {
        try {
          networkType = mTelephonyManager.getNetworkType();
        } catch (Exception e) {

        }
      }
    }
    // 0 is NETWORK_TYPE_UNKNOWN; in that case the active network's subtype is used instead.
    if (networkType == 0 && connectivityManager != null) {
      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
      if (networkInfo != null) {
        networkType = networkInfo.getSubtype();
      }
    }
    // Maps the type to a generation label: for example, LTE gives "4G" and HSPA gives "3G", and
    // any unlisted value, including 0, gives "NULL".
    switch (networkType) {

      case TelephonyManager.NETWORK_TYPE_GPRS:

      case TelephonyManager.NETWORK_TYPE_EDGE:

      case TelephonyManager.NETWORK_TYPE_CDMA:

      case TelephonyManager.NETWORK_TYPE_1xRTT:

      case TelephonyManager.NETWORK_TYPE_IDEN:
        type = "2G";
        break;
      /* 3G */
      case TelephonyManager.NETWORK_TYPE_UMTS:

      case TelephonyManager.NETWORK_TYPE_EVDO_0:

      case TelephonyManager.NETWORK_TYPE_EVDO_A:

      case TelephonyManager.NETWORK_TYPE_HSDPA:

      case TelephonyManager.NETWORK_TYPE_HSUPA:

      case TelephonyManager.NETWORK_TYPE_HSPA:

      case TelephonyManager.NETWORK_TYPE_EVDO_B:

      case TelephonyManager.NETWORK_TYPE_EHRPD:

      case TelephonyManager.NETWORK_TYPE_HSPAP:
        type = "3G";
        break;
      /* 4G */
      case TelephonyManager.NETWORK_TYPE_LTE:

      case TelephonyManager.NETWORK_TYPE_IWLAN:

      case 19: // LTE carrier aggregation, not a public SDK constant
        type = "4G";
        break;

      case TelephonyManager.NETWORK_TYPE_NR:
        type = "5G";
        break;
      default:
        type = "NULL";
        break;
    }
    return type;
  }

  /**
   * Finds the interface named wlan0 (ignoring case) and formats its hardware address as
   * colon-separated uppercase hex pairs, so bytes 0x0A and 0x1B give "0A:1B". Returns "" when that
   * interface has no hardware address, and null when there is no wlan0 or an exception is thrown.
   */
  private String getMacAddress() {
    try {
      List<NetworkInterface> all = Collections
              .list(NetworkInterface.getNetworkInterfaces());
      for (NetworkInterface nif : all) {
        if (!nif.getName().equalsIgnoreCase("wlan0"))
          continue;

        byte[] macBytes = nif.getHardwareAddress();
        if (macBytes == null) {
          return "";
        }

        StringBuilder res1 = new StringBuilder();
        for (byte b : macBytes) {
          res1.append(String.format("%02X:", b));
        }

        if (res1.length() > 0) {
          // Removes the trailing colon left by the per-byte format.
          res1.deleteCharAt(res1.length() - 1);
        }
        return res1.toString();
      }
    } catch (Exception e) {
      e.printStackTrace();

    }
    return null;
  }

  /**
   * 获取RAM 容量，单位 MB
   *
   * @param context
   * @return "-1" if context is null, "0" below api 16
   */
  public String getRAM(Context context) {
    if (context == null) {
      return "-1";
    }
    String ram = "0";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
      am.getMemoryInfo(mi);
      // Shifting right by 20 bits divides bytes by 1,048,576, giving whole MB rounded down; for
      // example, 4,294,967,296 bytes becomes "4096".
      ram = String.format(Locale.CHINA, "%s", mi.totalMem >> 20);
    }

    return ram;

  }

  /**
   * Lists storage volumes by reflection and returns the path of the first volume whose removable
   * flag equals is_removale, so false selects built-in storage. API 30 and later read
   * getDirectory; earlier versions read getPath. Returns null for a null context, no matching
   * volume, or any reflection failure.
   */
  private static String getStoragePath(Context mContext, boolean is_removale) {
    if (mContext == null) {
      return null;
    }
    StorageManager sm = (StorageManager) mContext.getSystemService(Context.STORAGE_SERVICE);
    // 获取sdcard的路径：外置和内置
    String storagePath = null;
    try {
      Class<?> storageVolumeClazz = Class.forName("android.os.storage.StorageVolume");
      Method getVolumeList = sm.getClass().getMethod("getVolumeList");

      Method getPath = null;
      Method getPathApi30 = null;
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {// 11
        getPath = storageVolumeClazz.getMethod("getPath");
      } else {
        getPathApi30 = storageVolumeClazz.getMethod("getDirectory");
      }
      Method isRemovable = storageVolumeClazz.getMethod("isRemovable");
      Object result = getVolumeList.invoke(sm);
      final int length = Array.getLength(result);
      for (int i = 0; i < length; i++) {
        Object storageVolumeElement = Array.get(result, i);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
          storagePath = (String) getPath.invoke(storageVolumeElement);
        } else {
          storagePath = File.class.cast(getPathApi30.invoke(storageVolumeElement))
                  .getAbsolutePath();
        }
        boolean removable = (Boolean) isRemovable.invoke(storageVolumeElement);
        if (is_removale == removable) {
          return storagePath;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }


  /**
   * 获取Disk 容量 单位GB，格式为 "可用-总量"
   *
   * @param context
   * @param is_removale 是否是存储卡
   * @return "0" if can`t get disk or context is null
   */
  public String getDisk(Context context, boolean is_removale) {
    String path = getStoragePath(context, is_removale);
    if (TextUtils.isEmpty(path)) {
      return "0";
    }
    File pathFile = new File(path);
    StatFs sf = new StatFs(pathFile.getPath());
    String totalSize = "0";
    String usableSize = "0";
    String diskSize = "0";
    // Below API 18 the result stays "0". Each size is blocks times block size, in GB with one
    // decimal: 2,000,000 available and 15,000,000 total blocks of 4096 bytes give "7.6-57.2".
    // Locale.CHINA keeps the decimal separator a dot.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) { //18
      long blockSize = sf.getBlockSizeLong();
      long blockCount = sf.getBlockCountLong();
      long availCount = sf.getAvailableBlocksLong();
      totalSize = String.format(Locale.CHINA, "%.1f",
              (blockCount * blockSize / 1024.0 / 1024.0 / 1024.0));
      usableSize = String.format(Locale.CHINA, "%.1f",
              (availCount * blockSize / 1024.0 / 1024.0 / 1024.0));
      diskSize = usableSize + "-" + totalSize;
    }

    return diskSize;
  }
}
