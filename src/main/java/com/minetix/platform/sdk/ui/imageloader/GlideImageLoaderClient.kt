/*
 * Loads images through Glide, either into views or into callbacks. Every request is built the same
 * way: a disk cache strategy chosen from cacheSource, plus RequestOptions that carry the optional
 * placeholder and error resources. The nine-patch path downloads the raw file instead of a decoded
 * image. It decodes that file to a Bitmap inside an ExecutorFactory task, turns it into a drawable
 * with NinePatchDrawableParser and posts it as the view's background. Decoded nine-patch bitmaps
 * are kept by url under weak references, so a later call for the same url skips the download while
 * the bitmap is still reachable. Each public method logs exceptions thrown while it builds or
 * starts a request instead of rethrowing them.
 */
package com.minetix.platform.sdk.ui.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.util.ExecutorFactory
import com.minetix.platform.chat.skin.support.content.res.SkinCompatResources
import com.minetix.platform.sdk.ui.widget.image.NinePatchDrawableParser
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * description：图片加载 Glide 的实现类
 */
class GlideImageLoaderClient : IImageLoaderClient {
    val TAG: String = "GlideImageLoaderClient"
    /**
     * The map is filled by the decode task and read by the caller's thread, and every access
     * synchronizes on the map itself. A weak entry can lose its bitmap once nothing else holds it;
     * the read then yields null and the caller falls through to a download.
     */
    override val cacheNinePatchBitmapMap = HashMap<String, WeakReference<Bitmap>>()
    override fun loadImage(
        context: Context,
        url: String?,
        imageView: ImageView,
        cacheSource: Boolean,
        placeholderResId: Int?,
        errorResId: Int?
    ) {
        // Only errors thrown while the request is built and started reach this catch. Failures
        // that Glide reports later show the error drawable instead.
        try {
            Glide.with(context)
                .load(url)
                .diskCacheStrategy(getDiskCacheStrategy(cacheSource))
                .apply(requestOptions(placeholderResId, errorResId))
                .into(imageView)
        } catch (e: java.lang.Exception) {
            BLog.printErrStackTrace(TAG, e, "loadImage err:")
        }
    }

    override fun loadImageForOriginal(
        context: Context,
        url: String?,
        imageView: ImageView,
        cacheSource: Boolean,
        placeholderResId: Int?,
        errorResId: Int?
    ) {
        try {
            // override(Target.SIZE_ORIGINAL) makes Glide decode at the source's own dimensions
            // instead of scaling to the ImageView's size.
            Glide.with(context)
                .load(url)
                .diskCacheStrategy(getDiskCacheStrategy(cacheSource))
                .apply(requestOptions(placeholderResId, errorResId))
                //原图展示
                .override(Target.SIZE_ORIGINAL)
                .into(imageView)
        } catch (e: java.lang.Exception) {
            BLog.printErrStackTrace("GlideImageLoaderClient", e, "GlideImageLoaderClient err:")
        }
    }

    override fun loadCircleImage(
        context: Context,
        url: String?,
        imageView: ImageView,
        cacheSource: Boolean,
        placeholderResId: Int?,
        errorResId: Int?
    ) {
        try {
            // circleCrop runs after the shared options and crops the decoded image to a circle.
            Glide.with(context)
                .load(url)
                .diskCacheStrategy(getDiskCacheStrategy(cacheSource))
                .apply(requestOptions(placeholderResId, errorResId))
                .circleCrop()
                .into(imageView)
        } catch (e: java.lang.Exception) {
            BLog.printErrStackTrace(TAG, e, "loadCircleImage err:")
        }
    }

    override fun loadUriImage(
        context: Context,
        uri: Uri?,
        imageView: ImageView,
        cacheSource: Boolean,
        placeholderResId: Int?,
        errorResId: Int?
    ) {
        try {
            Glide.with(context)
                .load(uri)
                .diskCacheStrategy(getDiskCacheStrategy(cacheSource))
                .apply(requestOptions(placeholderResId, errorResId))
                .into(imageView)
        } catch (e: java.lang.Exception) {
            BLog.printErrStackTrace(TAG, e, "loadUriImage err:")
        }
    }

    override fun loadImageNinePatchFile(
        context: Context,
        url: String?,
        imageView: View,
        cacheSource: Boolean,
        placeholderResId: Int?,
        errorResId: Int?
    ) {
        try {
            //内存缓存中已有该 url 的 bitmap 时直接使用
            if (!url.isNullOrEmpty()) {
                // get() returns null when the bitmap has been collected, and so does a missing
                // key; both cases go on to the download below.
                val bitmap = synchronized(cacheNinePatchBitmapMap) { cacheNinePatchBitmapMap[url]?.get() };
                bitmap?.let { btm->
                    if (Looper.myLooper() == Looper.getMainLooper()){
                        imageView.background = NinePatchDrawableParser.parseBitmapToDrawable(btm,imageView.context)
                    }else {
                        imageView.post {
                            imageView.background = NinePatchDrawableParser.parseBitmapToDrawable(btm,imageView.context)
                        }
                    }
                    // A cache hit returns here, so neither the placeholder nor the error handling
                    // runs.
                    return
                }
            }

            // download() delivers the fetched File without decoding it, so NinePatchDrawableParser
            // gets the bytes untouched by Glide transforms. The request uses imageView.context,
            // while the skin drawables below use the passed context.
            Glide.with(imageView.context)
                .download(url)
                .diskCacheStrategy(getDiskCacheStrategy(cacheSource))
                .apply(requestOptions(placeholderResId, errorResId))
                .into(object : CustomViewTarget<View, File>(imageView) {
                    // The error resource is applied as the background, resolved through
                    // SkinCompatResources. When errorResId is null, the current background stays.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        errorResId?.let {
                            imageView.background = SkinCompatResources.getDrawable(context, errorResId)
                        }
                    }

                    // The placeholder id is applied as the background instead of the Drawable that
                    // Glide passes in.
                    override fun onResourceLoading(placeholder: Drawable?) {
                        super.onResourceLoading(placeholder)
                        placeholderResId?.let {
                            imageView.background =
                                SkinCompatResources.getDrawable(context, placeholderResId)
                        }
                    }

                    // Empty, so clearing the request leaves whatever background the view currently
                    // has.
                    override fun onResourceCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(
                        resource: File,
                        transition: Transition<in File>?
                    ) {
                        try {
                            setNinePatchDrawable(url, resource, imageView)
                        } catch (e: java.lang.Exception) {
                            // The same failure is logged under two tags. The view keeps its
                            // current background.
                            BLog.e("loadImageNinePatchFile", "parse remote image e:" + e.message)
                            BLog.e(TAG, "parse remote image e:" + e.message)
                        }

                    }
                })
        } catch (e: java.lang.Exception) {
            BLog.printErrStackTrace(TAG, e, "GlideImageLoaderClient err:")
        }
    }

    /**
     * No disk strategy or options are applied here. The listener is called only on success, and a
     * failed load produces no call at all.
     */
    override fun loadNinePatch(context: Context, url: String?, listener: (File) -> Unit) {
        try {
            Glide.with(context)
                .download(url)
                .into(
                    object : CustomTarget<File>() {
                        override fun onLoadCleared(placeholder: Drawable?) {}
                        override fun onResourceReady(
                            file: File,
                            transition: Transition<in File>?
                        ) {
                            // The listener receives the downloaded file from Glide's cache. Glide
                            // delivers onResourceReady on the main thread.
                            listener.invoke(file)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                        }
                    })
        } catch (e: java.lang.Exception) {
            BLog.printErrStackTrace("loadNinePatch", e, "loadNinePatch err:")
        }

    }

    /**
     * asBitmap decodes the source to a Bitmap. The no-argument CustomTarget asks for the original
     * size, and no failure callback reaches the listener.
     */
    override fun loadBitmap(context: Context, url: String?, listener: (Bitmap) -> Unit) {
        try {
            Glide.with(context)
                .asBitmap().load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        listener.invoke(resource)
                    }
                })
        } catch (e: java.lang.Exception) {
            BLog.printErrStackTrace(TAG, e, "loadBitmap err:")
        }
    }

    /**
     * When false, AUTOMATIC lets Glide decide what to store for each source. When true, ALL stores
     * both the fetched original and the transformed result. For example, loadCircleImage(...,
     * cacheSource = true) caches the source file and the cropped copy.
     */
    private fun getDiskCacheStrategy(cacheSource: Boolean): DiskCacheStrategy {
        return if (!cacheSource) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.ALL
    }

    /**
     * A fresh options object is built for each request. Each id is set only when it is non-null,
     * so a null id leaves Glide with no placeholder or error drawable.
     */
    private fun requestOptions(placeholderResId: Int?, errorResId: Int?): RequestOptions {
        return RequestOptions().apply {
            if (placeholderResId != null) placeholder(placeholderResId)
            if (errorResId != null) error(errorResId)
        }
    }

    /**
     * 处理 9patch 逻辑
     * @param url  缓存 bitmap 用的 key，为空则不缓存
     * @param file 下载的文件数据
     */
    @Throws(FileNotFoundException::class)
    internal fun setNinePatchDrawable(url: String?, file: File?, imageView: View) {
        // A null file does nothing: nothing is decoded, nothing is cached and the background is
        // left unchanged.
        if (file == null) {
            return
        }
        // The decode and the parse run inside the ExecutorFactory task. use() closes the stream
        // even if decoding throws. If decodeStream returns null, nothing is cached or shown.
        ExecutorFactory.execLocalTask {
            val bitmap =
                FileInputStream(file).use { BitmapFactory.decodeStream(it) }

            //拉伸以及解析
            if (bitmap != null) {
                // The bitmap is stored only when url is non-null, and it is what the cache check
                // in loadImageNinePatchFile reads back.
                url?.let { synchronized(cacheNinePatchBitmapMap) { cacheNinePatchBitmapMap.put(url, WeakReference(bitmap)) } }
                // Parsing happens inside the task, and only the assignment of the background is
                // posted.
                val drawable = NinePatchDrawableParser.parseBitmapToDrawable(bitmap,imageView.context)
                // The update is always posted because this code runs inside the executor task
                // rather than on the UI thread.
                imageView.post {
                    imageView.background = drawable
                }
            }
        }
    }

    /**
     * This is built like loadBitmap, but asDrawable lets Glide return whatever Drawable type it
     * decodes.
     */
    override fun loadDrawable(context: Context, url: String?, listener: (Drawable) -> Unit) {
        try {
            Glide.with(context)
                .asDrawable().load(url)
                .into(object : CustomTarget<Drawable>() {
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        listener.invoke(resource)
                    }
                })
        } catch (e: java.lang.Exception) {
            BLog.printErrStackTrace("loadBitmap", e, "loadBitmap err:")
        }
    }


}
