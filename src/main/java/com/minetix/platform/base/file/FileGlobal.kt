package com.minetix.platform.base.file

import android.net.Uri
import android.os.ParcelFileDescriptor
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils

object FileGlobal {
    /** Opens [uri] through the content resolver (file:// included); null when it cannot be opened. */
    @JvmStatic
    fun openFileDescriptor(uri: Uri?, mode: String): ParcelFileDescriptor? = if (uri == null) null else try {
        Utils.getApp().contentResolver.openFileDescriptor(uri, mode)
    } catch (e: Exception) {
        BLog.printErrStackTrace("FileGlobal", e, "openFileDescriptor error: $uri")
        null
    }
}
