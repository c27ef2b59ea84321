/*
 * Fills a chat text view, built on FontTextView, from chat message and card models. Most card
 * setters follow one path: take a content-info object from the message's cardInfo, apply its hex
 * textColor if one is set, then pass the raw content, that info, the message and its at-ids to
 * SystemCardSpanContentParser and assign the returned spannable as text. The edit-card title
 * setters share setEditCardTitle, which sets visibility, color, size and typeface before building
 * the title span. Most setters catch and log exceptions under TAG, so a failure keeps whatever
 * text, color or visibility was set before it.
 */
package com.minetix.platform.chat.ui.view.text

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.chat.data.color.ChatColorManager
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.data.lauguage.LanguageTextUtil
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.MessageForBaseSystemCard
import com.minetix.platform.chat.data.model.message.MessageForEditSystemCard
import com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard
import com.minetix.platform.chat.data.model.message.MessageForHelpPutOutFireCard
import com.minetix.platform.chat.data.model.message.MessageForHint
import com.minetix.platform.chat.data.model.message.MessageForRallySystemCard
import com.minetix.platform.chat.data.model.message.MessageForSystemCard
import com.minetix.platform.chat.ui.utils.SystemCardSpanContentParser
import com.minetix.platform.foudation.dynamic.text.TextFontManager
import com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo
import com.minetix.platform.foudation.sdk.chat.card.CommonTitleInfo
import com.minetix.platform.foudation.sdk.chat.card.ContentWord
import com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo
import com.minetix.platform.sdk.ui.widget.FontTextView

/**
 * Desc:支持取动态字体库
 */
open class ChatFontTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FontTextView(context, attrs, defStyleAttr) {

    /**
     * Reports the fixed key "chat" to the FontTextView base class as its default font module key.
     */
    override fun getDefaultFontModuleKey(): String {
        return "chat";
    }

    /**
     * Runs after the superclass constructor has finished, so the inherited sizeKey value at that
     * moment is what gets looked up in ChatColorManager. Later changes to that value do not
     * recolor the view.
     */
    init {
        setTextColorWithColorKey(sizeKey)
    }

    /**
     * A null or empty key, or an empty color from ChatColorManager, leaves the current color
     * unchanged. Color.parseColor throws IllegalArgumentException on a string it cannot parse.
     * That exception is caught and logged with the key, and the color stays as it was.
     */
    fun setTextColorWithColorKey(textColorKey: String) {
        if (!TextUtils.isEmpty(textColorKey)) {
            try {
                val colorHex = ChatColorManager.getColorByKey(textColorKey)
                if (!TextUtils.isEmpty(colorHex)) {
                    setTextColor(Color.parseColor(colorHex))
                }
            } catch (e: Exception) {
                BLog.printErrStackTrace(TAG, e, "getColorByKey error:$textColorKey")
            }

        }
    }

    /**
     * 根据多语言key设置文本
     *
     * @param textKey 多语言key
     */
    fun setTextForKey(textKey: String?) {
        // If ChatLanguageManager.getInstance() returns null, the whole expression is null and
        // TextView shows empty text.
        text =
            ChatLanguageManager.getInstance()?.getLangKey(textKey)
    }

    /**
     * 针对纯文本卡片的样式
     */
    fun setSystemCardContentInfoText(contentInfo: SystemCardContentInfo?) {
        // A null contentInfo leaves both the color and the text untouched.
        try {
            if (contentInfo != null) {
                if (!TextUtils.isEmpty(contentInfo.textColor)) {
                    // The color is parsed before the text is built, so an unparseable textColor
                    // throws here and skips the text update as well.
                    setTextColor(Color.parseColor(contentInfo.textColor))
                }
                // No message or at-id list is passed, so the span is built from the content info
                // alone, with the last flag set to false.
                text =
                    SystemCardSpanContentParser.getCardContentSpan(
                        this,
                        contentInfo.content,
                        contentInfo,
                        null,
                        null,
                        false
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BLog.printErrStackTrace(TAG, e, "setSystemCardContentInfoText error : ")
        }

    }

    /**
     * 消防卡片的自己描述
     */
    fun setPutOutFireCardSelfContent(message: MessageForHelpPutOutFireCard) {
        // Same flow as setPutOutFireCardOtherContent, but it reads the self-describe block. Both
        // the text and the style come from that block, not from message.content.
        try {
            val contentInfo =
                message.cardInfo?.contentSelfDescribe
            // If cardInfo or the describe block is null, contentInfo is null and the parser gets
            // null content and null info.
            if (!TextUtils.isEmpty(contentInfo?.textColor)) {
                setTextColor(Color.parseColor(contentInfo?.textColor))
            }
            text =
                SystemCardSpanContentParser.getCardContentSpan(
                    this,
                    contentInfo?.content,
                    contentInfo,
                    message, message.atIds
                )
        } catch (e: Exception) {
            e.printStackTrace()
            BLog.printErrStackTrace(TAG, e, "setCardContent error : ")
        }

    }

    /**
     * 消防卡片的他人描述
     */
    fun setPutOutFireCardOtherContent(message: MessageForHelpPutOutFireCard) {
        // Mirrors setPutOutFireCardSelfContent, but uses contentOtherDescribe.
        try {
            val contentInfo =
                message.cardInfo?.contentOtherDescribe

            if (!TextUtils.isEmpty(contentInfo?.textColor)) {
                setTextColor(Color.parseColor(contentInfo?.textColor))
            }
            text =
                SystemCardSpanContentParser.getCardContentSpan(
                    this,
                    contentInfo?.content,
                    contentInfo,
                    message, message.atIds
                )
        } catch (e: Exception) {
            e.printStackTrace()
            BLog.printErrStackTrace(TAG, e, "setCardContent error : ")
        }

    }

    /**
     * 提示消息的内容
     */
    fun setHintContent(message: MessageForHint) {
        // Unlike the card setters, no text color is applied here. The text comes from
        // message.content, styled by the nested contentInfo.
        try {
            var contentInfo =
                message.contentInfo?.contentInfo
            text =
                SystemCardSpanContentParser.getCardContentSpan(
                    this,
                    message.content,
                    contentInfo
                )
        } catch (e: Exception) {
            e.printStackTrace()
            BLog.printErrStackTrace(TAG, e, "setCardContent error : ")
        }

    }

    /**
     * The text comes from message.content, not from the info object. cardInfo.contentInfo supplies
     * only the color and the style data for the parser.
     */
    fun setCardContent(message: MessageForSystemCard) {
        try {
            val contentInfo =
                message.cardInfo?.contentInfo
            if (!TextUtils.isEmpty(contentInfo?.textColor)) {
                setTextColor(Color.parseColor(contentInfo?.textColor))
            }
            text =
                SystemCardSpanContentParser.getCardContentSpan(
                    this,
                    message.content,
                    contentInfo,
                    message,
                    message.atIds
                )
        } catch (e: Exception) {
            e.printStackTrace()
            BLog.printErrStackTrace(TAG, e, "setCardContent error : ")
        }

    }

    /**
     * 处理父类的卡片类型
     */
    fun setBaseCardContent(message: MessageForBaseSystemCard?) {
        // Same as setCardContent, but for the base card type, and it accepts null.
        try {
            if (message != null) {
                val contentInfo =
                    message.cardInfo?.contentInfo
                if (!TextUtils.isEmpty(contentInfo?.textColor)) {
                    setTextColor(Color.parseColor(contentInfo?.textColor))
                }
                //解析覆盖文本
                text =
                    SystemCardSpanContentParser.getCardContentSpan(
                        this,
                        message.content,
                        contentInfo,
                        message,
                        message.atIds
                    )
            } else {
                // A null message clears the text instead of leaving the previous text in place.
                text = ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BLog.printErrStackTrace(TAG, e, "setBaseCardContent error : ")
        }

    }

    /**
     * 处理集合卡片点击列表展示地址
     *
     */
    fun setRallyCardLocationContent(message: MessageForRallySystemCard) {
        // Both the text and the style come from the location block under contentDescribe. A null
        // anywhere in that chain gives the parser null content.
        try {
            val locationInfo =
                message.cardInfo?.contentDescribe?.location
            if (!TextUtils.isEmpty(locationInfo?.textColor)) {
                setTextColor(Color.parseColor(locationInfo?.textColor))
            }
            //解析覆盖文本
            text =
                SystemCardSpanContentParser.getCardContentSpan(
                    this,
                    locationInfo?.content,
                    locationInfo,
                    message,
                    message.atIds
                )

        } catch (e: Exception) {
            e.printStackTrace()
            BLog.printErrStackTrace(TAG, e, "setBaseCardContent error : ")
        }

    }

    /**
     * 处理集合点击列表展示发送方
     *
     */
    fun setRallyCardSenderContent(message: MessageForRallySystemCard) {
        // Same as setRallyCardLocationContent, but it reads the sender block.
        try {
            val senderInfo =
                message.cardInfo?.contentDescribe?.sender
            if (!TextUtils.isEmpty(senderInfo?.textColor)) {
                setTextColor(Color.parseColor(senderInfo?.textColor))
            }
            //解析覆盖文本
            text =
                SystemCardSpanContentParser.getCardContentSpan(
                    this,
                    senderInfo?.content,
                    senderInfo,
                    message,
                    message.atIds
                )

        } catch (e: Exception) {
            e.printStackTrace()
            BLog.printErrStackTrace(TAG, e, "setBaseCardContent error : ")
        }

    }

    /**
     * Same pattern as setCardContent, using the edit card's contentInfo.
     */
    fun setEditCardContent(message: MessageForEditSystemCard) {
        try {
            val contentInfo =
                message.cardInfo?.contentInfo
            if (!TextUtils.isEmpty(contentInfo?.textColor)) {
                setTextColor(Color.parseColor(contentInfo?.textColor))
            }
            text =
                SystemCardSpanContentParser.getCardContentSpan(
                    this,
                    message.content,
                    contentInfo,
                    message,
                    message.atIds
                )
        } catch (e: Exception) {
            e.printStackTrace()
            BLog.printErrStackTrace(TAG, e, "setCardContent error : ")
        }

    }

    /**
     * Same pattern as setCardContent, using the flame card's contentInfo.
     */
    fun setFlameCardContent(message: MessageForFlameSystemCard) {
        try {
            val contentInfo =
                message.cardInfo?.contentInfo
            if (!TextUtils.isEmpty(contentInfo?.textColor)) {
                setTextColor(Color.parseColor(contentInfo?.textColor))
            }
            text =
                SystemCardSpanContentParser.getCardContentSpan(
                    this,
                    message.content,
                    contentInfo,
                    message,
                    message.atIds
                )
        } catch (e: Exception) {
            e.printStackTrace()
            BLog.printErrStackTrace(TAG, e, "setCardContent error : ")
        }

    }

    /**
     * 直接设置卡片文本样式的info,此时卡片是纯text
     *
     * @param originalContent   原始的文本内容
     * @param originalContentType  原始的文本内容类型
     * @param replaceWords  覆盖词语 和 类型
     * @param specialWords  特殊样式词组 和 类型
     * @param onlyText 是否只按纯文本处理
     */
    fun setTextCardContent(
        originalContent: String? = null,
        originalContentType: Int? = 1,
        replaceWords: List<ContentWord>? = null,
        specialWords: List<ContentWord>? = null,
        onlyText: Boolean? = false
    ) {
        try {
            // Uses getCardSpanContent instead of getCardContentSpan, passing the view's current
            // textSize. Without an argument, originalContentType defaults to 1 and onlyText to
            // false. No message and no at-ids are passed.
            text =
                SystemCardSpanContentParser.getCardSpanContent(
                    this,
                    originalContent,
                    originalContentType,
                    replaceWords,
                    specialWords,
                    null,
                    null,
                    onlyText,
                    textSize
                )
        } catch (e: Exception) {
            e.printStackTrace()
            BLog.printErrStackTrace(TAG, e, "setTextCardContent error : ")
        }

    }

    /**
     * 设置集合卡片的单个title
     * @param chatMessage 所属的消息，可以为空
     * @param titleInfo 需要展示的单个title信息
     */
    fun setEditCardTitle(chatMessage: ChatMessage?, titleInfo: CommonTitleInfo?) {
        // A null titleInfo returns before visibility is touched. When called from the top, mid or
        // bottom setters, the view therefore stays GONE.
        titleInfo ?: return
        try {
            // Visibility is set before the try-body can throw, so a later failure still leaves the
            // view visible.
            visibility = View.VISIBLE
            if (!TextUtils.isEmpty(titleInfo.titleColor)) {
                setTextColor(Color.parseColor(titleInfo.titleColor))
            }
            // A titleSize of 0 or less keeps the current size. A positive value goes through the
            // textSize setter, which reads it as sp.
            if (titleInfo.titleSize > 0) {
                this.textSize = titleInfo.titleSize
            }
            //设置字体
            TextFontManager.setTypeface(
                this, isBold,
                sizeKey,
                fontModuleKey
            )

            // A null or empty result becomes an empty spannable. Otherwise the title's replace
            // words are applied, with the message as context.
            val contentByType =
                LanguageTextUtil.getContentByType(titleInfo.title, titleInfo.titleType)
            text = if (contentByType.isNullOrEmpty()) {
                SpannableStringBuilder("")
            } else {
                SystemCardSpanContentParser.buildReplaceWordSpan(
                    null,
                    contentByType, titleInfo.titleReplaceWords,
                    chatMessage, true, null
                )
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "setEditCardTitle error : ")
        }
    }

    /**
     * 设置集合卡片的topTitle
     * @param message
     */
    fun setEditCardTopTitle(message: MessageForEditSystemCard) {
        // The view is hidden first and only shown again if setEditCardTitle runs. Example: a
        // titleArray with 2 entries makes the top and mid titles visible and leaves the bottom
        // title gone.
        visibility = View.GONE
        message.cardInfo?.let {
            if (it.titleInfo != null && !it.titleInfo?.titleArray.isNullOrEmpty()) {
                it.titleInfo?.titleArray?.let {
                    if (it.size >= 1) {
                        setEditCardTitle(message, it[0])
                    }
                }
            }
        }
    }

    /**
     * 设置集合卡片的midTitle
     * @param message
     */
    fun setEditCardMidTitle(message: MessageForEditSystemCard) {
        // Shows titleArray[1] only when the array holds at least 2 entries; otherwise the view
        // stays gone.
        visibility = View.GONE
        message.cardInfo?.let {
            if (it.titleInfo != null && !it.titleInfo?.titleArray.isNullOrEmpty()) {
                it.titleInfo?.titleArray?.let {
                    if (it.size >= 2) {
                        setEditCardTitle(message, it[1])
                    }
                }
            }
        }
    }

    /**
     * 设置集合卡片的bottomTitle
     * @param message
     */
    fun setEditCardBottomTitle(message: MessageForEditSystemCard) {
        // Shows titleArray[2] only when the array holds at least 3 entries; otherwise the view
        // stays gone.
        visibility = View.GONE
        message.cardInfo?.let {
            if (it.titleInfo != null && !it.titleInfo?.titleArray.isNullOrEmpty()) {
                it.titleInfo?.titleArray?.let {
                    if (it.size >= 3) {
                        setEditCardTitle(message, it[2])
                    }
                }
            }
        }
    }

    /**
     * 设置数量，大于0时显示"x数量"，否则隐藏
     *
     * @param count
     */
    fun setCountContent(count: Int) {
        try {
            // Example: count 3 shows "x3". A count of 0 or less hides the view and keeps the old
            // text.
            if (count > 0) {
                visible()
                text = "x$count"
            } else {
                gone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BLog.printErrStackTrace(TAG, e, "setCountContent error : ")
        }

    }

    /**
     * 设置金蛋数量
     *
     * @param info
     */
    fun setGoldenEggCountContent(info: BaseIconImageInfo?) {
        try {
            // A null info or a null field becomes 0. Example: claimCount 2 and count 5 give "2/5";
            // a null info gives "0/0".
            text = "${info?.claimCount ?: 0}/${info?.count ?: 0}"
        } catch (e: Exception) {
            e.printStackTrace()
            BLog.printErrStackTrace(TAG, e, "setCountContent error : ")
        }

    }


    /**
     * 设置拥有数量的多语言文本
     */
    fun setHaveCountLanguage(
        value: String?
    ) {
        // The value is passed to getLangKey with the fixed key. If getInstance() is null, the text
        // becomes empty.
        text =
            ChatLanguageManager.getInstance()
                ?.getLangKey("zmxt_chat_101", value)
    }

}
