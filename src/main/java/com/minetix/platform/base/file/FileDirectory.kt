package com.minetix.platform.base.file

import com.minetix.platform.base.platform.Utils
import java.io.File

/**
 * private instance path (clear when app uninstall)
 *  cache: context.getCacheDir()
 *  file:context.getFilesDir()
 */

object FileDirectory {

    /**
     * Read from the application context on every access rather than cached.
     */
    val filesDir: File
        get() = Utils.getApp().filesDir
    val cacheDir: File
        get() = Utils.getApp().cacheDir
}
