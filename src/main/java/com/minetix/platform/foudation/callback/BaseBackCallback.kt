/*
 * Declares the callback a view's back button uses to report clicks.
 */
package com.minetix.platform.foudation.callback

import android.view.View

/**
 * @description (返回按钮的点击回调事件)
 */
interface BaseBackCallback {
    fun clickBack(view: View?)
}
