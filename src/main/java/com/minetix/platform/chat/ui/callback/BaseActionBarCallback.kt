/*
 * Extends the back callback with a handler for the action bar's more button.
 */
package com.minetix.platform.chat.ui.callback

import android.view.View

import com.minetix.platform.foudation.callback.BaseBackCallback

interface BaseActionBarCallback: BaseBackCallback {
    fun clickMore(view: View?)

}
