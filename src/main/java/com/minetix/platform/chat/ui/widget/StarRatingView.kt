/*
 * Draws a row of identical star bitmaps whose count, size and spacing come from a
 * SystemCardRatingInfo. setRating converts size and spacing from dp, builds the icon URL from the
 * CDN prefix, and loads the bitmap asynchronously. The load callback scales the bitmap to fit a
 * starSize square and requests a new layout. onMeasure reports the row width and a height of
 * starSize, and onDraw paints nothing until a bitmap is present. filledStarUrl is shared by
 * setRating and the callback, so a late load for an older URL is dropped.
 */
package com.minetix.platform.chat.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.qmui.util.QMUIDisplayHelper
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.foudation.config.ChatConstUrl
import com.minetix.platform.foudation.config.CommonConfigManager
import com.minetix.platform.foudation.sdk.chat.card.SystemCardRatingInfo
import com.minetix.platform.sdk.ui.imageloader.ImageLoader

import kotlin.math.min
import kotlin.math.roundToInt

class StarRatingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var ratingCount = 0
    private var space: Int = 0
    private var starSize = 0

    private var filledStar: Bitmap? = null
    private var filledStarUrl: String? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width is n stars plus n−1 gaps; for example, 5 stars of 30px with 6px spacing give
        // 174px, while a count of 0 gives −6, which is clamped to 0.
        val desiredWidth = (starSize * ratingCount + space * (ratingCount - 1)).coerceAtLeast(0)
        // Replaces the size from super.onMeasure, so parent constraints are not applied here.
        setMeasuredDimension(desiredWidth, starSize)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn before the first bitmap load completes.
        val star = filledStar ?: return
        for (i in 0..<ratingCount) {
            // Each star starts one starSize plus one space after the previous one; for example,
            // i=2 with 30px and 6px gives left = 72.
            val left = (starSize * i + space * i).toFloat()
            if (i < ratingCount) {
                canvas.drawBitmap(star, left, 0F, paint)
            }
        }
    }

    fun setRating(ratingInfo: SystemCardRatingInfo?) {
        if (ratingInfo != null) {
            visible()
            ratingCount = ratingInfo.count
            val size = QMUIDisplayHelper.dpToPx(ratingInfo.size)
            space = QMUIDisplayHelper.dpToPx(ratingInfo.space)
            val url = CommonConfigManager.getCDNImageUrl(getRightIconUrl(ratingInfo.iconImageName))
            // With the same URL and size, the current bitmap is reused; a new layout is still
            // requested because the count or spacing may have changed.
            if (filledStarUrl == url && starSize == size) {
                requestLayout()
                return
            }
            // Set before the load completes, so a repeated call with the same values while loading
            // also takes the early return.
            starSize = size
            filledStarUrl = url
            ImageLoader.instance.loadBitmap(context, url) { bitmap ->
                if (filledStarUrl != url) return@loadBitmap
                try {
                    // The smaller of the width and height ratios fits the bitmap inside the
                    // starSize square and keeps its aspect; for example, 60×40 into 30 gives ratio
                    // 0.5 and a 30×20 bitmap.
                    var ratio = starSize.toFloat() / bitmap.width
                    ratio = min(ratio, starSize.toFloat() / bitmap.height)

                    val width = (bitmap.width * ratio).roundToInt()
                    val height = (bitmap.height * ratio).roundToInt()
                    filledStar = Bitmap.createScaledBitmap(bitmap, width, height, true)
                    requestLayout()
                } catch (e: Exception) {
                    // On failure the error is logged and the previous bitmap is kept.
                    BLog.printErrStackTrace("StarRatingView", e, "setRating error:")
                }
            }
        } else {
            // Null hides the view; the previous count, size and bitmap are kept.
            gone()
        }
    }

    private fun getRightIconUrl(iconImageName: String?): String {
        val prefixUrl = ChatConstUrl.cdnIconUrlPrefix
        // Without a prefix the result is empty rather than just the icon name; a null name yields
        // only the prefix.
        if (TextUtils.isEmpty(prefixUrl)) {
            return ""
        }
        return prefixUrl + (iconImageName ?: "")
    }
}
