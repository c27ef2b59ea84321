/*
 * Downloads an image by URL and writes it into the device's shared pictures collection, choosing
 * the storage route by Android version. Glide first fetches the URL into a local file. Below
 * Android 10, saveFileToGallery copies that file into a public directory and runs a media scan;
 * from Android 10 on, it inserts a MediaStore entry and streams the bytes into it. getFileName and
 * getImageSavePath supply the name and folder, and their return format has to match the branch
 * that uses them.
 */
package com.minetix.platform.foudation.utils

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.provider.MediaStore
import com.bumptech.glide.Glide
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.base.util.ToastUtil
import com.minetix.platform.foudation.dynamic.language.CommonLanguageManager
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.io.OutputStream

/**
 * 保存图片到相册
 */
object ImageSaveUtil {
    const val TAG = "ImageSaveUtil"

    /**
     * 保存图片到相册
     */
    fun saveImageToGallery(context: Context, imageUrl: String) {
        try {
            // get() blocks until the download finishes, so this must run off the main thread; a
            // load failure is only logged, with no toast.
            Glide.with(context)
                .asFile()
                .load(imageUrl)
                .submit()
                .get()
                ?.let { file ->
                    saveFileToGallery(context, file, imageUrl)
                }
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "saveImageToGallery err:")
        }
    }

    private fun saveFileToGallery(context: Context, imageFile: File, url: String) {
        try {
            val fileName = getFileName(url)
            val savePath = getImageSavePath()

            // Below Q the save path is an absolute directory, so the file is written directly;
            // overwrite is true because copyTo otherwise throws when the target exists.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val savePathFile = File(savePath, fileName)
                imageFile.copyTo(savePathFile, true)
                // Without the scan, the copied file stays out of gallery apps until the system
                // indexes it.
                MediaScannerConnection.scanFile(Utils.getApp(), arrayOf(savePathFile.absolutePath), null, null)
            } else {
                val contentValues = ContentValues().apply {
                    //添加媒体文件的添加时间
                    val time = System.currentTimeMillis() / 1000
                    // MediaStore date columns hold seconds, hence the millisecond clock is divided
                    // by 1000.
                    put(MediaStore.MediaColumns.DATE_ADDED, time)
                    //添加媒体文件内部的时间
                    put(MediaStore.MediaColumns.DATE_MODIFIED, time)
                    //添加文件名称
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/*")
                    //添加文件所在路径
                    put(MediaStore.MediaColumns.RELATIVE_PATH, savePath)
                }
                val resolver = context.contentResolver
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)?.also { uri ->
                    resolver.openOutputStream(uri)?.use { outputStream ->
                        copyStream(imageFile, outputStream)
                    }
                }
            }
            ToastUtil.showShortToastCenter(CommonLanguageManager.getLangKey("zmxt_commondata_3"))
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "saveFileToGallery err:")
            ToastUtil.showShortToastCenter(CommonLanguageManager.getLangKey("zmxt_commondata_4"))
        }
    }

    private fun copyStream(imageFile: File, outputStream: OutputStream?) {
        if (outputStream == null) return
        imageFile.source().use { source ->
            outputStream.sink().buffer().use { sink ->
                sink.writeAll(source)
            }
        }
    }
}
