/*
 * Loads a JSON file of key-to-color-string pairs off the main thread and serves those strings by
 * key, plus parsed Int colors through per-map caches. initColor starts an RxJava Single that reads
 * and parses the file on the io scheduler. On the main thread, refreshCache replaces the key map
 * only when the result is non-empty, then clears cached Int colors. Until a load lands,
 * getColorByKey returns an empty string, so getColorWithCache stores fallback colors that
 * clearColorCache later discards.
 */
package com.minetix.platform.foudation.dynamic.color

import android.graphics.Color
import com.google.gson.reflect.TypeToken
import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

open class BaseColorManager : ColorInterface {
    /**
     * Holds the last non-empty map read from file; refreshCache replaces it as a whole and
     * getColorByKey reads it.
     */
    private val mNetWorkColorMap: MutableMap<String, String> = ConcurrentHashMap()
    /**
     * Parsed @-text colors by color key, shared by getAtColor and getUserIdAtColor and emptied
     * after each successful load.
     */
    private val atTextColorMap = HashMap<String, Int>()

    override fun initColor(colorFile: String?) {
        prepareColor(colorFile)
    }

    override fun getColorByKey(key: String?): String? {
        if (!key.isNullOrEmpty() && mNetWorkColorMap.containsKey(key)) {
            return mNetWorkColorMap[key]
        }
        // A null, empty or unknown key gives "" rather than null, so callers must test with
        // isNullOrEmpty.
        return ""
    }

    private fun prepareColor(colorFile: String?) {
        if (colorFile != null) {
            loadColorFromNet(colorFile)
        }
    }

    private fun loadColorFromNet(colorFilePath: String) {
        // getColorMapFromFile already turns read and parse failures into an empty map, so retry
        // and onErrorReturnItem only act on errors that escape it; an empty map leaves the
        // previous colors in place.
        loadSingleColor(colorFilePath).retry(RETRY_COUNT.toLong()).onErrorReturnItem(hashMapOf())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe { languageMap ->
                refreshCache(languageMap)
            }
    }

    private fun refreshCache(colorMap: HashMap<String, String>) {
        if (colorMap.isNotEmpty()) {
            // Between clear and putAll a concurrent reader can briefly see no keys.
            mNetWorkColorMap.clear()
            mNetWorkColorMap.putAll(colorMap)
            // Cleared after the swap so cached Ints are resolved again from the new strings.
            clearColorCache()
        }
    }

    // Colors resolved before a load may hold fallbacks: a subclass clears its own caches here too.
    protected open fun clearColorCache() {
        atTextColorMap.clear()
    }

    private fun loadSingleColor(colorFilePath: String): Single<HashMap<String, String>> {
        // The file is read synchronously on whichever thread subscribes, here the io scheduler.
        return Single.create { emitter ->
            emitter.onSuccess(getColorMapFromFile(colorFilePath))
        }
    }

    private fun getColorMapFromFile(colorFilePath: String): HashMap<String, String> {
        var `is`: InputStream? = null
        var reader: InputStreamReader? = null
        try {
            `is` = FileInputStream(colorFilePath)
            reader = InputStreamReader(`is`)
            val bufReader = BufferedReader(reader)
            val map = parseBufferReaderContent(bufReader)
            // A null parse result falls through to the empty map returned below.
            if (map != null) {
                return map
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // Closing the InputStreamReader also closes the FileInputStream; the second close
                // is then harmless.
                if (reader != null) {
                    reader.close()
                }
                if (`is` != null) {
                    `is`.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return hashMapOf()
    }

    private fun parseBufferReaderContent(bufferedReader: BufferedReader): HashMap<String, String>? {
        val resultBuffer = StringBuilder()
        var mineLine: String?
        while (bufferedReader.readLine().also { mineLine = it } != null) {
            resultBuffer.append(mineLine)
        }
        // This also closes the reader and stream beneath it, so the closes in getColorMapFromFile
        // act on closed streams.
        bufferedReader.close()
        return JSONHelper.fromJson(
            resultBuffer.toString(),
            object : TypeToken<HashMap<String, String>>() {}.type
        )
    }

    // Resolves and caches the color for key, falling back to the color of defaultKey when key has none.
    protected fun getColorWithCache(
        key: String?,
        colorMap: HashMap<String, Int>,
        defaultKey: String,
        defaultIntColor: Int
    ): Int {
        var result: Int? = null
        var needSaveFallbackColor = false
        // A null or empty key is never cached and yields defaultIntColor.
        if (!key.isNullOrEmpty()) {
            result = colorMap[key]
            if (result == null) {
                var colorStr = getColorByKey(key)
                if (colorStr.isNullOrEmpty()) {
                    // When key equals defaultKey, colorStr stays "", Color.parseColor throws, the
                    // error is logged and defaultIntColor is cached for it.
                    if (key != defaultKey) {
                        result = colorMap[defaultKey]
                        if (result != null) {
                            // Reuses the cached fallback and also stores it under key, so the next
                            // call is a single map hit.
                            return result.also {
                                colorMap[key] = it
                            }
                        } else {
                            colorStr = getColorByKey(defaultKey)
                            // Neither color is cached yet; the default string is parsed and then
                            // stored under defaultKey as well.
                            needSaveFallbackColor = true
                        }
                    }
                }
                if (colorStr != null) {
                    try {
                        result = Color.parseColor(colorStr)
                        if (needSaveFallbackColor) {
                            colorMap[defaultKey] = result
                        }
                    } catch (e: Exception) {
                        BLog.e("@Color Parse", "key:$key" + "error:" + e.message)
                    }
                }
                // Cached even when parsing failed. For example, unknown key "x" with a default
                // string "#FF0000" stores 0xFFFF0000 under both "atTextColorDefault" and "x" until
                // clearColorCache.
                colorMap[key] = result ?: defaultIntColor
            }
        }
        return result ?: defaultIntColor
    }

    fun getUserIdAtColor(userId: String?): Int {
        val user =
            CommonServiceManager.getInstance().contactService.getContactById(userId)
        return getColorWithCache(
            CommonColorKey.getMessageBubbleIdAtColorKey(user?.messageBubbleId ?: 0),
            atTextColorMap, "atTextColorDefault", Color.BLUE
        )
    }

    fun getAtColor(key: String?): Int {
        return getColorWithCache(
            key, atTextColorMap, "atTextColorDefault", Color.BLUE
        )
    }

    companion object {
        /**
         * These negative literals are ARGB Ints: -0x4f4f50 is 0xFFB0B0B0, fully opaque.
         */
        const val COLOR_B0B0B0 = -0x4f4f50
        const val COLOR_1A1A1A = -0xe5e5e6
        private const val RETRY_COUNT = 3
    }
}
