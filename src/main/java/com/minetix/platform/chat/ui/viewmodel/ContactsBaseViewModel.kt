/*
 * A base view model for contact screens that builds the text for sharing or forwarding a message
 * and loads a channel's member list. For a system card, the forward text is looked up by content
 * type, and the card's replace words are filled in through the span parser. The member request is
 * a flow that emits Loading, calls the chat API, then emits Success or throws an ApiException. A
 * thrown error is logged, shown as a toast and turned into Error. The collector saves non-empty
 * member lists through the contact service and passes the list, or null on Error, to the callback.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.ArrayMap
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.api.ChatApi
import com.minetix.platform.chat.data.lauguage.LanguageTextUtil
import com.minetix.platform.chat.ui.base.BaseChatViewModel
import com.minetix.platform.chat.ui.utils.SystemCardSpanContentParser
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.config.HttpConfig
import com.minetix.platform.http.error.ApiException
import com.minetix.platform.http.error.ExceptionHandler
import com.minetix.platform.http.flow.retryWithPolicy
import com.minetix.platform.http.model.SignInfo
import com.minetix.platform.http.response.NetworkResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

abstract class ContactsBaseViewModel(application: Application) : BaseChatViewModel(application) {
    /**
     * 获取转发内容
     */
    open fun getShareOrForwardContent(
        content: String?,
        showType: Int,
        cardInfo: SystemCardInfo?,
        gameType: Int?,
        sdkType: Int?
    ): String? {
        // newContent keeps the given content and is replaced only when language text is found;
        // every other path returns the input unchanged.
        var newContent = content
        if (cardInfo != null) {
            // Empty or null content skips the lookup and comes back as it was.
            if (TextUtils.isEmpty(newContent)) {
                return newContent
            }
            val contentInfo = cardInfo.contentInfo
            // A card without contentInfo has no content type to look up, so the text is left as
            // is.
            if (contentInfo == null) {
                return newContent
            }
            val contentType = contentInfo.contentType

            //取得语言包文字
            val contentByType =
                LanguageTextUtil.getContentByType(newContent, contentType)
            // A null lookup result means the language pack has no text for this type, and the
            // original content is kept.
            if (contentByType != null) {
                val contentInfo = cardInfo.contentInfo
                val contentWordList = contentInfo.replaceWords
                val spanContent = SystemCardSpanContentParser.buildReplaceWordSpan(
                    null,
                    contentByType,
                    contentWordList,
                    null,
                    true,
                    null
                )
                // toString flattens the span to plain text, so styling from buildReplaceWordSpan
                // is not carried into the result.
                newContent = spanContent.toString()
            }
        }
        return newContent
    }

    /**
     * 请求群成员接口
     */
    suspend fun requestChannelMembers(channelId: String, channelType: Int, members: (List<UserInfo>?) -> Unit) {

        // The time and sign from signInfo go with the request as separate arguments.
        val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        val params = ArrayMap<String, Any?>()
        params["channelType"] = channelType
        params["channelId"] = channelId

        flow {
            emit(NetworkResult.Loading)

            // The API is created inside the flow builder, so no request is made until the flow is
            // collected.
            val api = RetrofitManager.getInstance().createChatApi(ChatApi::class.java)
            val response = api.getChannelMembers(signInfo.time, signInfo.sign, params)
            BLog.i(
                "safeApiCall",
                "response code = ${response.code} , msg = ${response.message}"
            )

            if (response.isSuccess) {
                emit(NetworkResult.Success(response.data))
          } else {
                // Throwing on a non-success response lets retryWithPolicy and the following catch
                // handle server errors the same way as network failures.
                throw ApiException(response.code, response.message, response.messageType)
            }
        }.retryWithPolicy(null).catch { e ->
            BLog.printErrStackTrace(
                "safeApiCall",
                e,
                "safeApiCall error :"
            )

            // 处理异常
            val apiException = e as? ApiException
                ?: ApiException(-1, e.message ?: "Unknown Error")
            // 统一处理错误提示
            ExceptionHandler.showFailToast(
                apiException,
                HttpConfig.getInstance().errorMsgTipsInterface
            )
            // 发射ERROR状态
            emit(NetworkResult.Error(apiException))
        }.catch {
            // 兜底处理上游异常
            BLog.printErrStackTrace(TAG, it, "message error :")
        }.collect { result ->
            // 收集结果并根据不同的状态进行处理
            when (result) {
                is NetworkResult.Loading -> {
                }

                is NetworkResult.Success -> {
                    // A null or empty list skips the database insert, but the callback still
                    // receives it.
                    if (!result.data.isNullOrEmpty()) {
                        val contactService = CommonServiceManager.getInstance().getContactService()
                        contactService?.insertUserInfoToDB(
                            result.data
                        )
                    }
                    members(result.data)
                }

                is NetworkResult.Error -> {
                    BLog.printErrStackTrace(
                        TAG,
                        result.exception,
                        "requestChannelMembers error :"
                    )
                    // Passing null lets the caller tell a failed request apart from a channel with
                    // no members.
                    members(null)

                }
            }
        }
    }


}
