/*
 * Builds drawables for remote images shown in a TextView, returning a URLDrawable placeholder at
 * once and filling it in later. Each public method sizes the placeholder and starts a load. The
 * loaded drawable gets the same bounds, is stored in the placeholder, and tv.postInvalidate asks
 * for a redraw. Nine-patch loads share ImageLoader's weak bitmap cache with NinePatchImageLoader.
 */
package com.minetix.platform.sdk.ui.widget.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.util.ExecutorFactory
import com.minetix.platform.sdk.ui.imageloader.ImageLoader
import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference

class URLImageSpanParser(val context: Context?, val tv: TextView?) {
    companion object {
        const val TAG = "URLImageSpanParser"
    }

    fun getDrawable(url: String?, width: Int, height: Int): Drawable {
        val urlDrawable = URLDrawable()
        // With a null context the placeholder keeps its default bounds and no load starts, so it
        // never draws anything.
        context?.let { ctx ->
            urlDrawable.setBounds(0, 0, width, height)
            loadDrawableAsync(ctx, urlDrawable, url, width, height)
        }
        return urlDrawable
    }

    fun getNinePatchDrawable(url: String?, width: Int, height: Int): Drawable {
        val urlDrawable = URLDrawable()
        context?.let { ctx ->
            urlDrawable.setBounds(0, 0, width, height)
            loadNinePatch(ctx, urlDrawable, url, width, height)
        }
        return urlDrawable
    }

    private fun loadDrawableAsync(context: Context, urlDrawable: URLDrawable, url: String?, width: Int, height: Int) {
        try {
            ImageLoader.instance.loadDrawable(context, url) { bitmapDrawable ->
                bitmapDrawable.setBounds(0, 0, width, height)
                urlDrawable.drawable = bitmapDrawable
                // postInvalidate can be called off the UI thread; with a null tv no redraw is
                // requested here, and the image shows on the next redraw.
                tv?.let {
                    if (it.isAttachedToWindow) {
                        tv.postInvalidate()
                    }
                }
            }
        } catch (e: Exception) {
            BLog.e(TAG, "loadDrawableAsync parse remote image e:" + e.message)
        }
    }

    private fun loadNinePatch(context: Context, urlDrawable: URLDrawable, url: String?, width: Int, height: Int) {
        if (!url.isNullOrEmpty()) {
            val weakReference: WeakReference<Bitmap>? = ImageLoader.instance.cacheNinePatchBitmapMap.let { synchronized(it) { it[url] } }
            val bitmap = weakReference?.get()
            // A live cached bitmap is installed synchronously, so the caller gets back an already
            // filled drawable.
            if (bitmap != null) {
                val drawable = NinePatchDrawableParser.parseBitmapToDrawable(bitmap, context)
                drawable.setBounds(0, 0, width, height)
                urlDrawable.drawable = drawable
                return
            }
        }
        // A null or empty url goes straight to ImageLoader without a cache lookup.
        ImageLoader.instance.loadNinePatch(context, url) { file ->
            setNinePatchDrawable(file, context, width, height, urlDrawable, url)
        }
    }

    private fun setNinePatchDrawable(file: File, context: Context, width: Int, height: Int, urlDrawable: URLDrawable, url: String?) {
        try {
            // A null tv skips this check, and the decode still runs.
            tv?.let {
                if (!it.isAttachedToWindow) {
                    return
                }
            }

            ExecutorFactory.execLocalTask {
                val bitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it) }
                if (bitmap != null) {
                    // Caching by url lets later requests for the same image reuse this bitmap for
                    // as long as something else still holds it strongly.
                    url?.let { key -> ImageLoader.instance.cacheNinePatchBitmapMap.let { synchronized(it) { it[key] = WeakReference(bitmap) } } }
                    val drawable = NinePatchDrawableParser.parseBitmapToDrawable(bitmap, context)
                    drawable.setBounds(0, 0, width, height)
                    urlDrawable.drawable = drawable
                    tv?.let {
                        if (it.isAttachedToWindow) {
                            tv.postInvalidate()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            BLog.e(TAG, "loadNinePatch NinePatchFile parse remote image e:" + e.message)
        }
    }
}
