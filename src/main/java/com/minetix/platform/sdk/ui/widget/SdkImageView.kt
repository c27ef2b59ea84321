/*
 * An image view that gives itself a circle or rounded-corner shape from XML attributes, hands
 * background and image resources to skin helpers that reapply them in applySkin, and loads
 * pictures through the shared ImageLoader. The constructor reads the attributes and sets the shape
 * first, and only then creates the two helpers. A remote path reaches the loader after toCDNUrl
 * and then CommonConfigManager.getCDNImageUrl. The protected load and setLoadAvatar skip toCDNUrl.
 */
package com.minetix.platform.sdk.ui.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.minetix.platform.chat.skin.support.widget.SkinCompatBackgroundHelper
import com.minetix.platform.chat.skin.support.widget.SkinCompatImageHelper
import com.minetix.platform.chat.skin.support.widget.SkinCompatSupportable
import com.minetix.platform.foudation.config.ChatConstUrl
import com.minetix.platform.foudation.config.CommonConfigManager
import com.minetix.platform.foudation.dynamic.emoji.model.ChatBaseEmoji
import com.minetix.platform.foudation.game.model.GameContext
import com.minetix.platform.base.file.FileUtils
import com.minetix.platform.sdk.ui.R
import com.minetix.platform.sdk.ui.imageloader.IImageLoaderClient
import com.minetix.platform.sdk.ui.imageloader.ImageLoader

open class SdkImageView : ShapeableImageView, SkinCompatSupportable {
    private var mIsCircle = false
    private lateinit var mBackgroundTintHelper: SkinCompatBackgroundHelper
    private lateinit var mImageHelper: SkinCompatImageHelper
    /**
     * Corner radius in whole pixels. Zero means no rounding unless the view is a circle.
     */
    protected var radius = 0

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Runs before the helpers below are assigned, so the shape is set from attributes alone.
        init(context, attrs, defStyleAttr)

        mBackgroundTintHelper = SkinCompatBackgroundHelper(this)
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr)

        mImageHelper = SkinCompatImageHelper(this)
        mImageHelper.loadFromAttributes(attrs, defStyleAttr)
    }

    /**
     * A null context gives a null array, so mIsCircle stays false, radius stays 0 and the shape is
     * left unchanged.
     */
    private fun init(context: Context?, attrs: AttributeSet?, defStyle: Int) {
        val array =
            context?.obtainStyledAttributes(attrs, R.styleable.SdkImageView, defStyle, 0)
        array?.let {
            mIsCircle = array.getBoolean(R.styleable.SdkImageView_zm_is_circle, false)
            // getDimension returns pixels, and toInt truncates them, so 7.5px becomes a radius of
            // 7.
            radius = array.getDimension(R.styleable.SdkImageView_zm_radius, 0f).toInt()
        }
        array?.recycle()
        setImageShapeAppearance()
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        mBackgroundTintHelper.onSetBackgroundResource(resId)
    }

    override fun setImageResource(resId: Int) {
        // Does not call super. Setting the image is left entirely to mImageHelper.
        mImageHelper.setImageResource(resId)
    }

    override fun applySkin() {
        mBackgroundTintHelper.applySkin()
        mImageHelper.applySkin()
    }

    /**
     * Circle wins over radius. RelativeCornerSize(0.5f) makes each corner half the view's side, so
     * a 100px view gets 50px corners and becomes a circle. With neither set, the current shape
     * model is kept.
     */
    private fun setImageShapeAppearance() {
        if (mIsCircle) {
            scaleType = ImageView.ScaleType.CENTER_CROP
            shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCornerSizes(RelativeCornerSize(0.5f))
                .build()
        } else if (radius > 0) {
            // Only the default FIT_CENTER is replaced, so any other scale type set in XML is kept
            // for rounded views.
            if (scaleType == ImageView.ScaleType.FIT_CENTER) {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            // radius * 1f turns the pixel count into an absolute corner size in pixels.
            shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCornerSizes(radius * 1f)
                .build()
        }
    }

    protected fun getCDNImageUrl(url: String?) = CommonConfigManager.getCDNImageUrl(url)

    /**
     * useDefault true uses the three-argument client overload. False passes false with null
     * placeholder and error resources.
     */
    fun load(url: String?, useDefault: Boolean = true) {
        val cdnImageUrl = getCDNImageUrl(url.toCDNUrl())
        if (useDefault) {
            (ImageLoader.getInstance() as IImageLoaderClient).loadImage(
                context,
                cdnImageUrl,
                this
            )
        } else {
            ImageLoader.getInstance().loadImage(
                context,
                cdnImageUrl,
                this,
                false,
                null,
                null
            )
        }
    }

    /**
     * Same URL path as load, but with placeholder and error drawables chosen by the caller.
     */
    fun loadCdn(url: String?, placeholderResId: Int?, errorResId: Int?) {
        val cdnImageUrl = getCDNImageUrl(url.toCDNUrl())
        ImageLoader.getInstance().loadImage(
            context,
            cdnImageUrl,
            this,
            false,
            placeholderResId,
            errorResId
        )
    }

    fun setLoadUrl(url: String?) {
        load(url)
    }

    /**
     * The URL goes to the loader unchanged, with no CDN prefix or mapping.
     */
    protected fun load(url: String?, placeholderResId: Int?, errorResId: Int?) {
        ImageLoader.getInstance().loadImage(
            context, url,
            this, false, placeholderResId, errorResId
        )
    }

    fun loadUri(uri: Uri?) {
        (ImageLoader.getInstance() as IImageLoaderClient).loadUriImage(context, uri, this)
    }

    /**
     * A radius of 0 or less leaves the previous shape model in place, since
     * setImageShapeAppearance only rounds when radius > 0.
     */
    fun loadRoundUri(uri: Uri?, radius: Int) {
        this.radius = radius
        setImageShapeAppearance()
        (ImageLoader.getInstance() as IImageLoaderClient).loadUriImage(context, uri, this)
    }

    /**
     * A positive resource id shows the bundled drawable. Otherwise imageName is mapped by
     * getCDNImageUrl here and again inside load. Always returns true.
     */
    fun setEmoji(emoji: ChatBaseEmoji): Boolean {
        if (emoji.getResId() > 0) {
            this.setImageDrawable(emoji.getDrawable(this.context))
        } else {
            load(getCDNImageUrl(emoji.imageName))
        }
        return true
    }

    /**
     * An empty or null URL shows ui_chat_translate without calling the loader.
     */
    fun setLoadAvatar(url: String?) {
        if (url.isNullOrEmpty()) {
            setImageResource(R.drawable.ui_chat_translate)
            return
        }
        val cdnImageUrl = getCDNImageUrl(url)
        if (GameContext.useCircleAvatar()) {
            (ImageLoader.getInstance() as IImageLoaderClient).loadCircleImage(
                context,
                cdnImageUrl,
                this
            )
        } else {
            ImageLoader.getInstance().loadImage(
                context,
                cdnImageUrl,
                this,
                false,
                R.drawable.ui_chat_translate,
                R.drawable.ui_chat_placeholder
            )
        }
    }
}

/**
 * Null and empty values come back as they are, and http URLs pass unchanged. Any other path is
 * appended to the CDN base with no separator added, so a base B and "img/a.png" give B followed
 * directly by "img/a.png".
 */
fun String?.toCDNUrl(): String? {
    if (this.isNullOrEmpty()) return this
    return if (FileUtils.isHttpUrl(this)) {
        this
    } else {
        ChatConstUrl.getCDNBaseUrl() + this
    }
}
