/*
 * Adds a red envelope list opener to the action bar callback.
 */
package com.minetix.platform.chat.ui.callback

import android.view.View

interface ChatMainCallback : ActionBarCallback {

    /**
     *  点击打开红包列表
     */
    fun clickOpenRedEnvelopeList(view: View?)
}
