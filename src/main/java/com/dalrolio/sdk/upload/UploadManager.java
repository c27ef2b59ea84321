/*
 * Runs a one-off log upload when the config version is newer than the version last stored in
 * shared preferences. uploadLog starts a single-thread executor, optionally delayed, whose task
 * zips the external log directory into a dated archive beside it and hands that archive to
 * UploadApi. Only a success result stores the new version and deletes the archive. As a result, a
 * failed upload is tried again the next time uploadLog receives the same config. Toasts are posted
 * to the main thread when showTips is set.
 */
package com.dalrolio.sdk.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.utils.DateUtils;
import com.dalrolio.sdk.utils.EPJson;
import com.dalrolio.sdk.utils.FileLogger;
import com.dalrolio.sdk.utils.SPUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class UploadManager {
  private static final String TAG = "UploadManager";

  private final static String SP_LOG_UPLOAD_VERSION = "log_upload_version";

  private final UploadApi mUploadApi = new UploadApi();

  public void uploadLog(UploadLogConfig uploadLogConfig) {
    if (uploadLogConfig == null) {
      Log.d(TAG, "uploadLogConfig is null not upload log");
      return;
    }

    int localVersion = SPUtil.getInt(EPAppData.getAppContext(), SP_LOG_UPLOAD_VERSION, 0);
    // Equal versions are skipped too, so the server must raise version to ask for another upload;
    // because the stored default is 0, a config version of 0 or less never uploads.
    if (localVersion >= uploadLogConfig.version) {
      Log.d(TAG, String.format("localVersion: %s configVersions:%s,localVersion>=configVersions not upload log", localVersion, uploadLogConfig.version));
      return;
    }

    if (uploadLogConfig.delaySeconds > 0) {
      // Each call creates a fresh executor, and the task shuts it down when finished so its thread
      // can end.
      ScheduledExecutorService s = Executors.newSingleThreadScheduledExecutor();
      s.schedule(UploadLogRunnable(uploadLogConfig, s), uploadLogConfig.delaySeconds, TimeUnit.SECONDS);
    } else {
      ExecutorService s = Executors.newSingleThreadExecutor();
      s.submit(UploadLogRunnable(uploadLogConfig, s));
    }
  }

  private Runnable UploadLogRunnable(UploadLogConfig uploadLogConfig, ExecutorService s) {
    return () -> {
      if (uploadLogConfig.showTips) {
        showToast(EPAppData.getAppContext(), "uploading ...");
      }
      // The yyyyMMdd date names the archive and is sent as the day field, so a second run on the
      // same day replaces that day's zip.
      String date = DateUtils.format(System.currentTimeMillis(), "yyyyMMdd");
      String srcFilePath = FileLogger.getExternalRootDir().getPath();
      // The archive is written to the parent of the log directory so that it is not packed into
      // itself.
      String zipFilePath = FileLogger.getExternalRootDir().getParent();
      String zipFileName = date + ".zip";
      if (zip(srcFilePath, zipFilePath, zipFileName)) {
        File zipFile = new File(zipFilePath, zipFileName);
        mUploadApi.uploadLog(uploadLogConfig, date, zipFile, result -> {
          if (uploadLogConfig.showTips) {
            showToast(EPAppData.getAppContext(), result.getCode() == 0 ? "upload success" : "upload failed");
          }
          if (result.getCode() == 0) {
            Log.d(TAG, "upload success：" + EPJson.optString(result.getData(), "url"));
            SPUtil.putInt(EPAppData.getAppContext(), SP_LOG_UPLOAD_VERSION, uploadLogConfig.version);
            boolean delete = zipFile.delete();
            Log.d(TAG, "delete file " + delete);
          } else {
            Log.d(TAG, "upload failed：" + result.getMessage());
          }
        });
      }
      // shutdown only stops new tasks on this executor, so it does not cancel the request already
      // handed to the HTTP helper, whose callback runs later.
      s.shutdown();
    };
  }

  /**
   * Returns false when the source is missing, is a directory with no children, or an IOException
   * occurs; an existing archive with the same name is deleted first.
   */
  public static boolean zip(String srcFilePath, String zipFilePath, String zipFileName) {
    try {
      Log.d(TAG, "srcFilePath：" + srcFilePath);
      Log.d(TAG, "zipFilePath：" + zipFilePath);
      Log.d(TAG, "zipFileName：" + zipFileName);

      // 检查源文件是否存在
      File srcFile = new File(srcFilePath);
      if (!srcFile.exists()) {
        Log.e(TAG, "The compressed source file does not exist：" + srcFilePath);
        return false;
      }
      // A plain file is accepted as a source and becomes a single entry.
      if (srcFile.isDirectory()) {
        File[] files = srcFile.listFiles();
        if (files == null || files.length < 1) {
          Log.e(TAG, "The compressed source file does not have sub files！");
          return false;
        }
      }

      // 检查压缩文件保存路径是否存在，如果不存在则创建目录
      File zipFileDir = new File(zipFilePath);
      if (!zipFileDir.exists()) {
        Log.d(TAG, "The compressed file saving path does not exist. Create folder：" + zipFileDir.mkdirs());
      }

      // 创建压缩文件
      File zipFile = new File(zipFileDir, zipFileName);
      if (zipFile.exists()) {
        Log.d(TAG, "If the compressed file already exists, delete it：" + zipFile.delete());
      }
      try (FileOutputStream fos = new FileOutputStream(zipFile);
           ZipOutputStream zos = new ZipOutputStream(fos)) {

        // 开始压缩
        zipFolder(srcFile, srcFile.getName(), zos);

        // 关闭流
        zos.close();
        fos.close();
      }

      Log.d(TAG, "File compression complete：" + zipFile.getPath());
      return true;
    } catch (IOException e) {
      Log.e(TAG, "Failed to compress file：" + e.getMessage());
    }
    return false;
  }

  private static void zipFolder(File srcFolder, String folderName, ZipOutputStream zos)
      throws IOException {
    if (srcFolder.isFile()) {
      zipFile(srcFolder, folderName, zos);
      return;
    }
    // 获取文件夹下的所有文件和子文件夹
    File[] files = srcFolder.listFiles();
    if (files != null) {
      for (File file : files) {
        // Subfolders extend the prefix, giving entries such as logs/sub/b.txt; an empty subfolder
        // produces no entry because only files get entries.
        if (file.isDirectory()) {
          // 递归压缩子文件夹
          zipFolder(file, folderName + File.separator + file.getName(), zos);
        } else {
          zipFile(file, folderName, zos);
        }
      }
    }
  }

  private static void zipFile(File file, String folderName, ZipOutputStream zos)
      throws IOException {
    String entryName = folderName + File.separator + file.getName();
    zos.putNextEntry(new ZipEntry(entryName));

    // 读取文件内容并写入压缩文件输出流
    try (FileInputStream fis = new FileInputStream(file)) {
      byte[] buffer = new byte[1024];
      int len;
      // read returns -1 at end of file, so the loop copies chunks of up to 1024 bytes until then.
      while ((len = fis.read(buffer)) > 0) {
        zos.write(buffer, 0, len);
      }
    }

    // 关闭当前 entry
    zos.closeEntry();
  }

  public static void showToast(Context context, String text) {
    // A toast needs a looper thread, so calls made from the worker thread are posted to the main
    // looper.
    if (Looper.getMainLooper() == Looper.myLooper()) {
      Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    } else {
      new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_LONG).show());
    }
  }
}
