package com.minetix.platform.base.util

import android.content.Context
import com.minetix.platform.base.log.BLog
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object FileCompressUtils {
    private const val TAG = "FileCompressUtils"

    /** The app's external cache dir when mounted, else its internal cache dir. */
    fun getCacheDir(context: Context): String =
        (context.externalCacheDir ?: context.cacheDir).absolutePath

    /**
     * Zips [srcPath] (a file, or a folder with its tree) into [zipDir]/[zipName].
     * An existing zip is replaced only when [overwrite] is true. Returns whether the zip exists afterwards.
     */
    fun zipFolder(srcPath: String, zipDir: String, zipName: String, overwrite: Boolean): Boolean {
        val src = File(srcPath)
        val zip = File(zipDir, zipName)
        if (!src.exists()) return false
        if (zip.exists() && !overwrite) return true
        return try {
            zip.parentFile?.mkdirs()
            ZipOutputStream(zip.outputStream().buffered()).use { out -> add(out, src, src.name) }
            true
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "zipFolder error: $srcPath")
            zip.delete()
            false
        }
    }

    private fun add(out: ZipOutputStream, file: File, name: String) {
        if (file.isDirectory) {
            file.listFiles()?.forEach { add(out, it, "$name/${it.name}") }
        } else {
            out.putNextEntry(ZipEntry(name))
            file.inputStream().use { it.copyTo(out) }
            out.closeEntry()
        }
    }
}
