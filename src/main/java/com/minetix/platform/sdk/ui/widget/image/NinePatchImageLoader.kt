/*
 * Sets a view's background from a nine-patch image fetched by URL. loadNinePatch first checks
 * ImageLoader's shared weak bitmap cache while holding its lock. On a miss it asks ImageLoader for
 * the file. setNinePatchDrawable then decodes that file through ExecutorFactory, stores the bitmap
 * in the same cache and posts the background change to the view.
 */
package com.minetix.platform.sdk.ui.widget.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.View
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.util.ExecutorFactory
import com.minetix.platform.sdk.ui.imageloader.ImageLoader
import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference

object NinePatchImageLoader {
    const val TAG = "NinePatchImageLoader"
    fun loadNinePatch(context: Context, url: String?, view: View) {
        if (!url.isNullOrEmpty()) {
            val weakReference: WeakReference<Bitmap>? =
                ImageLoader.instance.cacheNinePatchBitmapMap.let { synchronized(it) { it[url] } }
            // The weak reference may already be cleared, and then the code falls through to a
            // fresh load.
            val bitmap = weakReference?.get()
            if (bitmap != null) {
                val drawable: Drawable = NinePatchDrawableParser.parseBitmapToDrawable(bitmap, context)
                view.setBackgroundDrawable(drawable)
                return
            }
        }
        // A null or empty url also reaches this call, without a cache lookup.
        ImageLoader.instance.loadNinePatch(context, url) {
        setNinePatchDrawable(it, context, url, view)
        }
    }

    private fun setNinePatchDrawable(file: File, context: Context, url: String?, view: View) {
        try {
            // A detached view is skipped before any decoding work starts.
            if (!view.isAttachedToWindow) {
                return
            }

            ExecutorFactory.execLocalTask {
                val bitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it) }
                if (bitmap != null) {
                    url?.let { key -> ImageLoader.instance.cacheNinePatchBitmapMap.let { synchronized(it) { it[key] = WeakReference(bitmap) } } }
                    val drawable: Drawable = NinePatchDrawableParser.parseBitmapToDrawable(bitmap, context)
                    if (view.isAttachedToWindow) {
                        // view.post runs the background change on the view's UI thread.
                        view.post { view.setBackgroundDrawable(drawable) }
                    }
                }
            }
        } catch (e: Exception) {
            BLog.e(TAG, "loadNinePatch NinePatchFile parse remote image e:" + e.message)
        }
    }
}
