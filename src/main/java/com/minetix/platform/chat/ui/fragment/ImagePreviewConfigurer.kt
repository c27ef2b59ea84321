/*
 * Configures the image viewer builder for a chat image: it supplies thumbnail and original URLs,
 * the starting page, an optional page-number indicator and the source view for the opening
 * animation, then routes viewer events back to the chat list fragment. Closing the viewer resets
 * the fragment's panel, the end of the show animation releases it, and a long press opens the
 * fragment's save-picture dialog.
 */
package com.minetix.platform.chat.ui.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.minetix.mojito.MojitoBuilder
import com.minetix.mojito.MojitoView
import com.minetix.mojito.impl.NumIndicator
import com.minetix.mojito.interfaces.OnMojitoListener
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.model.ImageViewerBean

/**
 * 图片预览器配置
 */
internal class ImagePreviewConfigurer(
    private val imageBean: ImageViewerBean,
    private val showIndicator: Boolean,
    private val fragment: BaseChatListFragment<*, *>,
    private val imageViewerBean: ImageViewerBean
) : Function1<MojitoBuilder, Unit> {

    override fun invoke(builder: MojitoBuilder) {
        builder.urls(imageBean.thumbImageUrls, imageBean.originImageUrls)
        builder.errorDrawableResId(R.drawable.ui_hv_chat_image_load_error)
        builder.position(imageBean.position)
        if (showIndicator) {
            builder.setIndicator(NumIndicator())
        }
        builder.views(imageBean.view, imageBean.thumbImageUrls.size, imageBean.position)
        builder.setOnMojitoListener(object : OnMojitoListener {
            // Page changes, taps, drags and animation starts are ignored.
            override fun onViewPageSelected(position: Int) {}

            override fun onMojitoViewFinish(pagePosition: Int) {
                fragment.resetPanel()
            }

            override fun onShowFinish(mojitoView: MojitoView, showImmediately: Boolean) {
                fragment.releasePanel()
            }

            override fun onClick(view: View, x: Float, y: Float, position: Int) {}

            override fun onLongClick(
                fragmentActivity: FragmentActivity?,
                view: View,
                x: Float,
                y: Float,
                position: Int
            ) {
                // The long press passes imageViewerBean rather than imageBean, with the page
                // position reported by the viewer; that position later indexes its
                // originImageUrls.
                fragment.savePicDialog(fragment.activity, imageViewerBean, position)
            }

            override fun onDrag(view: MojitoView, moveX: Float, moveY: Float) {}
            override fun onLongImageMove(ratio: Float) {}

            override fun onStartAnim(position: Int) {}
        })
    }
}
