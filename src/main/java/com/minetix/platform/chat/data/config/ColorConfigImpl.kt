/*
 * Converts a color key into a color int through ChatColorManager, returning defaultColor for a
 * null or empty key, an empty color string, or a parse failure.
 */
package com.minetix.platform.chat.data.config

import android.graphics.Color
import android.text.TextUtils
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.color.ChatColorManager

internal object ColorConfigImpl {

  fun getColorByKey(colorKey: String?, defaultColor: Int): Int {
    if (colorKey.isNullOrEmpty()) {
      return defaultColor
    }
    try {
      val colorStr: String? = ChatColorManager.getColorByKey(colorKey)
      if (!TextUtils.isEmpty(colorStr)) {
        // Color.parseColor throws on an unrecognized format; the catch below logs the error and
        // falls through to the default.
        return Color.parseColor(colorStr)
      }
    } catch (e: Exception) {
      BLog.printErrStackTrace(
        "ColorConfigImpl", e, "getColorByKey error:"
      )
    }
    return defaultColor
  }
}
