/*
 * Reads key=value lines from an asset into a shared map and returns the values as longs, falling
 * back to a default.
 */
package com.minetix.platform.foudation.config

import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils

/**
 * key=value lines read from an asset (e.g. the mail SDK version file).
 */
object OtherKeyValueConfig {
    private val map = HashMap<String, String>()

    fun initMap(assetPath: String) {
        try {
            Utils.getApp().assets.open(assetPath).bufferedReader().useLines { lines ->
                lines.forEach {
                    val i = it.indexOf('=')
                    // A key must come before the first '=', so '=5' and lines without '=' are
                    // skipped. 'v = 12' stores 12 under v, and a later line with the same key
                    // overwrites it.
                    if (i > 0) map[it.substring(0, i).trim()] = it.substring(i + 1).trim()
                }
            }
        } catch (e: Exception) {
            BLog.d("OtherKeyValueConfig", "initMap $assetPath: ${e.message}")
        }
    }

    fun getLongValueByKey(key: String, defaultValue: Long): Long = map[key]?.toLongOrNull() ?: defaultValue
}
