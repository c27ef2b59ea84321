/*
 * Checks whether a chat message may be sent, sends or resends messages (including pictures), and
 * pulls a channel's message history since a given sync time. The limit methods return true when a
 * send must be blocked, and usually show a toast first. Picture messages are prepared on the IO
 * dispatcher before upload, and the upload result decides how the prepared message is finally
 * sent. History is fetched as a flow of NetworkResult values and requested page by page until a
 * page comes back smaller than its limit. Only then are the channel's latest time and new sync
 * time stored.
 */
package com.minetix.platform.chat.data.viewmodel

import android.app.Application
import android.net.Uri
import android.util.ArrayMap

import com.google.gson.JsonObject
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.util.ToastUtil
import com.minetix.platform.chat.data.api.ChatApi
import com.minetix.platform.chat.data.api.model.MessageHistoryForTimeResponse
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.facade.MessageFactory
import com.minetix.platform.chat.data.facade.MessageSendFactory
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.MessageConstants
import com.minetix.platform.chat.data.model.message.MessageForPic
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.upload.ChatUploadPicHelper
import com.minetix.platform.chat.data.util.MessageUtils
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.data.repository.BaseCommonViewModel
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.config.HttpConfig
import com.minetix.platform.http.error.ApiException
import com.minetix.platform.http.error.ExceptionHandler
import com.minetix.platform.http.flow.retryWithPolicy
import com.minetix.platform.http.model.SignInfo
import com.minetix.platform.http.response.NetworkResult

import org.json.JSONObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

open class SendMessageViewModel(application: Application) : BaseCommonViewModel(application) {

    /**
     * Returns true (blocked) at the first check that fails, and false only if every check passes.
     * The checks run in order: sending enabled, text length, lord level, city level, then
     * frequency. Frequency comes last because a passing frequencyLimit saves the send time, so
     * only a send that passed every other check uses up the frequency window.
     */
    fun sendMsgLimit(channelId: String?, channelType: Int, showType: Int, messageContent: String?, checkContentLength: Boolean, contentLengthWithEmoji: Int): Boolean {
        // Blocks silently, with no toast, when sending is disabled in config.
        if (!ChatConfigImpl.sendMessageEnable()) {
            return true
        }

        //文本消息聊天长度限制
        if (showType == MessageConstants.MSG_TEXT) {
            // Null or empty text is blocked without a toast; other message types skip the length
            // check.
            if (messageContent.isNullOrEmpty()) {
                return true
            }
            val limitLength = ChatConfigImpl.getChatLimitCharacterCount(channelType)
            // The caller supplies the emoji-aware length, and the comparison is strict: with a
            // limit of 100, a length of 100 passes and 101 is blocked.
            if (checkContentLength && contentLengthWithEmoji > limitLength) {
                val toast = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_21")
                ToastUtil.showShortToastCenter(toast)
                return true
            }
        }

        //不同频道的聊天限制军衔等级
        val limitLordLevel = ChatConfigImpl.getChatLimitLordLevel(channelType)
        val curUser = CommonServiceManager.getInstance().contactService.currentUser
        // With no current user the level counts as 0, so any positive channel limit blocks the
        // send.
        val userLordLevel = curUser?.lordLevel ?: 0
        if (userLordLevel < limitLordLevel) {
            val toast = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_22", limitLordLevel.toString())
            ToastUtil.showShortToastCenter(toast)
            return true
        }

        //不同频道的聊天限制城市等级
        val limitCityLevel = ChatConfigImpl.getChatLimitCityLevel(channelType)
        val curUser2 = CommonServiceManager.getInstance().contactService.currentUser
        val cityLevel = curUser2?.cityLevel ?: 0
        if (cityLevel < limitCityLevel) {
            val toast = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_111", limitCityLevel.toString())
            ToastUtil.showShortToastCenter(toast)
            return true
        }

        //发送频率限制
        return frequencyLimit(channelId, channelType)
    }

    /**
     * Resending skips the content and level checks and applies only the frequency rule, which
     * still records the send time when it passes.
     */
    fun resendMsgLimit(channelId: String?, channelType: Int): Boolean {
        return frequencyLimit(channelId, channelType)
    }

    /**
     * 发送消息频率限制
     */
    fun frequencyLimit(channelId: String?, channelType: Int): Boolean {
        val lastSendTime = ChatServiceManager.getInstance().channelInfoService.getLastSendTime(channelId, channelType)
        val now = System.currentTimeMillis() / 1000
        val limitFrequency = ChatConfigImpl.getChatLimitFrequency(channelType)
        val diff = now - lastSendTime
        if (limitFrequency > 0 && diff < limitFrequency) {
            val toast = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_23", (limitFrequency - diff).toString())
            ToastUtil.showShortToastCenter(toast)
            return true
        }
        // Passing counts as a send, so a second call within the window is blocked even if the
        // first message was never sent.
        ChatServiceManager.getInstance().channelInfoService.saveLastSendTime(channelId, channelType, now)
        return false
    }

    /**
     * A picture that lacks its original or thumbnail URL is uploaded again from its local image;
     * any other message goes straight to MessageSendFactory. A picture-type message that is not a
     * MessageForPic, or one with no local image URL, leads to no action.
     */
    fun resendMessage(chatMessage: ChatMessage) {
        //图片消息
        if (chatMessage.showType == MessageConstants.MSG_PIC) {
            if (chatMessage is MessageForPic) {
                if (chatMessage.isOriginOrThumbnailEmpty) {
                    val sourcePath = chatMessage.localImage?.url
                    if (sourcePath != null) {
                        chatMessage.status = 1
                        val uri = Uri.parse(sourcePath)
                        requestSendPicMessage(uri, chatMessage)
                    }
                } else {
                    MessageSendFactory.resendMessage(chatMessage)
                }
            }
        } else {
            MessageSendFactory.resendMessage(chatMessage)
        }
    }

    /**
     * Creates a new picture message for the channel, then takes the same upload path that a resend
     * uses.
     */
    fun requestSendPicMessage(uri: Uri, channelId: String?, channelType: Int) {
        val message = MessageFactory.createPicMessage(uri, channelId, channelType)
        requestSendPicMessage(uri, message)
    }


    private fun requestSendPicMessage(sourceUri: Uri, message: MessageForPic) {
        val chatService = ChatServiceManager.getInstance().messageService
        // prepareMessage finishes on IO before the upload starts, so the message already exists
        // when either callback calls sendPrepareMessage.
        launchUI {
            withContext(Dispatchers.IO) {
                chatService.prepareMessage(message)
            }
            ChatUploadPicHelper.uploadPicture(sourceUri, { error ->
                launchIO {
                    //上传失败
                    BLog.printErrStackTrace(TAG, error, "requestSendPicMessage error:")
                    // Only this error code passes false as the third argument; every other upload
                    // failure passes true. Both failure paths pass false as the second argument.
                    if (error.errCode == 12100001) {
                        chatService.sendPrepareMessage(message, false, false)
                    } else {
                        chatService.sendPrepareMessage(message, false, true)
                    }
                }
            }) { uploadModel ->
                //上传成功
                launchIO {
                    // The uploaded URLs must be set before sendPrepareMessage, so the message is
                    // sent with them.
                    message.setImage(uploadModel.original, uploadModel.thumbnail)
                    chatService.sendPrepareMessage(message, true, true)
                }
            }
        }
    }

    /**
     * Runs each page one after another: the call for the next page suspends inside collect, and
     * the sync time is written only after the last page.
     */
    suspend fun requestHistoryForTime(channelId: String?, channelType: Int, previousSyncTime: Long, page: Int) {
        BLog.i(TAG, "requestHistory() called with: channelId = %s, channelType = [%d], previousSyncTime = [%d]", channelId, channelType, previousSyncTime)
        val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        val jsonData = ArrayMap<String, Any?>()
        jsonData["appId"] = AccountHelper.getInstance().appId
        jsonData["userId"] = AccountHelper.getInstance().userId
        jsonData["channelId"] = channelId
        jsonData["channelType"] = channelType
        jsonData["previousSyncTime"] = previousSyncTime
        jsonData["page"] = page
        // The limit requested per page; a page counts as full when its message count is at least
        // the limit the response reports.
        jsonData["limit"] = 500

        flow {
            emit(NetworkResult.Loading)
            val apiService = RetrofitManager.getInstance().createChatApi(ChatApi::class.java)
            val response = apiService.requestMessageHistoryForTime(signInfo.time, signInfo.sign, jsonData)
            BLog.i("safeApiCall", "response code = ${response.code} , msg = ${response.message}")
            if(response.isSuccess()){
                val data = response.data
                emit(NetworkResult.Success(data))
            }else{
                throw ApiException(response.code, response.message, response.messageType)
            }
        }.retryWithPolicy(null).catch { err ->
            BLog.printErrStackTrace("safeApiCall", err, "safeApiCall error :")
            // Errors that are not API errors are wrapped with code -1, and with the text "Unknown
            // Error" when they have no message.
            val apiException = err as? ApiException ?: ApiException(-1, err.message ?: "Unknown Error")
            ExceptionHandler.showFailToast(apiException, HttpConfig.getInstance().errorMsgTipsInterface)//自动显示错误提示
            emit(NetworkResult.Error(apiException))
        }.catch {
            BLog.printErrStackTrace(TAG,it, "requestHistoryForTime error :")
        }.collect{
            when (it) {
                is NetworkResult.Success -> {
                    // Missing data or a failed parse ends this result silently, and neither time
                    // is updated.
                    val response = it.data?.let { result -> parseMessageHistoryForTime(result) } ?: return@collect
                    val processorCallback = ChatServiceManager.getInstance().messageService.messageProcessorCallback
                    var needSync = false
                    if (response.messages.run {
                            this != null && this.isNotEmpty()
                        }) {
                        // Example: with a limit of 500, a page of 500 requests page + 1 using the
                        // same previousSyncTime, while a page of 320 stops. An empty page also
                        // stops, and the times are stored.
                        needSync = response.messages!!.size >= response.limit
                        processorCallback?.onMessageSync(response.messages)
                    }
                    if(needSync){
                        requestHistoryForTime(channelId, channelType, previousSyncTime, page + 1)
                    }else{
                        //更新频道最新消息时间
                        ChatServiceManager.getInstance().messageService.updateChannelLasted(channelId, channelType)
                        //更新会话最新同步时间
                        ChatServiceManager.getInstance().channelInfoService.putSyncTime(channelId, channelType, response.currentSyncTime)
                    }
                }

                is NetworkResult.Error ->{
                    BLog.printErrStackTrace(TAG, it.exception, "requestHistoryForTime error :")
                }
                NetworkResult.Loading -> {}
            }
        }

    }

    /**
     * Returns null on any parse exception. Missing keys fall back to the opt* defaults of 0 or an
     * empty string.
     */
    private fun parseMessageHistoryForTime(result: JsonObject) : MessageHistoryForTimeResponse? {
        val response = MessageHistoryForTimeResponse()
        try {
            val json = JSONObject(result.toString())
            response.channelType = json.optInt("channelType")
            response.channelId = json.optString("channelId")
            response.previousSyncTime = json.optLong("previousSyncTime")
            response.currentSyncTime = json.optLong("currentSyncTime")
            response.page = json.optInt("page")
            response.limit = json.optInt("limit")

            response.messages = MessageUtils.jsonPb2Message(json.optJSONArray("messages"))
        }catch (e: Exception){
            BLog.printErrStackTrace(TAG,e, "parseMessageHistoryForTime error :")
            return null // 解析失败
        }
        return response
    }
}
