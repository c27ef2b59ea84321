/*
 * Wraps a bitmap as a NinePatchDrawable when it carries a valid nine-patch chunk, and as a plain
 * BitmapDrawable otherwise, both using the context's resources.
 */
package com.minetix.platform.sdk.ui.widget.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable

object NinePatchDrawableParser {
    fun parseBitmapToDrawable(bitmap: Bitmap, context: Context): Drawable {
        val chunk = bitmap.ninePatchChunk
        return if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
            // The empty Rect gives the drawable zero padding.
            NinePatchDrawable(context.resources, bitmap, chunk, Rect(), null)
        } else {
            BitmapDrawable(context.resources, bitmap)
        }
    }
}
