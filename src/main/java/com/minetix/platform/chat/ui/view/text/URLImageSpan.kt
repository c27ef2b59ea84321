/*
 * Fills numbered image placeholders in a spannable with bitmaps loaded from the network. For each
 * image at list position i, loadImages finds the (i+1)-th two-character marker in the current text
 * and starts an asynchronous bitmap load. When the load finishes, it covers that marker with an
 * ImageSpan sized from the dp width and height, then reassigns the same builder to the TextView.
 * Spans do not change the text length, so marker positions found before loading still hold when
 * callbacks finish, in any order.
 */
package com.minetix.platform.chat.ui.view.text

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import com.minetix.platform.base.qmui.util.QMUIDisplayHelper
import com.minetix.platform.sdk.ui.imageloader.ImageLoader

@Deprecated("使用 CardMultiplyLineSpanParser.getRemoteImageSpannable")
class URLImageSpan(context: Context, bitmap: Bitmap) : ImageSpan(context, bitmap) {

    companion object {

        fun loadImages(
            context: Context,
            textView: TextView,
            spannableString: SpannableStringBuilder,
            imageUrls: List<ZImageBean>
        ) {
            // Images are matched to markers by order. An image whose marker number is higher than
            // the number of markers is skipped.
            for ((index, imageInfo) in imageUrls.withIndex()) {
                val str = spannableString.toString()
                // indexOfNth counts from 1, so list index 0 asks for the first marker.
                val count = index + 1
                // 图片占位符由两个零宽字符组成
                val indexOfNth = indexOfNth(str, "\u200b\u2060", count)
                // The span end is exclusive, so start + 2 covers both marker characters.
                val targetUrlMarkEnd = indexOfNth + 2
                if (indexOfNth != -1) {
                    ImageLoader.instance.loadBitmap(
                        context,
                        imageInfo.url
                    ) { bitmap: Bitmap ->
                        val drawable = BitmapDrawable(context.resources, bitmap)
                        // ImageSpan draws the drawable at its bounds, so these dp-to-px values set
                        // the on-screen image size.
                        drawable.setBounds(
                            0, 0,
                            QMUIDisplayHelper.dpToPx(imageInfo.width),
                            QMUIDisplayHelper.dpToPx(imageInfo.height)
                        )
                        val span = ImageSpan(drawable)
                        spannableString.setSpan(
                            span,
                            indexOfNth,
                            targetUrlMarkEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Reassigning the mutated builder makes the TextView pick up the new span.
                        // Each finished load does this separately.
                        textView.text = spannableString
                        textView.invalidate()
                    }
                }
            }
        }

        private fun indexOfNth(str: String, value: String, nth: Int): Int {
            var offset = -1
            for (i in 0 until nth) {
                offset = str.indexOf(value, offset + 1)
                if (offset == -1) {
                    return -1
                }
            }
            return offset
        }

    }

}
