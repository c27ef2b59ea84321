/*
 * Extracts every file entry of a zip archive into a folder named after the archive path plus
 * unZip. Each entry is written to a temporary .cache file first and then renamed into place. unzip
 * walks the entries and hands each new one to saveZipEntryFile, which rejects any entry whose
 * resolved path leaves the target folder. A single rejected or failed entry stops the whole
 * extraction with false. Entries whose target file already exists are left untouched.
 */
package com.minetix.platform.base.util

import com.minetix.platform.base.log.BLog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

object ZipUtils {
    private const val TAG = "ZipUtils"
    private const val CACHE_FILE_SUFFIX = ".cache"

    /**
     * 解压到 filePath + "unZip" 目录，返回是否解压成功。
     * 防止Zip路径穿越漏洞：确保解压后的文件路径不会跳出目标文件夹。
     */
    fun unzip(filePath: String): Boolean {
        var zipFile: ZipFile? = null
        try {
            zipFile = ZipFile(filePath)
            // The strings are joined with no separator, so /data/a.zip extracts into
            // /data/a.zipunZip.
            val parentDir = "$filePath" + "unZip"//文件夹路径
            val parentDirFile = File(parentDir)
            if (!parentDirFile.exists()) {
                parentDirFile.mkdirs()
            }
            val entries = zipFile.entries()
            val pathCacheMap = HashMap<String, String>()
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                // Directory entries are skipped. The folders they name are created on demand from
                // each file's parent.
                if (entry.isDirectory) {
                } else {
                    val originZipEntryName = entry.name ?: ""
                    BLog.d(TAG, "originZipEntryName:$originZipEntryName")
                    val originFile = File(parentDir, originZipEntryName)
                    // An existing file is kept as it is, so a repeated extraction does not
                    // overwrite earlier output.
                    if (!originFile.exists()) {
                        if (!saveZipEntryFile(
                                originZipEntryName,
                                parentDir,
                                zipFile,
                                entry,
                                pathCacheMap
                            )
                        ) {
                            // Returning here still runs the finally block, which closes the
                            // archive.
                            return false
                        }
                    } else {
                        BLog.d(
                            TAG,
                            "originFile exists originFile.getName():" + originFile.name + " originFile.absolutePath:" + originFile.absolutePath
                        )
                        pathCacheMap[originFile.name] = originFile.absolutePath
                    }
                }
            }
            return true
        } catch (e: IOException) {
            BLog.e(TAG, "IOException:" + e.message)
            e.printStackTrace()
        } finally {
            try {
                zipFile?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return false
    }

    @Throws(IOException::class)
    private fun saveZipEntryFile(
        originZipEntryName: String, parentDir: String, zipFile: ZipFile,
        zipEntry: ZipEntry, pathCache: HashMap<String, String>
    ): Boolean {
        var out: FileOutputStream? = null
        var inputStream: InputStream? = null
        try {
            val cacheZipEntryName = originZipEntryName + CACHE_FILE_SUFFIX
            val tmpFile = File(parentDir, cacheZipEntryName)
            BLog.d(
                TAG,
                " cacheZipEntryName:" + cacheZipEntryName + "  tmpFile Name:" + tmpFile.name + " tmpFile getAbsolutePath:" + tmpFile.absolutePath
            )

            // Find any "../" in the zip path.
            val canonicalPath = tmpFile.canonicalPath
            BLog.d(TAG, "canonicalPath:$canonicalPath")
            // The trailing separator stops a sibling folder such as a.zipunZip2 from passing the
            // prefix test. An entry named ../x resolves outside the folder and is refused.
            val parentCanonicalPath = File(parentDir).canonicalPath + File.separator
            if (!canonicalPath.startsWith(parentCanonicalPath)) {
                return false
            }
            val parentFile = tmpFile.parentFile
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs()
            }
            out = FileOutputStream(tmpFile)
            inputStream = zipFile.getInputStream(zipEntry)
            // Copies in 1 KB chunks until read returns -1 at the end of the stream.
            val buffer = ByteArray(1024)
            var len = inputStream.read(buffer)
            while (len != -1) {
                out.write(buffer, 0, len)
                len = inputStream.read(buffer)
            }
            out.flush()
            val destFile = File(parentDir, originZipEntryName)
            // Because the data is written under the .cache name first, the final name is given
            // only after the copy has been flushed.
            tmpFile.renameTo(destFile)
            BLog.d(
                TAG,
                "  destFile Name:" + destFile.name + " destFile getAbsolutePath:" + destFile.absolutePath
            )
            pathCache[destFile.name] = destFile.absolutePath
            return true
        } catch (e: Exception) {
            BLog.e(TAG, "saveZipEntryFile error:" + e.message)
            return false
        } finally {
            inputStream?.close()
            out?.close()
        }
    }
}
