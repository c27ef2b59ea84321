package com.minetix.platform.base.file

import android.graphics.BitmapFactory
import android.net.Uri
import com.minetix.platform.base.bean.ImageSize

object FileSizeUtils {
    /** The byte size behind [uri], -1 when unknown. */
    @JvmStatic
    fun getFileSize(uri: Uri?): Long = FileGlobal.openFileDescriptor(uri, "r")?.use { it.statSize } ?: -1L

    /** The pixel size of the image behind [uri], 0x0 when it cannot be decoded. */
    fun getImageSize(uri: Uri): ImageSize {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        FileGlobal.openFileDescriptor(uri, "r")?.use { BitmapFactory.decodeFileDescriptor(it.fileDescriptor, null, options) }
        return ImageSize(maxOf(options.outWidth, 0), maxOf(options.outHeight, 0))
    }
}
