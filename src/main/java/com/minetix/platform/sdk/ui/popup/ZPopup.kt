/*
 * Builds PopupWindows around a content view and places them relative to an anchor view. Callers
 * set the content with view, then call show. Every show path runs create, which detaches the
 * content from any old parent, wraps it in a focusable popup and stores that popup in window.
 * isShowing and dismiss therefore act only on the most recent popup. Subclasses reuse create with
 * their own placement: by side for the avatar menu, centred over a message, or a dimmed
 * full-screen layer. ZPopups gives Java callers factory methods.
 */
package com.minetix.platform.sdk.ui.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow

/**
 * A popup window around a content view; a touch outside closes it.
 */
open class ZPopup(protected val context: Context?) {
    protected var contentView: View? = null
    /**
     * Holds the popup from the last create call; it stays null until a show reaches create.
     */
    protected var window: PopupWindow? = null

    open fun view(view: View?): ZPopup {
        contentView = view
        return this
    }

    /** Puts the content below the anchor, or above it when there is no room below. */
    open fun show(anchor: View): ZPopup {
        // Without content nothing is shown, and the call still returns this for chaining.
        val content = contentView ?: return this
        val popup = create(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Measuring with UNSPECIFIED gives the content's natural size, which the placement below
        // needs before the content is on screen.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val screen = anchor.resources.displayMetrics.heightPixels
        // Example: anchor top at 1700 px, anchor height 100 and content height 300 on a 1920 px
        // screen give 2100 > 1920. The offset is then -400, which moves the popup's top from the
        // anchor's bottom (1800) to 1400, so the popup ends at the anchor's top.
        val below = location[1] + anchor.height + content.measuredHeight <= screen
        popup.showAsDropDown(anchor, 0, if (below) 0 else -(anchor.height + content.measuredHeight))
        return this
    }

    protected fun create(content: View, width: Int, height: Int): PopupWindow {
        (content.parent as? ViewGroup)?.removeView(content)
        return PopupWindow(content, width, height, true).apply {
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window = this
        }
    }

    fun isShowing() = window?.isShowing == true

    fun dismiss() {
        window?.dismiss()
    }
}

/** The avatar menu: position 1 above, 2 left, 3 right, 4 below the anchor, any other value as [ZPopup.show]. */
class ZAvatarClickPopup(context: Context?) : ZPopup(context) {
    /**
     * These overrides only narrow the return type, so chained calls keep the subclass type.
     */
    override fun view(view: View?): ZAvatarClickPopup = apply { super.view(view) }

    override fun show(anchor: View): ZAvatarClickPopup = apply { super.show(anchor) }

    fun show(anchor: View, position: Int): ZAvatarClickPopup {
        val content = contentView ?: return this
        val popup = create(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val w = content.measuredWidth
        val h = content.measuredHeight
        when (position) {
            // Offsets count from the anchor's bottom-left corner. For 2 and 3 the vertical lift is
            // half the summed heights: an anchor of 100 and content of 60 give -80, which puts
            // both centres on the same line.
            1 -> popup.showAsDropDown(anchor, 0, -(anchor.height + h))
            2 -> popup.showAsDropDown(anchor, -w, -(anchor.height + h) / 2)
            3 -> popup.showAsDropDown(anchor, anchor.width, -(anchor.height + h) / 2)
            4 -> popup.showAsDropDown(anchor, 0, 0)
            else -> return show(anchor)
        }
        return this
    }
}

/** The long-press menu of a message, centred above the message. */
class ZMessageLongPopup(context: Context?) : ZPopup(context) {
    override fun view(view: View?): ZMessageLongPopup = apply { super.view(view) }

    override fun show(anchor: View): ZMessageLongPopup {
        val content = contentView ?: return this
        val popup = create(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Centres the content horizontally: an anchor 200 wide and content 120 wide give 40, and
        // content wider than the anchor gives a negative offset.
        val x = (anchor.width - content.measuredWidth) / 2
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        // The popup goes above only when the anchor's top is at least the content's height from
        // the screen top; otherwise it drops below.
        val y = if (location[1] >= content.measuredHeight) -(anchor.height + content.measuredHeight) else 0
        popup.showAsDropDown(anchor, x, y)
        return this
    }
}

/** A full-screen layer holding the added views. */
class ZFullScreenPopup(context: Context?) : ZPopup(context) {
    /**
     * The non-null assertion means this popup needs a real context. 0x99000000 is black with alpha
     * 0x99.
     */
    private val layer = FrameLayout(context!!).apply { setBackgroundColor(0x99000000.toInt()) }

    fun addView(view: View, params: ViewGroup.LayoutParams): ZFullScreenPopup = apply {
        (view.parent as? ViewGroup)?.removeView(view)
        layer.addView(view, params)
    }

    override fun show(anchor: View): ZFullScreenPopup {
        // The layer is shown centred on the anchor's root view, so the anchor only supplies the
        // window to attach to.
        create(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .showAtLocation(anchor.rootView, Gravity.CENTER, 0, 0)
        return this
    }
}

object ZPopups {
    @JvmStatic
    fun popup(context: Context?) = ZPopup(context)

    @JvmStatic
    fun avatarClickPopup(context: Context?) = ZAvatarClickPopup(context)

    @JvmStatic
    fun messageLongPopup(context: Context?) = ZMessageLongPopup(context)

    @JvmStatic
    fun fullScreenPopup(context: Context?) = ZFullScreenPopup(context)
}
