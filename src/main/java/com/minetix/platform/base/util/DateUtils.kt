/*
 * Formats epoch-millisecond timestamps with SimpleDateFormat patterns, turns second counts into
 * zero-padded clock strings, and measures whole seconds left until an end time against the system
 * clock. Both isRemainingSeconds overloads reduce to remainingSeconds.
 */
package com.minetix.platform.base.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * yyyy-MM-dd HH:mm:ss
     */
    const val P_DETAIL = "yyyy-MM-dd HH:mm:ss"

    /**
     * MM-dd HH:mm:ss
     */
    const val P_DETAIL_NO_YEAR = "MM-dd HH:mm:ss"

    /**
     * MM-dd HH:mm
     */
    const val P_DETAIL_NO_YEAR_SECONDS = "MM-dd HH:mm"

    @JvmStatic
    fun getDetailDate(time: Long, pattern: String): String {
        try {
            val msgDate = Date(time)
            // A new formatter is built on each call, using the default locale and time zone. If
            // the pattern is invalid, the formatter throws and the method returns an empty string
            // instead.
            val sdf = SimpleDateFormat(pattern, Locale.getDefault())
            return sdf.format(msgDate)
        } catch (e: Exception) {
        }
        return ""
    }

    fun seconds2HMS(seconds: Int): String {
        val sb = StringBuilder()

        // Hours do not wrap at 24: 3725 gives 01:02:05 and 90000 gives 25:00:00.
        val hour = seconds / 3600
        val minute = seconds % 3600 / 60
        val second = seconds % 60

        if (hour < 10) {
            sb.append("0")
        }
        sb.append(hour).append(":")
        if (minute < 10) {
            sb.append("0")
        }
        sb.append(minute).append(":")
        if (second < 10) {
            sb.append("0")
        }
        sb.append(second)
        return sb.toString()
    }

    fun seconds2DHMS(seconds: Int): String {
        val sb = StringBuilder()

        // Only the remainder after whole days goes into hours, so 90061 gives 1d 01:01:01. The day
        // prefix is left out when it is zero.
        val day = seconds / (60 * 60 * 24)
        val hour = seconds % (60 * 60 * 24) / 3600
        val minute = seconds % 3600 / 60
        val second = seconds % 60

        if (day > 0) {
            sb.append(day).append("d").append(" ")
        }
        if (hour < 10) {
            sb.append("0")
        }
        sb.append(hour).append(":")
        if (minute < 10) {
            sb.append("0")
        }
        sb.append(minute).append(":")
        if (second < 10) {
            sb.append("0")
        }
        sb.append(second)
        return sb.toString()
    }

    /**
     * 是否还剩余有效isRemainingSeconds
     */
    fun isRemainingSeconds(createTime: Long, duration: Int): Boolean {
        // createTime is in milliseconds and duration is in seconds, so duration is scaled by 1000
        // before it is compared with the clock.
        val endSeconds = createTime + duration * 1000L
        val remaining = remainingSeconds(endSeconds)
        return remaining > 0
    }

    fun isRemainingSeconds(endTime: Long): Boolean {
        val remaining = remainingSeconds(endTime)
        return remaining > 0
    }

    fun remainingSeconds(endTime: Long): Int {
        val currentMills = System.currentTimeMillis()
        val remaining = endTime - currentMills
        if (remaining <= 0) {
            return 0
        }
        // Division truncates toward zero, so 999 ms left counts as 0 and isRemainingSeconds
        // reports false.
        return (remaining / 1000).toInt()
    }
}
