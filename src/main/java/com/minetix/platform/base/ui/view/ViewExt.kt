/*
 * Kotlin extensions for Android views: visibility shortcuts, dp-based margin setters, a lenient
 * string-to-color setter for TextView, and LiveData observation tied to a fragment's view
 * lifecycle.
 */
package com.minetix.platform.base.ui.view

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.minetix.platform.base.qmui.util.QMUIDisplayHelper

/**
 * desc    : View的扩展函数
 */

fun View.visible(){
    visibility = View.VISIBLE
}

fun View.gone(){
    visibility = View.GONE
}

fun View.invisible(){
    visibility = View.INVISIBLE
}

// dp转px
val Float.dp: Int
    get() = QMUIDisplayHelper.dpToPx(this)

fun View.setMarginTop(top: Int) {
    // The safe cast makes the call a no-op when the view has no margin-capable layout params;
    // reassigning layoutParams requests a new layout, and the value is given in dp.
    layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        topMargin = QMUIDisplayHelper.dpToPx(top)
    } ?: return
}

fun View.setMarginBottom(bottom: Int) {
    layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        bottomMargin = QMUIDisplayHelper.dpToPx(bottom)
    } ?: return
}

fun View.setMarginEnd(end: Int) {
    layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        marginEnd = QMUIDisplayHelper.dpToPx(end)
    } ?: return
}

fun View.setMarginStart(end: Int) {
    layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        // The value passed as end is applied to marginStart.
        marginStart = QMUIDisplayHelper.dpToPx(end)
    } ?: return
}

fun View.setMarginHorizontal(start: Int, end: Int) {
    layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        marginStart = QMUIDisplayHelper.dpToPx(start)
        marginEnd = QMUIDisplayHelper.dpToPx(end)
    } ?: return
}

// string设置textcolor
fun TextView.setTextColorForString(color: String?){
    // Null leaves the color as it is; a string parseColor rejects, such as "red1", throws
    // IllegalArgumentException, which is swallowed, so the color also stays unchanged, while
    // "#FF0000" sets red.
    try {
        color?.let {
            setTextColor(Color.parseColor(it))
        }
    }catch (e: Exception){

    }
}

// Fragment观察者
fun <T> LiveData<T>.observeIn(fragment: Fragment, callback: (T) -> Unit) {
    // Uses viewLifecycleOwner so the observer is removed when the fragment's view is destroyed;
    // calling this before onCreateView throws IllegalStateException.
    observe(fragment.viewLifecycleOwner, Observer { callback(it) })
}

fun <T> LiveData<T>.observeIn(fragment: Fragment, observer: Observer<T>) {
    // Same view-lifecycle scoping, for an existing Observer instance.
    observe(fragment.viewLifecycleOwner, observer)
}
