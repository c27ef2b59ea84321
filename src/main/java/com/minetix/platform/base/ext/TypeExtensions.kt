/*
 * Adds helpers that read Parcelable extras in a way that works across Android API levels, and that
 * turn loosely typed values into numbers, lists or maps. The number helpers return zero for any
 * value that is not a Number. The collection helpers return null when the type does not match.
 */
package com.minetix.platform.base.ext

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.minetix.platform.base.log.BLog

fun <T : Parcelable> Intent.getParcelableExtraCompat(key: String, klass: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, klass)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(key)
    }

fun <T : Parcelable> Bundle.getParcelableCompat(key: String, klass: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, klass)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key)
    }

fun Any?.toInt(): Int {
    try {
        when (this) {
            is Number -> {
                // Number's own member toInt is called here, not this extension, so there is no
                // recursion; 3.9 becomes 3.
                return toInt()
            }
        }
    } catch (e: Exception) {
        BLog.printErrStackTrace(
            "TypeExtensions", e,
            "TypeExtensions toInt error:"
        )
    }
    // Null and strings such as "5" are not Numbers, so they reach this line and give 0.
    return 0
}

fun Any?.toLong(): Long {
    try {
        when (this) {
            is Number -> {
                return toLong()
            }
        }
    } catch (e: Exception) {
        BLog.printErrStackTrace(
            "TypeExtensions", e,
            "TypeExtensions toLong error:"
        )
    }
    return 0
}

fun Any?.toFloat(): Float {
    try {
        when (this) {
            is Number -> {
                return toFloat()
            }
        }
    } catch (e: Exception) {
        BLog.printErrStackTrace(
            "TypeExtensions", e,
            "TypeExtensions toInt error:"
        )
    }
    return 0f
}

fun Any?.toArrayListMap(): ArrayList<Map<String, Any>>? {
    try {
        // An empty list also gives null, so callers cannot tell an empty list from a wrong type.
        if (this is ArrayList<*> && !isEmpty()) {
            // The elements are not checked, so a non-map element fails only when a caller reads
            // it.
            return this as ArrayList<Map<String, Any>>

        }
    } catch (e: Exception) {
        BLog.printErrStackTrace(
            "TypeExtensions", e,
            "TypeExtensions toArrayList error:"
        )
    }
    return null
}

fun Any?.toList(): List<*>? {
    try {
        if (this is List<*>) {
            return this
        }
    } catch (e: Exception) {
        BLog.printErrStackTrace(
            "TypeExtensions",
            e,
            "TypeExtensions toMap error:"
        )
    }
    return null
}

fun Any?.toMap(): Map<*, *>? {
    try {
        if (this is Map<*, *>) {
            return this
        }
    } catch (e: Exception) {
        BLog.printErrStackTrace(
            "TypeExtensions",
            e,
            "TypeExtensions toMap error:"
        )
    }
    return null
}
