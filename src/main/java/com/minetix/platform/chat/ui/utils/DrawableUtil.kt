/*
 * Builds a solid-color rectangle background whose corner radius is given in dp (8 by default) and
 * changed to pixels through QMUIDisplayHelper.
 */
package com.minetix.platform.chat.ui.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.minetix.platform.base.qmui.util.QMUIDisplayHelper

object DrawableUtil {
    const val PIC_HOLDER_FLAME = 0
    fun getBgDrawable(bgColor: Int, radius: Int = 8): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(bgColor)
            cornerRadius = QMUIDisplayHelper.dpToPx(radius).toFloat()
        }.let {it}
    }
}
