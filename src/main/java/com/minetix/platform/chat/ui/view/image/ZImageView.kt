/*
 * Chat image view that turns URLs or icon names into image loads and sizes itself from card
 * metadata. Icon names go through getRightIconUrl, which adds the CDN icon prefix, then through
 * the CDN resolver, and finally to the shared ImageLoader. Card setters may first fill a "{0}"
 * slot in the name with a state variant. They then call resetViewSize, which turns dp sizes into
 * pixels and falls back to per-kind defaults. An empty URL or icon name shows the chat placeholder
 * and starts no request.
 */
package com.minetix.platform.chat.ui.view.image

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.minetix.platform.base.file.FileUtils
import com.minetix.platform.base.qmui.util.QMUIDisplayHelper
import com.minetix.platform.chat.data.model.message.MessageForRedPacketSystemCard
import com.minetix.platform.chat.ui.R
import com.minetix.platform.foudation.config.ChatConstUrl
import com.minetix.platform.foudation.config.CommonConfigManager
import com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo
import com.minetix.platform.foudation.sdk.chat.card.GameShareMessage
import com.minetix.platform.sdk.ui.imageloader.ImageLoader
import com.minetix.platform.sdk.ui.widget.SdkImageView
import com.minetix.platform.sdk.ui.widget.toCDNUrl

open class ZImageView : SdkImageView {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle)


    /**
     * Passes the URL unchanged and shows the chat error drawable if loading fails.
     */
    fun loadImageUrl(url: String?) {
        load(url, null, R.drawable.ui_hv_chat_image_load_error)
    }

    /**
     * Unlike loadImageUrl, this rewrites the URL with toCDNUrl first.
     */
    fun loadUrl(url: String?) {
        if (!url.isNullOrEmpty()) {
            load(url.toCDNUrl())
        } else {
            setImageResource(com.minetix.platform.sdk.ui.R.drawable.ui_chat_placeholder)
        }
    }

    fun setLoadCardIcon(imgIcon: String?) {
        if (!TextUtils.isEmpty(imgIcon)) {
            // If the CDN resolver returns null, an empty URL is handed to the loader.
            val imageUrl: String = CommonConfigManager.getCDNImageUrl(getRightIconUrl(imgIcon)) ?: ""
            ImageLoader.instance.loadImage(context, imageUrl, ZImageView@this, false)
        } else {
            setImageResource(com.minetix.platform.sdk.ui.R.drawable.ui_chat_placeholder)
        }
    }

    fun setLoadCardIconForOriginal(imgIcon: String?) {
        if (!TextUtils.isEmpty(imgIcon)) {
            val imageUrl: String = CommonConfigManager.getCDNImageUrl(getRightIconUrl(imgIcon)) ?: ""
            ImageLoader.instance.loadImageForOriginal(context, imageUrl, ZImageView@this, false)
        } else {
            setImageResource(com.minetix.platform.sdk.ui.R.drawable.ui_chat_placeholder)
        }
    }

    /**
     * Applies both the toCDNUrl conversion and the CDN resolver, and does not add the icon prefix.
     */
    fun setLoadCDNUrlForOriginal(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            val imageUrl: String = CommonConfigManager.getCDNImageUrl(url.toCDNUrl()) ?: ""
            ImageLoader.instance.loadImageForOriginal(context, imageUrl, ZImageView@this, false)
        } else {
            setImageResource(com.minetix.platform.sdk.ui.R.drawable.ui_chat_placeholder)
        }
    }


    fun setTreasureIconUI(info: GameShareMessage?) {
        if (info != null) {
            // Gravity is only set when the parent uses FrameLayout params; an align of "left"
            // gives START and any other value, including null, gives END.
            if (layoutParams is FrameLayout.LayoutParams) {
                (layoutParams as FrameLayout.LayoutParams).gravity =
                    if (info.align == "left") Gravity.START else Gravity.END
            }
            setIconImage(info)
        }
    }

    fun setIconImage(info: GameShareMessage?) {
        if (info != null) {
            resetViewSize(info.iconImageWidth, info.iconImageHeight, 110, 71)
        }
    }

    fun setRightBottomSmallIcon(info: GameShareMessage?) {
        if (info != null) {
            resetViewSize(
                info.rightBottomSmallIconWidth,
                info.rightBottomSmallIconHeight,
                58,
                26
            )
        }
    }

    fun setCardIconImage(info: BaseIconImageInfo?) {
        if (info != null) {
            // An empty name leaves the current image in place rather than showing the placeholder,
            // but the size is still applied.
            info.iconImageName?.takeIf { it.isNotEmpty() }?.let {
                setLoadCardIcon(it)
            }
            resetViewSize(info.iconImageWidth, info.iconImageHeight)
        }
    }

    fun setCardEggIcon(info: BaseIconImageInfo?) {
        if (info != null) {
            info.iconImageName?.takeIf { it.isNotEmpty() }?.let {
                // "{0}" in the icon name selects the claimed ("2") or unclaimed ("1") variant
                val iconImageName = if (info.isClaimed) {
                    it.replace("{0}", "2")
                } else {
                    it.replace("{0}", "1")
                }
                setLoadCardIcon(iconImageName)
            }
            resetViewSize(info.iconImageWidth, info.iconImageHeight)
        }
    }

    fun setRedPacketIcon(info: MessageForRedPacketSystemCard?) {
        if (info != null) {
            info.cardInfo?.imageInfo?.gameShareMessage?.iconInfo?.let { icon ->
                icon.iconImageName?.takeIf { it.isNotEmpty() }?.let {
                    // canClaim selects "1" and otherwise "2", the same variant numbers
                    // setCardEggIcon uses for unclaimed and claimed.
                    val iconImageName = if (info.canClaim()) {
                        it.replace("{0}", "1")
                    } else {
                        it.replace("{0}", "2")
                    }
                    setLoadCardIcon(iconImageName)
                }
                resetViewSize(icon.iconImageWidth, icon.iconImageHeight)
            }
        }
    }

    private fun resetViewSize(
        width: Int,
        height: Int,
        defaultWidth: Int = 0,
        defaultHeight: Int = 0
    ) {
        // Skips resizing when a dimension is 0 and has no default, so callers without defaults
        // (card icons) keep their current size in that case.
        if ((width == 0 && defaultWidth == 0) || (height == 0 && defaultHeight == 0)) {
            return
        }
        // A non-positive size falls back to the default; e.g. setIconImage with width 0 and height
        // 90 gives dpToPx(110) by dpToPx(90).
        val newWidth = QMUIDisplayHelper.dpToPx(if (width > 0) width else defaultWidth)
        val newHeight = QMUIDisplayHelper.dpToPx(if (height > 0) height else defaultHeight)
        // Only requests a new layout when the pixel size actually changes.
        if (newWidth != layoutParams.width || newHeight != layoutParams.height) {
            layoutParams.width = newWidth
            layoutParams.height = newHeight
            requestLayout()
        }
    }

    // Relative icon names are resolved against the CDN icon prefix
    private fun getRightIconUrl(replaceStr: String?): String {
        // Full http URLs are used as they are. If the prefix is empty the result is "" and the
        // name is dropped.
        return if (FileUtils.isHttpUrl(replaceStr)) {
            replaceStr ?: ""
        } else {
            val imageCndUrl = ChatConstUrl.cdnIconUrlPrefix
            if (imageCndUrl.isNullOrEmpty()) {
                ""
            } else {
                imageCndUrl + (replaceStr ?: "")
            }
        }
    }
}
