/*
 * Copies text to the system clipboard under the label "text". A null text is copied as an empty
 * string, and if no ClipboardManager is available it does nothing.
 */
package com.minetix.platform.chat.ui.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ToolsUtils {
    /** Puts the text on the system clipboard. */
    @JvmStatic
    fun copyText(context: Context, text: String?) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        cm.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }
}
