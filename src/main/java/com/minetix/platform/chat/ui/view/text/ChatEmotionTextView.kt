/*
 * Chat text view built on the SDK emotion view. It colours its text from a colour key looked up in
 * ChatColorManager. It renders a message's content or its translation, with @-mentions coloured
 * for the sender, through EmotionAtHandleManager using the inherited emoji size and padding.
 * Exceptions in these steps are logged under TAG and not rethrown, so a failed call leaves the
 * previous colour or text.
 */
package com.minetix.platform.chat.ui.view.text

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.color.ChatColorManager
import com.minetix.platform.chat.data.model.message.MessageForText
import com.minetix.platform.foudation.sdk.chat.util.EmotionAtHandleManager
import com.minetix.platform.sdk.ui.widget.EmotionTextView

class ChatEmotionTextView : EmotionTextView {
    companion object {
        const val TAG = "ChatEmotionTextView"
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Applies the colour for the inherited sizeKey once at construction, so later
        // setTextColorWithColorKey calls override it.
        setTextColorWithColorKey(sizeKey)
    }

    /**
     * Selects the "chat" font module in place of the base default.
     */
    override fun getDefaultFontModuleKey(): String {
        return "chat"
    }

    fun setTextColorWithColorKey(textColorKey: String) {
        try {
            // An empty key or an empty colour result leaves the current colour unchanged.
            if (!TextUtils.isEmpty(textColorKey)) {
                val textColorString: String? = ChatColorManager.getColorByKey(textColorKey)
                if (!TextUtils.isEmpty(textColorString)) {
                    // parseColor throws on strings it cannot parse (e.g. "red1"), which the catch
                    // below logs.
                    val textColorInt = Color.parseColor(textColorString)
                    setTextColor(textColorInt)
                }
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "getColorByKey error:${textColorKey}")
        }
    }


    /**
     * The @ colour is chosen by sender id, so mentions from different senders can be styled
     * differently.
     */
    fun setTextWithAt(message: MessageForText) {
        try {
            val atColorString = ChatColorManager.getUserIdAtColor(message.senderUserId)
            text =
                EmotionAtHandleManager.handlerAtTextCustom(
                    this,
                    message.content,
                    message.atIds,
                    atColorString,
                    defaultEmojiSize,
                    emojiPaddingRect
                )
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "setTextWithAt error : ")
        }

    }

    fun setTextWithAtTranslate(message: MessageForText) {
        try {
            val translatedContent = message.translatedContent
            // With no translation the text is cleared to "" and does not fall back to the original
            // content.
            if (translatedContent != null) {
                val atColorString =
                    ChatColorManager.getUserIdAtColor(message.senderUserId)
                text =
                    EmotionAtHandleManager.handlerAtTextCustom(
                        this, translatedContent,
                        message.atIds,
                        atColorString,
                        defaultEmojiSize,
                        emojiPaddingRect
                    )
            } else {
                text = ""
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "setTextWithAtTranslate error : ")
        }
    }

}
