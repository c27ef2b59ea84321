/*
 * Turns millisecond timestamps into chat display text: a clock time for recent messages, a date
 * for older ones, and minutes and seconds for durations.
 */
package com.minetix.platform.chat.ui.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object ChatDateUtil {

    @JvmStatic
    fun getShowDate(time: Long): String {
        // Values under 10000 ms count as unset and give an empty string.
        if (time < 10000) {
            return ""
        }
        val currentTime = System.currentTimeMillis()
        // Only times strictly in the past and under 86,400,000 ms old show as HH:mm, so future
        // times fall through to the date format.
        return if (currentTime > time && currentTime - time < 24 * 60 * 60 * 1000) { //当前时间往前24小时内
            val date = Date(time)
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            sdf.format(date)
        } else {
            val date = Date(time)
            val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            sdf.format(date)
        }
    }

    /**
     * 时间戳转换分秒
     *
     */
    @JvmStatic
    fun long2StrHS(time: Long): String {
        val sdf = SimpleDateFormat("mm:ss", Locale.getDefault())// 格式化时间
        // UTC keeps the local offset out of a duration, so 65000 shows as 01:05, while 3,600,000
        // wraps back to 00:00.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date(time))
    }
}
