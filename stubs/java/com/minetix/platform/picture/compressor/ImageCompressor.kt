// Stand-in for the Luban image compressor (vendored under com.minetix.platform.picture.compressor, beside its ImageChecker):
// each loaded image that passes the filter and is over 100 KB is scaled down Luban-style, turned upright and saved as a
// JPEG in the cache; the listener gets the new file's uri (or the original one when no compression was needed).
package com.minetix.platform.picture.compressor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

interface ImageCompressPredicate {
    fun apply(uri: Uri?): Boolean
}

interface OnImageCompressListener {
    fun onStart()
    fun onSuccess(index: Int, uri: Uri?)
    fun onError(e: Throwable?)
}

class ImageCompressor private constructor(private val context: Context) {
    private val uris = mutableListOf<Uri>()
    private var cache = false
    private var predicate: ImageCompressPredicate? = null
    private var listener: OnImageCompressListener? = null
    private val main = Handler(Looper.getMainLooper())

    fun load(uri: Uri) = apply { uris += uri }
    fun enableCache(enable: Boolean) = apply { cache = enable }
    fun filter(predicate: ImageCompressPredicate) = apply { this.predicate = predicate }
    fun setImageCompressListener(listener: OnImageCompressListener) = apply { this.listener = listener }

    fun launch() {
        // onStart is posted once for the whole batch here, while Luban posts it before each image.
        main.post { listener?.onStart() }
        // Each image gets its own thread, so results can arrive in any order. Luban runs them one
        // at a time on AsyncTask's serial executor and empties its list as it launches them. Here
        // the uris stay, so a second launch compresses them all again.
        uris.forEachIndexed { index, uri ->
            Thread {
                try {
                    val out = if (predicate?.apply(uri) != false && ImageChecker.needCompress(LEAST_SIZE_KB, uri)) compress(uri) else uri
                    main.post { listener?.onSuccess(index, out) }
                } catch (e: Throwable) {
                    main.post { listener?.onError(e) }
                }
            }.start()
        }
    }

    private fun compress(uri: Uri): Uri {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight) }
        val bitmap = resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IllegalArgumentException("not an image: $uri")
        val degree = resolver.openInputStream(uri).use { ImageChecker.getRotateDegree(ExifInterface(it!!)) }
        val upright = if (degree == 0) bitmap else
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degree.toFloat()) }, true)
        val dir = File(if (cache) context.cacheDir else context.filesDir, "image_compress").apply { mkdirs() }
        val file = File(dir, "${System.currentTimeMillis()}_${uri.lastPathSegment?.hashCode()}.jpg")
        FileOutputStream(file).use { upright.compress(Bitmap.CompressFormat.JPEG, 60, it) }
        return Uri.fromFile(file)
    }

    /** Luban's sample size: the shorter side is brought near 1664 px. */
    private fun sampleSize(width: Int, height: Int): Int {
        val w = if (width % 2 == 1) width + 1 else width
        val h = if (height % 2 == 1) height + 1 else height
        val longSide = maxOf(w, h)
        val shortSide = minOf(w, h)
        if (shortSide <= 0) return 1
        val scale = shortSide.toFloat() / longSide
        return when {
            scale <= 1 && scale > 0.5625 -> when {
                longSide < 1664 -> 1
                longSide < 4990 -> 2
                longSide in 4991..10239 -> 4
                else -> longSide / 1280
            }
            scale <= 0.5625 && scale > 0.5 -> maxOf(longSide / 1280, 1)
            else -> Math.ceil(longSide / (1280.0 / scale)).toInt()
        }
    }

    companion object {
        private const val LEAST_SIZE_KB = 100

        @JvmStatic
        fun with(context: Context) = ImageCompressor(context.applicationContext)
    }
}
