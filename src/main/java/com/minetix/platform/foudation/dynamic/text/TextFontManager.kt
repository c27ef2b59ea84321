/*
 * Loads custom text fonts from a downloadable zip package and applies them, together with
 * per-module text sizes, to views. init reads any locally cached package, then asks
 * DynamicResourceManager for an update and rereads the package when one arrives. Reading runs on
 * an io thread: it extracts the zip into a sibling folder, parses font_config.txt, builds
 * Typefaces into TYPEFACE_CACHE and then asks SkinCompatManager on the main thread to refresh.
 * Text sizes arrive separately through refreshCache into textTypeMap, and setTypeface reads both
 * caches, so it only succeeds once a package has produced typefaces.
 */
package com.minetix.platform.foudation.dynamic.text

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log

import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.skin.support.SkinCompatManager
import com.minetix.platform.foudation.api.base.HostConfig
import com.minetix.platform.foudation.config.model.CommonDataUIConfig
import com.minetix.platform.foudation.dynamic.DynamicResourceManager
import com.minetix.platform.foudation.dynamic.DynamicResourceVersion
import com.minetix.platform.foudation.dynamic.text.model.TextFontConfigModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

object TextFontManager {
    private const val TAG = "TextFontManager"
    /**
     * Used both for the update check and for the package read, so a failing step is attempted up
     * to four times before it falls back to false.
     */
    private const val RETRY_COUNT = 3
    private const val TEXT_FONT = "common_text_font"
    private const val CACHE_FILE_SUFFIX = ".cache"
    /**
     * Default TYPEFACE_CACHE keys that setTypeface uses when no explicit font name is given, one
     * for regular text and one for bold text.
     */
    private const val net_font_key = "regularName"
    private const val net_Bold_font_key = "boldName"
    /**
     * Same value as the 0f that setTypeface passes when a size key has no entry.
     */
    const val INVALID_TEXT_SIZE = 0.0f
    private const val FONT_SIZE_CONFIG_FILE_NAME = "font_config.txt"

    /**
     * Maps font keys from the package config to built typefaces. It is written on an io thread and
     * read from the main thread, and it stays non-empty once any font has loaded.
     */
    private val TYPEFACE_CACHE = ConcurrentHashMap<String, Typeface>()
    /**
     * Module type to size key to text size, replaced wholesale per type by refreshCache.
     */
    private val textTypeMap = mutableMapOf<String, ConcurrentHashMap<String, Double>>()

    /**
     * Set as soon as the first local load has been started, not when it finishes, so later init
     * calls skip straight to the update check.
     */
    @Volatile
    private var mTextFontInit = false

    fun init(context: Context, config: CommonDataUIConfig?) {
        val userId = AccountHelper.getInstance().userId ?: ""
        val appId = AccountHelper.getInstance().appId ?: ""
        val configName = HostConfig.getCONFIGName().name

        // The resource key built here is shared by the local cache lookup and the update check, so
        // both refer to the same package.
        val version = DynamicResourceVersion(
            TEXT_FONT,
            userId,
            config?.fontResourceUrl,
            config?.fontResourceVersion,
            config?.fontResourceMd5,
            "zmxtCommon",
            appId,
            configName
        )
        if (!mTextFontInit) {
            loadTextFont(context, version)
        }

        // Runs on every init even after the local load, so a new package version is picked up
        // without restarting.
        checkTextFontUpdate(context, version)
    }

    //读取本地缓存资源
    private fun loadTextFont(context: Context, version: DynamicResourceVersion) {
        // Returns null when nothing has been downloaded yet, in which case no fonts load until the
        // update check succeeds.
        val localDynamicResourceFile =
            DynamicResourceManager.getInstance().getLocalDynamicResourceFile(context, version.key);
        if (localDynamicResourceFile != null) {
            prepareText(localDynamicResourceFile)
        }
        mTextFontInit = true
    }

    //检查动态资源子项并更新
    private fun checkTextFontUpdate(context: Context, version: DynamicResourceVersion) {
        DynamicResourceManager.getInstance().checkUpdate(context, version)
            .retry(RETRY_COUNT.toLong())
            .onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                BLog.d(TAG, "checkTextFontUpdate : $it")
                // Only a true result triggers a reread; errors have already been turned into false
                // after the retries.
                if (it) {
                    //更新后重新读取本地缓存
                    loadTextFont(context, version)
                }
            }
    }

    private fun prepareText(textFile: String) {
        if (!TextUtils.isEmpty(textFile)) {
            loadTextFromNet(textFile)
        }
    }

    /**
     * The read is wrapped in a Single so the zip work happens on an io thread while the skin
     * refresh happens on the main thread.
     */
    private fun loadTextFromNet(colorFilePath: String?) {
        loadSingleText(colorFilePath)
            .retry(RETRY_COUNT.toLong())
            .onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Refreshes only when getTextMapFromFile reports success, which needs a valid font
                // config in the package.
                if (it && SkinCompatManager.getInstance() != null) {
                    SkinCompatManager.getInstance()
                        .updateTextFont("common", true)
                }
            }
    }


    //更新textType缓存，字体已加载时通知皮肤刷新字体
    fun refreshCache(type: String, map: Map<String, Double>?) {
        // A null or empty map clears the sizes for that type, after which setTypeface applies the
        // typeface alone for that module.
        if (!map.isNullOrEmpty()) {
            val concurrentHashMap = ConcurrentHashMap<String, Double>()
            concurrentHashMap.putAll(map)
            textTypeMap[type] = concurrentHashMap
        } else {
            textTypeMap.remove(type)
        }

        // The refresh is skipped while no typeface has loaded, because setTypeface would do
        // nothing without one.
        if (!TYPEFACE_CACHE.isEmpty()) {
            BLog.i(TAG, "TYPEFACE_CACHE:${TYPEFACE_CACHE}")
            SkinCompatManager.getInstance().updateTextFont(type, false)
        }
    }

    /**
     * 加载文字资源
     */
    private fun loadSingleText(textFilePath: String?): Single<Boolean> {
        // The parse is synchronous, so the Single only emits once the whole zip has been handled.
        return Single.create { emitter ->
            emitter.onSuccess(getTextMapFromFile(textFilePath))
        }
    }

    private fun getTextMapFromFile(textFilePath: String?): Boolean {
        var zipFile: ZipFile? = null
        try {
            zipFile = ZipFile(textFilePath)
            // The folder name is appended straight to the archive path with no separator, so
            // /data/pkg.zip extracts into /data/pkg.zipunZip.
            val unZipPath = "${textFilePath}unZip";
            val unZipFile = File(unZipPath)
            if (!unZipFile.exists()) unZipFile.mkdirs()
            val enumeration: Enumeration<out ZipEntry?> = zipFile.entries()
            val pathCacheMap = HashMap<String, String>()
            var fontConfigModel: TextFontConfigModel? = null
            while (enumeration.hasMoreElements()) {
                val zipEntry = enumeration.nextElement()
                if (zipEntry != null) {
                    // 是否是文件夹，解压没必要使用空文件夹。
                    if (!zipEntry.isDirectory) {
                        //将压缩文件打散放到unZip文件夹
                        val originZipEntryName: String = zipEntry.name ?: ""
                        // For example, font_config.txt or a/font_config.txt is parsed, while
                        // a/xfont_config.txt is neither parsed nor extracted; if several entries
                        // match, the last one wins.
                        if (originZipEntryName.endsWith("${FONT_SIZE_CONFIG_FILE_NAME}")) {
                            // 只解析根目录或以 /font_config.txt 结尾的配置文件，其余同名后缀的文件跳过
                            if (!originZipEntryName.contains("${File.separator}")
                                || originZipEntryName.endsWith("${File.separator}${FONT_SIZE_CONFIG_FILE_NAME}")
                            ) {
                                fontConfigModel = parseFontConfig(zipFile, zipEntry)
                                BLog.i(TAG, "font config fontName:${fontConfigModel?.fontName}")
                            }
                        } else {
                            // Files already extracted by an earlier run are reused rather than
                            // written again.
                            val targetFile = File(unZipPath, originZipEntryName)
                            if (targetFile.exists()) {
                                // Paths are keyed by bare file name, so fonts/a.ttf and
                                // other/a.ttf share one slot and the later entry replaces the
                                // earlier one.
                                pathCacheMap[targetFile.name] = targetFile.absolutePath
                            } else {
                                val success = saveZipEntryFile(
                                    originZipEntryName,
                                    unZipPath,
                                    zipFile,
                                    zipEntry,
                                    pathCacheMap
                                )
                                // A single failed entry aborts the whole load, so no typefaces are
                                // built from a partly extracted package.
                                if (!success) {
                                    return false
                                }
                            }
                        }
                    }
                }
            }

            // Without a config entry the extracted files are kept but the method falls through and
            // returns false.
            if (fontConfigModel != null) {
                val fontName = fontConfigModel.fontName
                if (fontName.isNullOrEmpty()) return false
                // Each config entry maps a cache key to a file name. For example, boldName to
                // b.ttf becomes TYPEFACE_CACHE["boldName"] if b.ttf was extracted; names with no
                // extracted file are skipped silently.
                for (entry in fontName) {
                    val filePath = pathCacheMap[entry.value]
                    if (!filePath.isNullOrEmpty()) {
                        val file = File(filePath)
                        if (file.exists()) {
                            val typeface = Typeface.createFromFile(file)
                            TYPEFACE_CACHE[entry.key] = typeface
                        }
                    }
                }
                // Returns true even if none of the listed files were found, as long as the config
                // listed at least one font.
                return true
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception:" + e.message)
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

    private fun parseFontConfig(zipFile: ZipFile, zipEntry: ZipEntry): TextFontConfigModel? {
        var inputStream: InputStream? = null
        var streamReader: InputStreamReader? = null
        try {
            inputStream = zipFile.getInputStream(zipEntry)
            streamReader = InputStreamReader(inputStream)
            val reader = BufferedReader(streamReader)
            var line: String?
            val result = StringBuilder()
            // Lines are joined without separators, which keeps the JSON valid because newlines
            // between tokens carry no meaning.
            while ((reader.readLine().also { line = it }) != null) {
                result.append(line)
            }
            reader.close()
            // A parse failure is caught below and yields null, which the caller treats the same as
            // having no config.
            return JSONHelper.fromJson(
                result.toString(),
                TextFontConfigModel::class.java
            )
        } catch (e: Exception) {
            BLog.i(TAG, "parseFontConfig error:${e.message}")
            return null
        } finally {
            try {
                inputStream?.close()
                streamReader?.close()
            } catch (e: Exception) {
            }
        }
    }

    private fun saveZipEntryFile(
        originZipEntryName: String,
        targetDir: String,
        zipFile: ZipFile,
        zipEntry: ZipEntry,
        pathCache: HashMap<String, String>,
    ): Boolean {
        var `is`: InputStream? = null
        var os: OutputStream? = null
        try {
            // The entry is written under a .cache name first and renamed only after copying, so
            // the exists check in getTextMapFromFile never mistakes a half-written file for a
            // finished one.
            val file = File(targetDir, "${originZipEntryName}${CACHE_FILE_SUFFIX}")
            // Rejects entry names that resolve outside targetDir, such as ../a.ttf, which fails
            // the whole package load.
            if (!file.canonicalPath.startsWith(targetDir)) {
                return false
            }
            val filePath: File? = file.parentFile
            if (!filePath!!.exists()) {
                // 有可能文件的目录层级是缺失的，所以先建立文件夹，
                filePath.mkdirs()
            }
            // 创建输出流
            os = FileOutputStream(file)
            // 获取输入流
            `is` = zipFile.getInputStream(zipEntry)
            // 设置每次读出来的数据包大小
            var length = 0
            // Copies in 1 KB chunks until read returns -1, writing only the bytes that were
            // actually read.
            val eachData = ByteArray(1024)
            // 读数据
            while (`is`.read(eachData).also { len -> length = len } != -1) {
                // 写数据
                os.write(eachData, 0, length)
            }
            os.flush()
            //去掉cache结尾，准备放到缓存中
            val targetFile = File(targetDir, "${originZipEntryName}")
            file.renameTo(targetFile);
            pathCache[targetFile.name] = targetFile.absolutePath
            return true
        } catch (e: Exception) {
            BLog.i(TAG, "saveZipEntryFile error:${e.message}")
            return false
        } finally {
            `is`?.close()
            os?.close()
        }
    }

    /**
     * Returns false and leaves the view untouched when the chosen font key has no loaded typeface.
     */
    fun setTypeface(
        textSizeInterface: TextSizeInterface,
        bold: Boolean,
        sizeKey: String,
        fontModuleKey: String,
        fontName: String? = null
    ): Boolean {
        // An explicit fontName overrides the bold flag. With fontName null and bold true, the
        // lookup key is boldName.
        var typeFace = if (fontName.isNullOrEmpty()) (if (bold) net_Bold_font_key
        else net_font_key) else fontName
        val typeface = TYPEFACE_CACHE[typeFace]
        if (typeface != null) {
            // Modules without size data keep their current text size and receive only the
            // typeface.
            val textSizes = textTypeMap[fontModuleKey]
            if (textSizes != null) {
                if (sizeKey.isEmpty()) {
                    textSizeInterface.setTextTypeFace(typeface)
                } else {
                    val textSize = textSizes[sizeKey]
                    // A size key with no entry in the module's map passes 0f, the
                    // INVALID_TEXT_SIZE value.
                    textSizeInterface.setTextTypeFaceAndSize(typeface, textSize?.toFloat() ?: 0f)
                }
            } else {
                textSizeInterface.setTextTypeFace(typeface)
            }
            return true
        }
        return false
    }
}
