package com.minetix.platform.sdk.ui.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import java.io.File
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * description：图片加载 Glide 的接口标准
 */
interface IImageLoaderClient {
    /**
     * 9patch bitmap 缓存，key 为 url
     */
    val cacheNinePatchBitmapMap: HashMap<String, WeakReference<Bitmap>>
    /**
     * @param context
     * @param imageView
     * @param url
     * @param cacheSource
     * @param placeholderResId 占位
     * @param errorResId 错误时候
     */
    fun loadImage(
        context: Context,
        url: String?,
        imageView: ImageView,
        cacheSource: Boolean = false,
        placeholderResId: Int? = null,
        errorResId: Int? = null
    )

    /**
     * Same as loadImage, but decodes at the image's original size and ignores the view's size.
     */
    fun loadImageForOriginal(
        context: Context,
        url: String?,
        imageView: ImageView,
        cacheSource: Boolean = false,
        placeholderResId: Int? = null,
        errorResId: Int? = null
    )

    /**
     * Same as loadImage, with the result cropped to a circle.
     */
    fun loadCircleImage(
        context: Context,
        url: String?,
        imageView: ImageView,
        cacheSource: Boolean = false,
        placeholderResId: Int? = null,
        errorResId: Int? = null
    )

    fun loadUriImage(
        context: Context,
        uri: Uri?,
        imageView: ImageView,
        cacheSource: Boolean = false,
        placeholderResId: Int? = null,
        errorResId: Int? = null
    )

    /**
     * The file is parsed by NinePatchDrawableParser and set as the view's background, so any View
     * is accepted, not only ImageView.
     */
    fun loadImageNinePatchFile(
        context: Context,
        url: String?,
        imageView: View,
        cacheSource: Boolean = false,
        placeholderResId: Int? = null,
        errorResId: Int? = null
    )

    /**
     * 获取图片
     * @param context
     * @param url      图片地址
     * @param listener 结果 回到主线程
     */
    fun loadNinePatch(context: Context, url: String?, listener: (File) -> Unit)

    /**
     * 获取图片
     * @param context
     * @param url      图片地址
     * @param listener 结果 回到主线程
     */
    fun loadBitmap(context: Context, url: String?, listener: (Bitmap) -> Unit)

    /**
     * 获取图片
     * @param context
     * @param url      图片地址
     * @param listener 结果 回到主线程
     */
    fun loadDrawable(context: Context, url: String?, listener: (Drawable) -> Unit)
}
