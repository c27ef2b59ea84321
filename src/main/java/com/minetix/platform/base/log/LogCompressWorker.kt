/*
 * Runs as a one-off WorkManager job: enqueue schedules it, doWork calls compress, which scans the
 * xlog folder under the cache dir and zips each matching file into its own archive.
 */
package com.minetix.platform.base.log

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.minetix.platform.base.util.FileCompressUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Zips the xlog files of past days into <cache>/ziplog, where the TLog upload looks for them. */
class LogCompressWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        compress(applicationContext)
        // Success is reported even when nothing was zipped or zipping failed; zipFolder logs its
        // own errors.
        return Result.success()
    }

    companion object {
        private const val TAG = "LogCompressWorker"

        fun enqueue(context: Context) {
            try {
                WorkManager.getInstance(context.applicationContext)
                    .enqueue(OneTimeWorkRequest.Builder(LogCompressWorker::class.java).build())
            } catch (e: Exception) {
                // A failure to reach WorkManager is logged rather than thrown to the caller.
                BLog.printErrStackTrace(TAG, e, "enqueue error:")
            }
        }

        fun compress(context: Context) {
            val cacheDir = FileCompressUtils.getCacheDir(context)
            // The name the current day's file would have; that file is skipped so only earlier
            // days are zipped.
            val today = "${TLog.LOG_SUFFIX}_" + SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
            File("$cacheDir/xlog").listFiles()?.forEach { f ->
                val base = f.name.removeSuffix(".xlog")
                if (f.name.endsWith(".xlog") && base.startsWith(TLog.LOG_SUFFIX) && base != today) {
                    // Overwrite is false, so a day already zipped keeps its archive; the xlog file
                    // itself is left in place.
                    FileCompressUtils.zipFolder(f.absolutePath, "$cacheDir/ziplog", "$base.zip", false)
                }
            }
        }
    }
}
