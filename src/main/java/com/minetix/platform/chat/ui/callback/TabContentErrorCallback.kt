/*
 * Action bar callback plus a handler for a tab's error-state button.
 */
package com.minetix.platform.chat.ui.callback

/**
 * Tab 内容错误按钮点击回调
 */
interface TabContentErrorCallback : ActionBarCallback {
    fun clickTabContentErrorBtn()
}
