/*
 * Forwards chat-side events to the game as named calls with JSON string payloads, implementing
 * UnityFunAPI on top of a UnityFunCallWrapper. Each public method builds a JSONObject or a map
 * serialized by JSONHelper. It then asks getMethodName for the name of the method currently
 * running and passes that name with the payload to callVoidFun, so the function name the game
 * receives is the Kotlin method name. Only getDialogFromGame waits for a reply, through
 * callStringFun. Every method catches its own exceptions and logs them, so no failure reaches the
 * caller; showPlayer and onClickGatherButton chain into other methods and so emit more than one
 * call.
 */
package com.minetix.platform.chat.data.unity.comm.impl

import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.model.GameChannelInfo
import com.minetix.platform.chat.data.model.message.GameChatMessage
import com.minetix.platform.chat.data.unity.comm.UnityFunAPI
import com.minetix.platform.chat.data.unity.comm.UnityFunCall
import com.minetix.platform.chat.data.unity.comm.UnityManager
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.translate.model.TranslateData

import java.util.HashMap
import java.util.HashSet

import org.json.JSONObject

class UnityFunAPIImpl(funCall: UnityFunCall?) : UnityFunAPI
{
    // Always set in init, so the null-safe calls below always reach the wrapper, even when funCall
    // is null; the wrapper then logs and drops each call itself.
    private var mFunCall: UnityFunCallWrapper? = null

    init
    {
        mFunCall = UnityFunCallWrapper(funCall)
    }

    // viewType is always sent and param only when non-empty. Because getMethodName runs in this
    // body, the game sees the name openGameView whichever method called it. Example: viewType 1
    // and param "u1" give {"viewType":1,"param":"u1"}.
    fun openGameView(viewType: Int, param: String?)
    {
        try
        {
            val json = JSONObject()
            json.put("viewType", viewType)

            if (!param.isNullOrEmpty())
            {
                json.put("param", param)
            }

            mFunCall?.callVoidFun(getMethodName(), json.toString())
        }
        catch (e: Exception)
        {
            BLog.printErrStackTrace(TAG, e, "openGameView err:")
        }
    }

    override fun showPlayer(userId: String?)
    {
        try
        {
            // A null or empty id returns before anything is sent, so neither the open call nor the
            // status notification happens.
            if (userId.isNullOrEmpty()) return
            // Produces two separate game calls, openGameView and then notifyChatViewStatus with
            // status 3; the second is still subject to the config switch in notifyChatViewStatus.
            openGameView(TYPE_SHOW_PLAYER, userId)
            notifyChatViewStatus(3)
        }
        catch (e: Exception)
        {
            BLog.printErrStackTrace(TAG, e, "showPlayer err:")
        }
    }

    override fun onClickGatherButton(clickParam: String)
    {
        // The game receives the name onClickGameShareMessage with only clickParam set, since the
        // name comes from the method that builds the payload, not from this one.
        onClickGameShareMessage(clickParam, null)
        // Status 6 goes through whatever API UnityManager holds, not necessarily this instance,
        // and is skipped when that returns null.
        UnityManager.getAPI()?.notifyChatViewStatus(6)
    }

    /**
     * 点击小队自定义消息事件回调，查看跳转到队伍页面
     *
     * @param clickParam 跳转到队伍页面的回调参数
     */
    override fun onClickGameShareMessage(clickParam: String?, messageInfo: GameChatMessage?)
    {
        try
        {
            // Keys are added only for present values, so an empty clickParam with a null
            // messageInfo serializes an empty map.
            val map: MutableMap<String, Any> = HashMap()
            if (!clickParam.isNullOrEmpty())
            {
                map["clickParam"] = clickParam
            }
            if (messageInfo != null)
            {
                map["messageInfo"] = messageInfo
            }

            val jsonData = JSONHelper.toJson(map)
            BLog.i(TAG, "onClickGameShareMessage = $jsonData")
            mFunCall?.callVoidFun(getMethodName(), jsonData)
        }
        catch (e: Exception)
        {
            BLog.printErrStackTrace(TAG, e, "onClickGameShareMessage err:")
        }
    }


    /**
     * 点击聊天界面右下角小浮条事件回调
     *
     * @param clickParam 回调参数
     */
    override fun onClickRightBottomFloatButton(type: String, clickParam: String?)
    {
        try
        {
            val map: MutableMap<String, Any> = HashMap()
            if (!clickParam.isNullOrEmpty())
            {
                map["clickParam"] = clickParam
            }
            // type is always included, while clickParam is included only when non-empty.
            map["type"] = type
            val jsonData = JSONHelper.toJson(map)
            BLog.i(TAG, "onClickRightBottomFloatButton = $jsonData")
            mFunCall?.callVoidFun(getMethodName(), jsonData)
        }
        catch (e: Exception)
        {
            BLog.printErrStackTrace(TAG, e, "onClickGameShareMessage err:")
        }
    }

    /**
     * 通知游戏语音对话完成
     *
     * @param dialogId 参数
     * @return String
     */
    override fun getDialogFromGame(dialogId: String?): String
    {
        try
        {
            // An empty id returns "" without calling the game at all.
            if (dialogId.isNullOrEmpty()) return ""
            val json = JSONObject()
            json.put("dialogId", dialogId)
            // This blocks: off the main thread the wrapper waits at most one second and may return
            // null.
            val result = mFunCall?.callStringFun(getMethodName(), json.toString())
            // null, empty and "{}" replies all map to "".
            return if (result.isNullOrEmpty() || result == "{}")
            {
                ""
            }
            else
            {
                // Reads the dialogId field of the reply; if it is missing or not a string the cast
                // throws, is caught below, and the method returns "".
                JSONObject(result).opt("dialogId") as String
            }
        }
        catch (e: Exception)
        {
            BLog.printErrStackTrace(TAG, e, "getDialogFromGame err:")
        }
        return ""
    }

    /**
     * 通知游戏有新的消息
     *
     * @param message 参数
     */
    override fun notifyNewMessage(message: String?)
    {
        try
        {
            // Passes the string through unchanged; the wrapper turns null or empty into "{}".
            mFunCall?.callVoidFun(getMethodName(), message)
        }
        catch (e: Exception)
        {
            BLog.printErrStackTrace(TAG, e, "notifyNewMessage err:")
        }
    }

    /**
     * 通知游戏更改道频道Tab
     *
     * @param channelId   频道ID
     * @param channelType 频道类型
     */
    override fun notifyChangeChannelTab(channelId: String?, channelType: Int)
    {
        try
        {
            val json = JSONObject()
            // JSONObject.put with a null value removes the key, so a null channelId leaves only
            // channelType in the payload.
            json.put("channelId", channelId)
            json.put("channelType", channelType)
            mFunCall?.callVoidFun(getMethodName(), json.toString())
        }
        catch (e: Exception)
        {
            BLog.printErrStackTrace(TAG, e, "notifyChangeChannelTab err:")
        }
    }

    override fun notifyUnreadCount(params: String?)
    {
        try
        {
            mFunCall?.callVoidFun(getMethodName(), params)
        }
        catch (e: Exception)
        {
            BLog.printErrStackTrace(TAG, e, "notifyUnreadCount err:")
        }
    }

    override fun onQueryLastestMessage(messageArray: List<GameChatMessage>?)
    {
        try
        {
            val map: MutableMap<String, Any> = HashMap()
            // A null or empty list sends an empty map rather than an empty array.
            if (!messageArray.isNullOrEmpty())
            {
                map["messageArray"] = messageArray
            }

            val jsonData = JSONHelper.toJson(map)
            BLog.i(TAG, "onQueryLastestMessage = $jsonData")
            mFunCall?.callVoidFun(getMethodName(), jsonData)
        }
        catch (e: Exception)
        {
            BLog.printErrStackTrace(TAG, e, "onQueryLastestMessage err:")
        }
    }

    override fun queryDynamicEmojiState()
    {
        try
        {
            mFunCall?.callVoidFun(getMethodName())
        }
        catch (e: Exception)
        {
            BLog.printErrStackTrace(TAG, e, "queryDynamicEmojiState err:")
        }
    }

    override fun notifyNewsTicker(content: String?)
    {
        try
        {
            mFunCall?.callVoidFun(getMethodName(), content)
        }
        catch (e: Exception)
        {
            BLog.printErrStackTrace(TAG, e, "notifyNewsTicker err:")
        }
    }

    override fun notifySDKInitFinish()
    {
        try
        {
            // Sends an empty JSON object as the payload.
            val json = JSONObject()
            mFunCall?.callVoidFun(getMethodName(), json.toString())
        }
        catch (e: Exception)
        {
            BLog.printErrStackTrace(TAG, e, "notifySDKInitFinish err:")
        }
    }

    override fun onClickNoChanneTipsButton(paramJson: String?)
    {
        try
        {
            // Forwards under its own method name, so the game receives whichever of the two
            // similarly named methods was called.
            mFunCall?.callVoidFun(getMethodName(), paramJson)
        }
        catch (e: Exception)
        {
            BLog.printErrStackTrace(TAG, e, "onClickNoChanneTipsButton err:")
        }
    }

    override fun onClickNoChannelTipsButton(paramJson: String?)
    {
        try
        {
            mFunCall?.callVoidFun(getMethodName(), paramJson)
        }
        catch (e: Exception)
        {
            BLog.printErrStackTrace(TAG, e, "onClickNoChannelTipsButton err:")
        }
    }

    /**
     * 通知游戏聊天按钮是否应该显示，显示priority表示优先级 0：表示处于隐藏状态1：表示显示默认界面2：表示显示文本3：表示显示文本+头像4：表示显示动态头像局内头像文件名5：表示显示文本+其他头像，需要局内传头像文件名6：表示显示小队集结按钮 7：表示显示当前头像是否开麦，需要传麦克风数据 8：表示显示媒体平台创建队伍
     *
     * @param viewStatus 参数
     */
    override fun notifyChatViewStatus(viewStatus: Int)
    {
        try
        {
            // The switch is read on every call, and only a Number whose toInt() is 1 lets the
            // status through. A missing or non-numeric value drops the status without any log, and
            // any other number logs and drops it. Example: 1.7 truncates to 1 and passes, while 0
            // or 2 is dropped.
            val jsonData = ChatConfigManager.getConfigValue("notifyChatViewStatus")
            if (jsonData is Number)
            {
                if (jsonData.toInt() == 1)
                {
                    val json = JSONObject()
                    json.put("viewStatus", viewStatus)
                    mFunCall?.callVoidFun(getMethodName(), json.toString())
                }
                else
                {
                    BLog.d(TAG, "notifyChatViewStatus notifyChatViewStatus closed")
                }
            }
        }
        catch (e: Exception)
        {
            BLog.printErrStackTrace(TAG, e, "notifyChatViewStatus err:")
        }
    }

    /**
     * java主动通知游戏查看个人信息详情
     *
     * @param userId 参数
     */
    override fun clickAvatar(userId: String)
    {
        // Goes through showPlayer, so an empty id sends nothing and the game sees openGameView and
        // notifyChatViewStatus, never a call named clickAvatar.
        showPlayer(userId)
    }


    override fun notifyDeleteChannel(channelId: String?, channelType: Int)
    {
        try
        {
            val json = JSONObject()
            // As in notifyChangeChannelTab, a null channelId drops that key from the payload.
            json.put("channelId", channelId)
            json.put("channelType", channelType)

            mFunCall?.callVoidFun(getMethodName(), json.toString())
        }
        catch (e: Exception)
        {
            BLog.printErrStackTrace(TAG, e, "notifyDeleteChannel err:")
        }
    }

    override fun onQueryLastestChannels(channelArray: List<GameChannelInfo>?)
    {
        try
        {
            val map: MutableMap<String, Any> = HashMap()
            // A null or empty list sends an empty map rather than an empty array.
            if (!channelArray.isNullOrEmpty())
            {
                map["channelArray"] = channelArray
            }

            val jsonData = JSONHelper.toJson(map)
            BLog.d(TAG, "onQueryLastestChannels = $jsonData")
            mFunCall?.callVoidFun(getMethodName(), jsonData)
        }
        catch (e: Exception)
        {
            BLog.printErrStackTrace(TAG, e, "onQueryLastestChannels err:")
        }
    }

    override fun onTranslate(code: Int, message: String?, mark: String?, translateData: List<TranslateData>?)
    {
        try
        {
            val map: MutableMap<String, Any?> = HashMap()

            // code, message and mark are always put in the map even when null, while data is added
            // only for a non-empty list.
            map["code"] = code
            map["message"] = message
            map["mark"] = mark
            if (!translateData.isNullOrEmpty())
            {
                map["data"] = translateData
            }

            val jsonData = JSONHelper.toJson(map)
            BLog.d(TAG, "onTranslate = $jsonData")
            mFunCall?.callVoidFun(getMethodName(), jsonData)
        }
        catch (e: Exception)
        {
            BLog.printErrStackTrace(TAG, e, "onTranslate err:")
        }
    }

    override fun onSendMessageFinish(code: Int, message: String?, mark: String?, channelInfo: ChannelInfo?)
    {
        try
        {
            val map: MutableMap<String, Any?> = HashMap()

            map["code"] = code
            map["message"] = message
            map["mark"] = mark
            // channelInfo is put even when it is null, alongside the three result fields.
            map["channelInfo"] = channelInfo

            val jsonData = JSONHelper.toJson(map)
            BLog.d(TAG, "onSendMessageFinish = $jsonData")
            mFunCall?.callVoidFun(getMethodName(), jsonData)
        }
        catch (e: Exception)
        {
            BLog.printErrStackTrace(TAG, e, "onSendMessageFinish err:")
        }
    }


    override fun onSelectedChannelFinish(mark: String?, channelInfo: ChannelInfo?)
    {
        try
        {
            val map: MutableMap<String, Any?> = HashMap()

            map["mark"] = mark
            map["channelInfo"] = channelInfo

            val jsonData = JSONHelper.toJson(map)
            BLog.d(TAG, "onSelectedChannelFinish = $jsonData")
            mFunCall?.callVoidFun(getMethodName(), jsonData)
        }
        catch (e: Exception)
        {
            BLog.printErrStackTrace(TAG, e, "onSelectedChannelFinish err:")
        }
    }

    override fun queryPlayerItemCount(roleId: String?, itemIds: HashSet<String>?, mark: String?)
    {
        try
        {
            val map: MutableMap<String, Any?> = HashMap()
            // All three keys are put whatever their values, including null.
            map["mark"] = mark
            map["itemIds"] = itemIds
            map["roleId"] = roleId

            val jsonData = JSONHelper.toJson(map)
            mFunCall?.callVoidFun(getMethodName(), jsonData)
        }
        catch (e: Exception)
        {
            BLog.printErrStackTrace(TAG, e, "onSelectedChannelFinish err:")
        }
    }

    override fun noticeGetGift(propId: String?)
    {
        try
        {
            val map: MutableMap<String, Any?> = HashMap()
            map["propId"] = propId
            val jsonData = JSONHelper.toJson(map)
            mFunCall?.callVoidFun(getMethodName(), jsonData)
        }
        catch (e: Exception)
        {
            BLog.printErrStackTrace(TAG, e, "noticeGetGift err:")
        }
    }

    override fun noticeTopDialog(mark: String?, type: Int)
    {
        try
        {
            val map: MutableMap<String, Any?> = HashMap()
            map["mark"] = mark
            map["type"] = type
            val jsonData = JSONHelper.toJson(map)
            mFunCall?.callVoidFun(getMethodName(), jsonData)
        }
        catch (e: Exception)
        {
            BLog.printErrStackTrace(TAG, e, "noticeTopDialog err:")
        }
    }

    override fun onQueryLatestRedEnvelopeMessage(channelId: String?, channelType: Int, msgId: Long)
    {
        try
        {
            val map: MutableMap<String, Any> = HashMap()

            // The three fields are sent only together. A null or empty channelId, or a msgId of 0
            // or less, sends an empty map; for example, msgId 0 gives an empty payload even with a
            // valid channel.
            if (!channelId.isNullOrEmpty() && msgId > 0)
            {
                map["channelId"] = channelId
                map["channelType"] = channelType
                map["msgId"] = msgId
            }

            val jsonData = JSONHelper.toJson(map)
            mFunCall?.callVoidFun(getMethodName(), jsonData)
        }
        catch (e: Exception)
        {
            BLog.printErrStackTrace(TAG, e, "onQueryLatestRedEnvelopeMessage err:")
        }
    }

    private fun getMethodName(): String
    {
        return try
        {
            // The frame after getMethodName's own is the API method that called it. This depends on
            // exact call depth, so it must be called straight from that method's body, not from a
            // lambda or an extra helper. An out-of-range index is caught and gives "", which the
            // wrapper then drops as an empty function name.
            val stack = Thread.currentThread().stackTrace
            stack[stack.indexOfFirst { it.methodName == "getMethodName" } + 1].methodName
        }
        catch (e: Exception)
        {
            BLog.printErrStackTrace(TAG, e, "getMethodName error : ")
            ""
        }
    }

    companion object
    {
        // The viewType value that showPlayer passes to openGameView.
        private const val TYPE_SHOW_PLAYER = 1
        private const val TAG = "UnityFunAPIImpl"
    }
}
