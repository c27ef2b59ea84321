/*
 * Builder that carries the callback receiving the entered chat text on send.
 */
package com.minetix.platform.sdk.ui.dialog

import com.minetix.platform.base.ui.BaseDialogFragment

class CommonChatInputBuilder : BaseDialogFragment.Builder() {
    var sendClick: ((String) -> Unit)? = null
}
