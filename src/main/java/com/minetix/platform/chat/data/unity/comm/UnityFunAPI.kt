/*
 * Declares the calls the chat layer makes into the Unity side, extending the avatar API with
 * player display, item queries, channel and unread notifications, and the results of send, select,
 * query and translate requests. UnityManager wraps a UnityFunCall in UnityFunAPIImpl to obtain the
 * instance. getDialogFromGame is the only member that returns a value.
 */
package com.minetix.platform.chat.data.unity.comm

import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.model.GameChannelInfo
import com.minetix.platform.chat.data.model.message.GameChatMessage
import com.minetix.platform.foudation.translate.model.TranslateData
import com.minetix.platform.foudation.unity.chat.UnityAvatarFunAPI

import java.util.HashSet

interface UnityFunAPI : UnityAvatarFunAPI {
    fun showPlayer(userId: String?)

    /**
     * 查询当前玩家背包道具个数
     */
    fun queryPlayerItemCount(roleId: String?, itemIds: HashSet<String>?, mark: String?)

    fun noticeTopDialog(mark: String?, type: Int)

    fun notifyChangeChannelTab(channelId: String?, channelType: Int)
    fun notifyNewsTicker(content: String?)

    fun noticeGetGift(propId: String?)

    fun notifySDKInitFinish()
    fun queryDynamicEmojiState()
    fun notifyNewMessage(message: String?)

    fun notifyChatViewStatus(viewStatus: Int)
    fun notifyUnreadCount(params: String?)
    fun onClickRightBottomFloatButton(type: String, clickParam: String?)
    fun notifyDeleteChannel(channelId: String?, channelType: Int)
    fun getDialogFromGame(dialogId: String?): String?
    fun onSendMessageFinish(code: Int, message: String?, mark: String?, channelInfo: ChannelInfo?)
    fun onSelectedChannelFinish(mark: String?, channelInfo: ChannelInfo?)
    fun onQueryLastestChannels(channelArray: List<GameChannelInfo>?)
    fun onQueryLastestMessage(messageArray: List<GameChatMessage>?)
    fun onQueryLatestRedEnvelopeMessage(channelId: String?, channelType: Int, msgId: Long)
    /**
     * Takes the same paramJson as onClickNoChannelTipsButton, and implementers must supply both.
     */
    fun onClickNoChanneTipsButton(paramJson: String?)
    fun onClickNoChannelTipsButton(paramJson: String?)
    fun onClickGameShareMessage(clickParam: String?, messageInfo: GameChatMessage?)
    /**
     * code gives the request outcome, with an optional message, the caller's mark and any
     * translated entries.
     */
    fun onTranslate(code: Int, message: String?, mark: String?, translateData: List<TranslateData>?)
}
