/*
 * Image view that sizes and places itself from a decoration style chosen by a type attribute. On
 * construction the type string is read from the BTImageView styleable and used as a key into
 * ChatConfigManager's head-box decorations style map. setLayoutParams applies the style's width,
 * height and default margins whenever decorations are shown, and refreshLayoutParams later swaps
 * in margins for a named picture. Only the margins belonging to the type's position are set, and
 * when the map has no style for the type neither method changes anything.
 */
package com.minetix.platform.sdk.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.ViewGroup
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.data.model.HeadBoxDecorationsStyleBean
import com.minetix.platform.foudation.utils.CommonDataUtils
import com.minetix.platform.sdk.ui.R

class BTImageView :SdkImageView {
    /**
     * Null when the type has no entry in the style map, which turns off all sizing and margin
     * changes in both methods.
     */
    var style: HeadBoxDecorationsStyleBean? = null
    var type: String = ""

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context, attrs, defStyle)
    }

    private fun initView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        // The TypedArray is recycled in finally even if reading the attribute or the map lookup
        // throws.
        val a: TypedArray? = context?.obtainStyledAttributes(attrs, R.styleable.BTImageView, defStyleAttr, 0)
        if (a != null) {
            try {
                type = a.getString(R.styleable.BTImageView_zm_bt_image_view_type)?:""
                // In this class style is assigned only here, so it reflects the map as it was at
                // construction.
                style = ChatConfigManager.getHeadBoxDecorationsStyleMap()[type]
            } finally {
                a.recycle()
            }
        }
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        if (params is ViewGroup.MarginLayoutParams) {
            val style = style
            // Width and height are applied for every type once decorations show; only the choice
            // of margins depends on type.
            if (style?.showHeadBoxDecoration() == true) {
                val width: Int = style.widthPx
                val height: Int = style.heightPx
                params.width = width
                params.height = height
                if (type == CommonDataUtils.leftTopIcon) {
                    val left: Int = style.defaultLeftMarginPx
                    val top: Int = style.defaultTopMarginPx
                    params.leftMargin = left
                    params.topMargin = top
                } else if (type == CommonDataUtils.rightTopIcon) {
                    val right: Int = style.defaultRightMarginPx
                    val top: Int = style.defaultTopMarginPx
                    params.rightMargin = right
                    params.topMargin = top
                } else if (type == CommonDataUtils.topCenterIcon) {
                    val bottom: Int = style.defaultBottomMarginPx
                    // Top-center icons sit above the head box top margin: a head-box top of 40px,
                    // height 30px and bottom margin 4px give a topMargin of 6px, and the other
                    // margins are left unchanged.
                    val top: Int = ChatConfigManager.getHeadBoxTopMarginPx() - height
                    params.topMargin = if (bottom != 0) top - bottom else top
                } else if (type == CommonDataUtils.leftBottomIcon) {
                    val left: Int = style.defaultLeftMarginPx
                    val bottom: Int = style.defaultBottomMarginPx
                    params.leftMargin = left
                    params.bottomMargin = bottom
                } else if (type == CommonDataUtils.rightBottomIcon) {
                    val right: Int = style.defaultRightMarginPx
                    val bottom: Int = style.defaultBottomMarginPx
                    params.rightMargin = right
                    params.bottomMargin = bottom
                } else if (type == CommonDataUtils.bottomCenterIcon) {
                    val bottom: Int = style.defaultBottomMarginPx
                    params.bottomMargin = bottom
                }
            }
        }
        // Always passes params on, changed or not, so non-margin params and unstyled views behave
        // like a plain view.
        super.setLayoutParams(params)
    }

    /**
     * Adjusts margins on the current params object in place for a named picture; unlike
     * setLayoutParams it skips the showHeadBoxDecoration check, leaves width and height alone and
     * does not call setLayoutParams or request a layout.
     */
    fun refreshLayoutParams(picName: String?) {
        val layoutParams = layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            style?.let { style ->
                val name = if ((picName == null || picName.isEmpty())) "default" else picName
                if (type == CommonDataUtils.leftTopIcon) {
                    val left = style.getLeftMarginPxByName(name)
                    val top = style.getTopMarginPxByName(name)
                    // Fields are written only when a value differs, so repeated calls with the
                    // same name leave params untouched.
                    if (left != layoutParams.leftMargin || top != layoutParams.topMargin) {
                        layoutParams.leftMargin = left
                        layoutParams.topMargin = top
                    }
                } else if (type == CommonDataUtils.rightTopIcon) {
                    val right = style.getRightMarginPxByName(name)
                    val top = style.getTopMarginPxByName(name)
                    if (right != layoutParams.rightMargin || top != layoutParams.topMargin) {
                        layoutParams.rightMargin = right
                        layoutParams.topMargin = top
                    }
                } else if (type == CommonDataUtils.topCenterIcon) {
                    // Same top-center formula as setLayoutParams, but using the bottom margin
                    // looked up for this picture name.
                    val height = style.heightPx
                    val bottom = style.getBottomMarginPxByName(name)
                    var top: Int = ChatConfigManager.getHeadBoxTopMarginPx() - height
                    if (bottom != 0) {
                        top -= bottom
                    }
                    if (top != layoutParams.topMargin) {
                        layoutParams.topMargin = top
                    }
                } else if (type == CommonDataUtils.leftBottomIcon) {
                    val left = style.getLeftMarginPxByName(name)
                    val bottom = style.getBottomMarginPxByName(name)
                    if (left != layoutParams.leftMargin || bottom != layoutParams.bottomMargin) {
                        layoutParams.leftMargin = left
                        layoutParams.bottomMargin = bottom
                    }
                } else if (type == CommonDataUtils.rightBottomIcon) {
                    val right = style.getRightMarginPxByName(name)
                    val bottom = style.getBottomMarginPxByName(name)
                    if (right != layoutParams.rightMargin || bottom != layoutParams.bottomMargin) {
                        layoutParams.rightMargin = right
                        layoutParams.bottomMargin = bottom
                    }
                } else if (type == CommonDataUtils.bottomCenterIcon) {
                    val bottom = style.getBottomMarginPxByName(name)
                    if (bottom != layoutParams.bottomMargin) {
                        layoutParams.bottomMargin = bottom
                    }
                }
            }
        }
    }
}
