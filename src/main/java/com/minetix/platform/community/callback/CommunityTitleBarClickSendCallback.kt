/*
 * Title bar callback that can also send, and can close a quoted item.
 */
package com.minetix.platform.community.callback

import com.minetix.platform.sdk.ui.callback.ClickSendCallback

interface CommunityTitleBarClickSendCallback : CommunityTitleBarCallback, ClickSendCallback {

    fun closeQuote()
}
