/*
 * Routes every image-loading call through one shared ImageLoader. Each method and the
 * cacheNinePatchBitmapMap property are forwarded unchanged to the wrapped IImageLoaderClient, and
 * that client's result is returned. The constructor is private, so the only instance is the one
 * SingleHolder builds around a GlideImageLoaderClient. Callers reach it through instance or
 * getInstance(), which return the same object.
 */
package com.minetix.platform.sdk.ui.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import java.io.File

//应用统一图片加载工具类


class ImageLoader private constructor(private val client: IImageLoaderClient): IImageLoaderClient {
    /**
     * Custom getter, so each read asks the client again rather than keeping a copy of the map
     * here.
     */
    override val cacheNinePatchBitmapMap get() = client.cacheNinePatchBitmapMap

    override fun loadImage(context: Context, url: String?, imageView: ImageView, cacheSource: Boolean, placeholderResId: Int?, errorResId: Int?) = client.loadImage(context, url, imageView, cacheSource, placeholderResId, errorResId)

    override fun loadImageForOriginal(context: Context, url: String?, imageView: ImageView, cacheSource: Boolean, placeholderResId: Int?, errorResId: Int?) = client.loadImageForOriginal(context, url, imageView, cacheSource, placeholderResId, errorResId)
    override fun loadDrawable(context: Context, url: String?, listener: (drawable: Drawable) -> Unit) = client.loadDrawable(context, url, listener)

    override fun loadCircleImage(context: Context, url: String?, imageView: ImageView, cacheSource: Boolean, placeholderResId: Int?, errorResId: Int?) = client.loadCircleImage(context, url, imageView, cacheSource, placeholderResId, errorResId)

    override fun loadUriImage(context: Context, uri: Uri?, imageView: ImageView, cacheSource: Boolean, placeholderResId: Int?, errorResId: Int?) = client.loadUriImage(context, uri, imageView, cacheSource, placeholderResId, errorResId)

    override fun loadImageNinePatchFile(context: Context, url: String?, imageView: View, cacheSource: Boolean, placeholderResId: Int?, errorResId: Int?) = client.loadImageNinePatchFile(context, url, imageView, cacheSource, placeholderResId, errorResId)

    override fun loadNinePatch(context: Context, url: String?, listener: (file: File) -> Unit) = client.loadNinePatch(context, url, listener)

    override fun loadBitmap(context: Context, url: String?, listener: (bitmap: Bitmap) -> Unit) = client.loadBitmap(context, url, listener)

    companion object {
        val instance: ImageLoader
            // Without this name the Java getter would be getInstance(), the same JVM signature as
            // the function below, and the companion would not compile.
            @JvmName("instance") get() = SingleHolder.instance
        fun getInstance(): ImageLoader = SingleHolder.instance
    }

    private object SingleHolder {
        /**
         * Built on first access of SingleHolder; JVM class initialisation runs this once, even
         * with concurrent callers.
         */
        val instance = ImageLoader( GlideImageLoaderClient())
    }
}
