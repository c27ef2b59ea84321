/*
 * Lets the user drag the last child horizontally over the first child, using ViewDragHelper. The
 * front can move only between its own left edge at 0 and minus the back child's width. Drags,
 * flings and the open and close calls all end in settle. settle either animates the front, with
 * computeScroll driving each frame, or snaps it into place. It then reports the new state through
 * onStateChange.
 */
package com.minetix.platform.chat.ui.view.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

/**
 * Row that slides its front (last) child to the left to reveal the back (first) child on the
 * right edge, e.g. a delete button. Two children are expected.
 */
class SwipeRevealLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * While true, tryCaptureView refuses every drag. open and close still work.
     */
    private var lockDrag = false
    internal var onStateChange: ((SwipeRevealLayout, Boolean) -> Unit)? = null
    var isOpened = false
        private set

    /**
     * With fewer than two children there is no front view, so settle, open and close do nothing.
     */
    private val mainView: View? get() = if (childCount > 1) getChildAt(childCount - 1) else null
    private val secondaryWidth: Int get() = if (childCount > 1) getChildAt(0).width else 0

    private val dragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = !lockDrag && child == mainView
        override fun getViewHorizontalDragRange(child: View) = secondaryWidth
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) =
            left.coerceIn(-secondaryWidth, 0)

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // The row opens past half the back width or on a fast left fling. With a back width of
            // 200 px, releasing at left -120 opens it, because -120 < -100.
            val open = releasedChild.left < -secondaryWidth / 2 || xvel < -1000
            settle(open, true)
        }
    })

    fun setLockDrag(lock: Boolean) {
        lockDrag = lock
    }

    fun open(animate: Boolean) = settle(true, animate)

    fun close(animate: Boolean) = settle(false, animate)

    private fun settle(open: Boolean, animate: Boolean) {
        val main = mainView ?: return
        // isOpened and the callback change at once, before any slide finishes.
        isOpened = open
        val left = if (open) -secondaryWidth else 0
        // smoothSlideViewTo returns false when no move is needed. The offset then shifts the view
        // by left minus main.left, which is zero when it is already there.
        if (animate && dragHelper.smoothSlideViewTo(main, left, main.top)) {
            postInvalidateOnAnimation()
        } else {
            main.offsetLeftAndRight(left - main.left)
        }
        onStateChange?.invoke(this, open)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (childCount > 1) {
            val back = getChildAt(0)
            // FrameLayout places the back child at the left, so it is moved to the right edge. An
            // open row is shifted again because layout resets the front view to 0.
            back.layout(width - back.measuredWidth, back.top, width, back.bottom)
            if (isOpened) mainView?.offsetLeftAndRight(-secondaryWidth)
        }
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        dragHelper.shouldInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        // Returning true keeps the move and up events coming to the drag helper.
        return true
    }
}
