/*
 * Installs a process-wide uncaught-exception handler that logs a device report together with the
 * throwable. It then passes the crash on to the handler that was installed before it. init wraps
 * the current default handler, so each extra call adds another wrapper and logs the same crash
 * again. The report lists the app version and device id when an app context is available, followed
 * by every public field of Build.
 */
package com.dalrolio.sdk.upload;

import android.content.Context;
import android.os.Build;

import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.utils.EPDevice;
import com.dalrolio.sdk.utils.Logger;

import java.lang.reflect.Field;

public class EPExceptionHandler implements Thread.UncaughtExceptionHandler {

  private final Thread.UncaughtExceptionHandler defaultHandler;

  public static void init() {
    Thread.setDefaultUncaughtExceptionHandler(new EPExceptionHandler(Thread.getDefaultUncaughtExceptionHandler()));
  }

  public EPExceptionHandler(Thread.UncaughtExceptionHandler defaultHandler) {
    this.defaultHandler = defaultHandler;
  }

  @Override
  public void uncaughtException(Thread thread, Throwable throwable) {
    // The report is built and logged before delegating, because the previous handler usually ends
    // the process.
    Logger.printException(getDeviceInfo(), throwable);

    // Handled by default
    if (defaultHandler != null) {
      defaultHandler.uncaughtException(thread, throwable);
    }
  }

  private String getDeviceInfo() {
    StringBuilder sb = new StringBuilder();
    sb.append("=======device info======").append("\n");
    Context context = EPAppData.getAppContext();
    if (context != null) {
      sb.append("versionCode==").append(EPDevice.getVersionCode(context)).append("\n");
      sb.append("versionName==").append(EPDevice.getVersionName(context)).append("\n");
      sb.append("deviceId==").append(EPDevice.getDeviceId(context)).append("\n");
    }
    try {
      // getFields returns only public fields, which here are the static Build constants, so
      // get(null) can read them without an instance.
      Field[] fields = Build.class.getFields();
      for (Field field : fields) {
        field.setAccessible(true);
        sb.append(field.getName()).append("==").append(field.get(null)).append("\n");
      }
    } catch (IllegalAccessException e) {

    }
    sb.append("====== exception info =====");
    return sb.toString();
  }

}
