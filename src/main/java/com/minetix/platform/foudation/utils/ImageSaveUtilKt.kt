/*
 * Helpers for ImageSaveUtil that build a timestamped file name of the form z_<millis>.<suffix> and
 * pick the save folder for the running Android version.
 */
@file:JvmName("ImageSaveUtilKt")

package com.minetix.platform.foudation.utils

import android.net.Uri
import android.os.Build
import android.os.Environment
import com.minetix.platform.base.file.FileUtils
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils
import java.io.File

internal fun getFileName(url: String): String {
    val fileNameSuffix = if (url.startsWith("http")) {
        FileUtils.getFileNameSuffix(url)
    } else {
        // Any value not starting with http is parsed as a content Uri, and its suffix comes from
        // the MIME type: a GIF gives z_<millis>.gif and every other type gives .jpeg.
        getImageSuffix(Uri.parse(url))
    }
    return "z_" + System.currentTimeMillis() + "." + (fileNameSuffix ?: "")
}

private fun getImageSuffix(uri: Uri?): String? {
    if (uri == null) return null
    val mimeType = Utils.getApp().contentResolver.getType(uri)
    return if (FileUtils.isGif(mimeType)) "gif" else "jpeg"
}

internal fun getImageSavePath(): String {
    val savePath: String
    // From Q the result is a relative path for MediaStore RELATIVE_PATH, such as Pictures/ZMXT;
    // below Q it is an absolute directory that is created on demand.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        savePath = Environment.DIRECTORY_PICTURES + "/ZMXT"
    } else {
        val allPicturesPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        //新建文件实例
        val dirFile = File(allPicturesPath, "ZMXT")
        //判断文件是否存在,不存在时创建文件（夹）
        if (!dirFile.exists()) {
            val mkdir = dirFile.mkdirs()
            if (!mkdir) {
                BLog.i("ImageSaveUtil", "创建Pictures目录失败！")
                // If the directory cannot be created, the failure is logged and the bare folder
                // name is returned instead of an absolute path.
                return "ZMXT"
            }
        }
        savePath = dirFile.absolutePath
    }
    return savePath
}
