/*
 * Shows a player's name as a row of child views styled from chat configuration, for conversation
 * rows, contact rows and message senders. The conversation and contact entry points each build a
 * style map from their own config keys. They then render the keys for a one-to-one contact, or
 * fall back to the plain channel name. Message senders go through the inherited setSenderShowName.
 * The overrides give the base class its name keys, style maps and child views. A styled attribute
 * marks message-name instances, which get the configured top margin whenever layout params are
 * set.
 */
package com.minetix.platform.chat.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.ui.R
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.dynamic.language.LanguageInterface
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.manager.SdkFragmentManager
import com.minetix.platform.sdk.ui.widget.BgFontTextView
import com.minetix.platform.sdk.ui.widget.FontTextView
import com.minetix.platform.sdk.ui.widget.SdkImageView
import com.minetix.platform.sdk.ui.widget.name.BaseNameLinearlayout

class ChatNameLinearlayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : BaseNameLinearlayout(context, attributeSet, defStyleAttr) {

    /**
     * Read from the is_chat_message_name attribute in init and checked in setLayoutParams.
     */
    var isChatMessageName = false

    override val languageInterface: LanguageInterface
        get() = ChatLanguageManager.getInstance()

    init {
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.ChatNameLinearlayout, defStyleAttr,0)
        // The finally block recycles the TypedArray even if reading the attribute throws.
        try {
            isChatMessageName = ta.getBoolean(R.styleable.ChatNameLinearlayout_is_chat_message_name, false)
        } finally {
            ta.recycle()
        }
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // 特殊处理聊天消息的名字
        if (isChatMessageName && params is ViewGroup.MarginLayoutParams) {
            // 获取消息名字上边距
            val headBoxTopMargin = ChatConfigManager.getHeadBoxTopMarginPx()
            // A configured margin of zero or less leaves the params alone. Otherwise the caller's
            // params object is changed in place before it goes to the superclass.
            if (headBoxTopMargin > 0 && params.topMargin != headBoxTopMargin) {
                params.topMargin = headBoxTopMargin
            }
        }
        super.setLayoutParams(params)
    }

    fun setConversationShowName(channelInfo: ChannelInfo) {
        // Any exception in the body is caught and dropped, so a failure midway leaves the view
        // partly updated.
        try {
            val showStyleMap = initShowStyleMapAndAddChildView("sessionListPlayerInfoShowStyle", ChatConfigImpl.getShowSenderKeys("sessionListShowPlayerInfoKey"))
            // channel type 1: one-to-one chat with a contact
            if (channelInfo.channelType == 1) {
                val contactBean = CommonServiceManager.getInstance().contactService.getContactById(channelInfo.channelId)
                // If no contact is found or the style map is empty, the code falls through to the
                // channel's own name, or an empty string when that is null.
                if (contactBean != null && showStyleMap.isNotEmpty()) {
                    setShowNameForKeys(contactBean, showStyleMap)
                    return
                }
            }
            onlyShowUserName(channelInfo.getShowName() ?: "")
        } catch (ignore: Exception) {
        }
    }

    fun setContactShowName(channelInfo: ChannelInfo) {
        try {
            // Same flow as setConversationShowName; only the contact-list config keys differ.
            val showStyleMap = initShowStyleMapAndAddChildView("contactListPlayerInfoShowStyle", ChatConfigImpl.getShowSenderKeys("contactListShowPlayerInfoKey"))
            // channel type 1: one-to-one chat with a contact
            if (channelInfo.channelType == 1) {
                val contactBean = CommonServiceManager.getInstance().contactService.getContactById(channelInfo.channelId)
                if (contactBean != null && showStyleMap.isNotEmpty()) {
                    setShowNameForKeys(contactBean, showStyleMap)
                    return
                }
            }
            onlyShowUserName(channelInfo.getShowName() ?: "")
        } catch (ignore: Exception) {
        }
    }


    fun setMessageSenderShowName(message: ChatMessage) {
        setSenderShowName(message.senderUserId, message.channelType, "messageSenderInfoShowStyle")
    }

    override fun getUserNameShowKeys(channelType: Int, isSelf: Boolean): List<String> {
        // Chooses the config entry for the viewer's own messages or for other senders' messages.
        return ChatConfigManager.getUserNameShowKeys(channelType, if (isSelf) "channelMessageShowSelfInfoKey"
        else "channelMessageShowSenderKey")
    }

    override fun getShowSenderStyle(userProperty: String?, styleKey: String?): Map<*, *>? {
        // Returns null without reading config when either argument is null.
        return ChatConfigManager.getShowSenderStyle(userProperty ?: return null, styleKey ?: return null)
    }

    override fun makeNormalTextView(): FontTextView {
        // Falls back to a plain view when no inflater is available or the inflated root is not a FontTextView.
        val inflate = SdkFragmentManager.getInflater()?.inflate(R.layout.zm_chat_show_name_text, this, false)
        // Inflating with attachToRoot false returns the row's view itself without adding it to
        // this layout.
        if (inflate is FontTextView) {
            return inflate
        }
        return FontTextView(context)
    }

    /**
     * Same inflate-or-construct fallback as makeNormalTextView, here with the background-text
     * layout.
     */
    override fun makeBgTextView(): BgFontTextView {
        val inflate = SdkFragmentManager.getInflater()?.inflate(R.layout.zm_chat_show_name_bg_text, this, false)
        if (inflate is BgFontTextView) {
            return inflate
        }
        return BgFontTextView(context)
    }

    override fun makeImageTextView(): FontTextView {
        val inflate = SdkFragmentManager.getInflater()?.inflate(R.layout.zm_chat_show_name_iamge_text, this, false)
        if (inflate is FontTextView) {
            return inflate
        }
        return FontTextView(context)
    }

    /**
     * Image views are never inflated from a layout; each call constructs a new SdkImageView.
     */
    override fun makeImageView(): SdkImageView {
        return SdkImageView(context)
    }
}
