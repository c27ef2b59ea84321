/*
 * Placeholder drawable that draws nothing until drawable is set, then forwards each draw call to
 * it.
 */
package com.minetix.platform.sdk.ui.widget.image

import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

class URLDrawable : BitmapDrawable() {
    var drawable: Drawable? = null
    override fun draw(canvas: Canvas) {
        if(drawable != null) {
            drawable?.draw(canvas)
        }
    }
}
