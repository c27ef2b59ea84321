/*
 * A singleton parser that keeps the base chat span rules but loads no remote images, because
 * getRemoteDrawable always returns null.
 */
package com.minetix.platform.chat.data.util

import android.graphics.drawable.Drawable
import android.widget.TextView

object ChatDataSpanParser : ChatBaseSpanParser() {


    override fun getRemoteDrawable(
        textView: TextView,
        url: String,
        imageWidth: Int,
        imageHeight: Int
    ): Drawable? {
        return null
    }
}
