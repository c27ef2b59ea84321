// Stand-in for the PanelSwitchHelper library (relocated under com.minetix.android.panel): switches a PanelSwitchLayout
// between the keyboard, one of its PanelViews and neither, and reports each switch to the listeners.
package com.minetix.android.panel

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.minetix.android.panel.interfaces.ContentScrollMeasurer
import com.minetix.android.panel.interfaces.listener.OnEditFocusChangeListenerBuilder
import com.minetix.android.panel.interfaces.listener.OnKeyboardStateListener
import com.minetix.android.panel.interfaces.listener.OnPanelChangeListener
import com.minetix.android.panel.interfaces.listener.OnViewClickListenerBuilder
import com.minetix.android.panel.view.PanelSwitchLayout
import com.minetix.android.panel.view.panel.PanelView

class PanelSwitchHelper private constructor(private val builder: Builder, private val layout: PanelSwitchLayout) {
    private var state = STATE_NONE
    private val input get() = layout.contentContainer?.inputView

    init {
        val input = input
        input?.setOnFocusChangeListener { v, hasFocus ->
            builder.focus.forEach { it.focusChange?.invoke(v, hasFocus) }
            if (hasFocus && state != STATE_KEYBOARD) toKeyboardState()
        }
        input?.setOnClickListener { v -> clickBefore(v); toKeyboardState() }
        layout.panelContainer?.panels?.forEach { panel ->
            layout.findViewById<View>(panel.bindingTriggerViewId)?.setOnClickListener { v ->
                clickBefore(v)
                if (state == panel.bindingTriggerViewId && panel.isTriggerViewCanToggle) toKeyboardState() else toPanelState(panel)
            }
        }
        layout.panelContainer?.show(null)
        layout.setRecycler {
            input?.onFocusChangeListener = null
            input?.setOnClickListener(null)
            layout.panelContainer?.panels?.forEach { layout.findViewById<View>(it.bindingTriggerViewId)?.setOnClickListener(null) }
        }
    }

    private fun clickBefore(v: View?) = builder.clicks.forEach { it.clickBefore?.invoke(v) }

    private fun imm() = layout.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    private fun keyboardHeight(): Int {
        val frame = Rect()
        layout.getWindowVisibleDisplayFrame(frame)
        return (layout.rootView.height - frame.bottom).coerceAtLeast(0)
    }

    private fun hideKeyboard() {
        if (state != STATE_KEYBOARD) return
        imm().hideSoftInputFromWindow(layout.windowToken, 0)
        builder.keyboard.forEach { it.onKeyboardChange(false, 0) }
    }

    fun isKeyboardState() = state == STATE_KEYBOARD
    fun isPanelState() = state > 0
    fun isResetState() = state == STATE_NONE

    fun toKeyboardState() {
        if (state == STATE_KEYBOARD) return
        layout.panelContainer?.show(null)
        state = STATE_KEYBOARD
        input?.let { it.requestFocus(); imm().showSoftInput(it, 0) }
        // Keyboard listeners here hear only the switches this helper makes. The PanelSwitchHelper
        // library also reports keyboard changes it detects from the window layout.
        builder.keyboard.forEach { it.onKeyboardChange(true, keyboardHeight()) }
        builder.panels.forEach { it.onKeyboard() }
    }

    fun toPanelState(panel: PanelView) {
        hideKeyboard()
        state = panel.bindingTriggerViewId
        layout.panelContainer?.show(panel)
        // This stub never calls onPanelSizeChange, while the library calls it when a panel's size
        // changes.
        builder.panels.forEach { it.onPanel(panel) }
    }

    fun resetState() {
        if (state == STATE_NONE) return
        hideKeyboard()
        state = STATE_NONE
        layout.panelContainer?.show(null)
        input?.clearFocus()
        builder.panels.forEach { it.onNone() }
    }

    /** Closes the keyboard or panel that is open; false when none is. */
    fun hookSystemBackByPanelSwitcher(): Boolean {
        if (state == STATE_NONE) return false
        resetState()
        return true
    }

    class Builder(private val window: Window?, private var root: View?) {
        constructor(fragment: Fragment) : this(fragment.activity?.window, fragment.view)

        internal val keyboard = mutableListOf<OnKeyboardStateListener>()
        internal val panels = mutableListOf<OnPanelChangeListener>()
        internal val focus = mutableListOf<OnEditFocusChangeListenerBuilder>()
        internal val clicks = mutableListOf<OnViewClickListenerBuilder>()
        /**
         * Measurers are stored but never read in this stub, while the library uses them to set how
         * far content views scroll when the keyboard or a panel opens.
         */
        internal val measurers = mutableListOf<ContentScrollMeasurer>()
        private var insetsRoot: View? = null

        fun setWindowInsetsRootView(view: View?) = apply { insetsRoot = view }
        fun addKeyboardStateListener(listener: OnKeyboardStateListener) = apply { keyboard += listener }
        fun addPanelChangeListener(listener: OnPanelChangeListener) = apply { panels += listener }
        fun addContentScrollMeasurer(measurer: ContentScrollMeasurer) = apply { measurers += measurer }
        fun addEditTextFocusChangeListener(function: OnEditFocusChangeListenerBuilder.() -> Unit) =
            apply { focus += OnEditFocusChangeListenerBuilder().apply(function) }
        fun addViewClickListener(function: OnViewClickListenerBuilder.() -> Unit) =
            apply { clicks += OnViewClickListenerBuilder().apply(function) }
        /**
         * The flag is ignored here; in the library it turns the library's debug logging on or off.
         */
        fun logTrack(enable: Boolean) = this

        @JvmOverloads
        fun build(showKeyboard: Boolean = false): PanelSwitchHelper {
            val layout = PanelSwitchLayout.find(root ?: window?.decorView, PanelSwitchLayout::class.java)
                ?: throw IllegalArgumentException("no PanelSwitchLayout under the root view")
            return PanelSwitchHelper(this, layout).also { if (showKeyboard) it.toKeyboardState() }
        }
    }

    companion object {
        private const val STATE_NONE = -1
        private const val STATE_KEYBOARD = 0
    }
}
