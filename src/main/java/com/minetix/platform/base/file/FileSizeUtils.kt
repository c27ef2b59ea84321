package com.minetix.platform.base.file

import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.net.Uri
import com.minetix.platform.base.bean.ImageSize
import java.io.File

object FileSizeUtils {
    /** The byte size behind [uri], -1 when unknown. file:// URIs are read from the file itself. */
    @JvmStatic
    fun getFileSize(uri: Uri?): Long {
        val file = localFile(uri)
        if (file != null) return if (file.isFile) file.length() else -1L
        return FileGlobal.openFileDescriptor(uri, "r")?.use { it.statSize } ?: -1L
    }

    /** The pixel size of the image behind [uri], 0x0 when it cannot be decoded. */
    fun getImageSize(uri: Uri): ImageSize {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        val file = localFile(uri)
        if (file != null) {
            BitmapFactory.decodeFile(file.path, options)
        } else {
            FileGlobal.openFileDescriptor(uri, "r")?.use { BitmapFactory.decodeFileDescriptor(it.fileDescriptor, null, options) }
        }
        return ImageSize(maxOf(options.outWidth, 0), maxOf(options.outHeight, 0))
    }

    private fun localFile(uri: Uri?): File? =
        if (uri != null && ContentResolver.SCHEME_FILE == uri.scheme && uri.path != null) File(uri.path!!) else null
}
