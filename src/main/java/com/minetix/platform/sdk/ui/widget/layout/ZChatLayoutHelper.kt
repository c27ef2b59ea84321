/*
 * Clips an owning view to a rounded rectangle, using either one uniform radius or four per-corner
 * radii read from ZLayout XML attributes. A constructor reads the attributes and calls setRadius.
 * onSizeChanged turns the radii and the current view size into mPath, and drawBg clips a canvas to
 * that path. The view is held weakly, so setRadius, onSizeChanged and drawBg do nothing once it is
 * collected. Because the path is rebuilt only in onSizeChanged, a setRadius call shows only after
 * the next size change.
 */
package com.minetix.platform.sdk.ui.widget.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.minetix.platform.sdk.ui.R
import java.lang.ref.WeakReference

class ZChatLayoutHelper : IZLayout {
    companion object {
        //半宽高的半径
        const val RADIUS_OF_HALF_VIEW_HEIGHT = -1
        /**
         * These are negative sentinels for mRadius. getRealRadius swaps them for half the view's
         * width or height, so a 200x80 view given -1 gets radius 40.
         */
        const val RADIUS_OF_HALF_VIEW_WIDTH = -2
    }

    private var mRadius = 0
    private val mPath = Path()
    private var mBgRect = RectF()

    /**
     * Holds the corner radii as x,y pairs in Path.addRoundRect order: top-left, top-right,
     * bottom-right, bottom-left. It is filled only when isPartRadius is true.
     */
    private val mRadiusArray = FloatArray(8)

    private var mContext: Context
    private var mOwner: WeakReference<View>? = null //使用弱引用防止内存泄露

    /**
     * Only attributes actually present in the TypedArray are visited, so unset corners stay 0. The
     * attribute lookup is skipped entirely when there is neither an attribute set nor a default
     * style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defAttr: Int, owner: View) {
        this.mContext = context
        this.mOwner = WeakReference(owner)
        var radius = 0
        if (attrs != null || defAttr != 0) {
            val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ZLayout, defAttr, 0)
            val indexCount = typeArray.indexCount
            for (i in 0 until indexCount) {
                val attr = typeArray.getIndex(i)
                if (attr == R.styleable.ZLayout_z_radius) {
                    radius = typeArray.getDimensionPixelSize(attr, 0)
                } else if (attr == R.styleable.ZLayout_z_LeftTopRadius) {
                    mLeftTopRadius = typeArray.getDimensionPixelSize(attr, 0)
                } else if (attr == R.styleable.ZLayout_z_LeftBottomRadius) {
                    mLeftBottomRadius = typeArray.getDimensionPixelSize(attr, 0)
                } else if (attr == R.styleable.ZLayout_z_RightTopRadius) {
                    mRightTopRadius = typeArray.getDimensionPixelSize(attr, 0)
                } else if (attr == R.styleable.ZLayout_z_RightBottomRadius) {
                    mRightBottomRadius = typeArray.getDimensionPixelSize(attr, 0)
                }
            }
            typeArray.recycle()
        }
        // This must run after the loop, because setRadius copies the corner fields just read into
        // mRadiusArray.
        this.setRadius(radius)
    }

    /**
     * Parses the same attributes as the other constructor, but also falls back to the defStyleRes
     * style.
     */
    constructor(context: Context, attrs: AttributeSet?, defAttr: Int, defStyleRes: Int, owner: View) {
        this.mContext = context
        this.mOwner = WeakReference(owner)
        var radius = 0
        if (attrs != null || defAttr != 0 || defStyleRes != 0) {
            val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ZLayout, defAttr, defStyleRes)
            val indexCount = typeArray.indexCount
            for (i in 0 until indexCount) {
                val attr = typeArray.getIndex(i)
                if (attr == R.styleable.ZLayout_z_radius) {
                    radius = typeArray.getDimensionPixelSize(attr, 0)
                } else if (attr == R.styleable.ZLayout_z_LeftTopRadius) {
                    mLeftTopRadius = typeArray.getDimensionPixelSize(attr, 0)
                } else if (attr == R.styleable.ZLayout_z_LeftBottomRadius) {
                    mLeftBottomRadius = typeArray.getDimensionPixelSize(attr, 0)
                } else if (attr == R.styleable.ZLayout_z_RightTopRadius) {
                    mRightTopRadius = typeArray.getDimensionPixelSize(attr, 0)
                } else if (attr == R.styleable.ZLayout_z_RightBottomRadius) {
                    mRightBottomRadius = typeArray.getDimensionPixelSize(attr, 0)
                }
            }
            typeArray.recycle()
        }
        this.setRadius(radius)
    }

    /**
     * While the owner view is alive, stores the radius and refreshes mRadiusArray. After the view
     * is collected, the call is dropped.
     */
    override fun setRadius(radius: Int) {
        mOwner?.let {
            it.get()?.let {
                mRadius = radius
                if (isPartRadius()) {
                    mRadiusArray.let { arr ->
                        arr[0] = mLeftTopRadius.toFloat()
                        arr[1] = mLeftTopRadius.toFloat()

                        arr[2] = mRightTopRadius.toFloat()
                        arr[3] = mRightTopRadius.toFloat()

                        arr[4] = mRightBottomRadius.toFloat()
                        arr[5] = mRightBottomRadius.toFloat()

                        arr[6] = mLeftBottomRadius.toFloat()
                        arr[7] = mLeftBottomRadius.toFloat()
                    }
                }
            }
        }
    }

    private var mLeftTopRadius = 0
    private var mLeftBottomRadius = 0
    private var mRightTopRadius = 0
    private var mRightBottomRadius = 0

    /**
     * Any positive corner switches to per-corner mode, in which mRadius and its sentinels are
     * ignored. Zero or negative corner values count as unset.
     */
    public fun isPartRadius() = mLeftTopRadius > 0 || mLeftBottomRadius > 0 || mRightTopRadius > 0 || mRightBottomRadius > 0


    /**
     * Resolves the sentinels against the current view size. Other values, and every value once the
     * view is gone, pass through unchanged.
     */
    private fun getRealRadius(): Int {
        var rds = mRadius
        mOwner?.let {
            it.get()?.let { view ->
                if (mRadius == RADIUS_OF_HALF_VIEW_WIDTH) {
                    rds = view.width / 2
                } else if (mRadius == RADIUS_OF_HALF_VIEW_HEIGHT) {
                    rds = view.height / 2
                }
            }
        }
        return rds
    }

    /**
     * Builds mPath from the view's own width and height, anchored at 0,0; the w and h arguments
     * are not read. A radius of 0 gives a plain rectangle.
     */
    fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        mOwner?.let {
            it.get()?.let { view ->
                val realRadius = getRealRadius()
                mBgRect.set(0f, 0f, view.width.toFloat(), view.height.toFloat())
                mPath.reset()
                if (!isPartRadius()) {
                    mPath.addRoundRect(mBgRect, realRadius.toFloat(), realRadius.toFloat(), Path.Direction.CW)
                } else {
                    mPath.addRoundRect(mBgRect, mRadiusArray, Path.Direction.CW)
                }
                mPath.close()
            }
        }
    }

    /**
     * The clip stays on the canvas, so the caller must save before and restore after this call.
     */
    fun drawBg(canvas: Canvas) {
        mOwner?.let {
            it.get()?.let { view ->
                canvas.clipPath(mPath)
            }
        }
    }
}
