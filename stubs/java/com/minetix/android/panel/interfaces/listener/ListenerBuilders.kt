// Stand-in for the PanelSwitchHelper library's listener builders (relocated under com.minetix.android.panel).
package com.minetix.android.panel.interfaces.listener

import android.view.View

/**
 * Only stores the lambda, whereas the library's builder also implements the listener.
 */
class OnEditFocusChangeListenerBuilder {
    internal var focusChange: ((View?, Boolean) -> Unit)? = null
    fun onFocusChange(onFocusChange: (View?, Boolean) -> Unit) {
        focusChange = onFocusChange
    }
}

class OnViewClickListenerBuilder {
    internal var clickBefore: ((View?) -> Unit)? = null
    fun onClickBefore(onClickBefore: (View?) -> Unit) {
        clickBefore = onClickBefore
    }
}
