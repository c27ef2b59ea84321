/*
 * Chat input field that keeps all editing behaviour from the SDK base class and only supplies the
 * localized notice shown when the input is too long.
 */
package com.minetix.platform.chat.ui.view.edit

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.R
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.sdk.ui.widget.SdkInputEditText

class InputEditText : SdkInputEditText {

    constructor(context: Context) : this(context, null)

    /**
     * Uses the AppCompat editTextStyle theme attribute as the default style, so code-created
     * instances look like XML ones.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.editTextStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The notice text is looked up from the chat language manager on each call.
     */
    override fun getInputTooMuchNotice(): String {
        return ChatLanguageManager.getInstance().getLangKey("zmxt_chat_21")
    }
}
