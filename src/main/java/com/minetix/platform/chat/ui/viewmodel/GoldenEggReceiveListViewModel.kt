/*
 * Loads the claim details and receiver list for a golden egg gift card, and sends a thumbs-up
 * event for a system card message. requestReceiveInfo builds a flow that emits Loading, then
 * Success or Error. On success it sets claimLiveData, marks the message as claimed in local
 * storage for some statuses, and hands the receiver records to getFullUsers. getFullUsers fetches
 * users that are not yet stored locally before postGiftList loads contacts and posts the list.
 * thumbUpSystemCard is independent of the other methods, and its callbacks do nothing with the
 * result.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.api.ChatApi
import com.minetix.platform.chat.data.api.model.GiftInfoDetailModel
import com.minetix.platform.chat.data.api.model.GiftReceiveModel
import com.minetix.platform.chat.data.api.model.GoldenEggReceiveModel
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.ui.base.BaseChatViewModel
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.sdk.chat.card.SystemCardGiftInfo
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.callback.BaseRequestCallback
import com.minetix.platform.http.config.HttpConfig
import com.minetix.platform.http.error.ApiException
import com.minetix.platform.http.error.ErrorReason
import com.minetix.platform.http.error.ExceptionHandler
import com.minetix.platform.http.flow.retryWithPolicy
import com.minetix.platform.http.model.SignInfo
import com.minetix.platform.http.response.NetworkResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GoldenEggReceiveListViewModel(application: Application) : BaseChatViewModel(application) {

    /**
     * This is posted from a background coroutine. It is never posted when no record has a receiver
     * id, so in that case observers keep whatever list they had before.
     */
    val chatGiftListLiveData = MutableLiveData<ArrayList<GoldenEggReceiveModel>>()
    val claimLiveData = MutableLiveData<GiftReceiveModel>()

    fun requestReceiveInfo(giftInfo: SystemCardGiftInfo?, msgId: Long) {
        launchUI {
            // This is created once, outside the flow, so any retry made by retryWithPolicy sends
            // the same time and sign values.
            val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
            val params = ArrayMap<String, Any?>().apply {
                // A null giftInfo still sends the request, with null for all three keys.
                put("instanceId", giftInfo?.instanceId)
                put("propId", giftInfo?.propId)
                put("propType", giftInfo?.propType)
            }
            flow<NetworkResult<GiftInfoDetailModel>> {
                emit(NetworkResult.Loading)
                val response = RetrofitManager.getInstance().createChatApi(ChatApi::class.java)
                    .giftReceiveInfo(signInfo.time, signInfo.sign, params)
                BLog.i("safeApiCall", "response code = ${response.code} , msg = ${response.message}")
                if (!response.isSuccess()) {
                    // Throwing here, instead of emitting Error, sends failed response codes
                    // through retryWithPolicy and the first catch, so they also show the failure
                    // toast.
                    throw ApiException(response.code, response.message, response.messageType)
                }
                emit(NetworkResult.Success(response.data))
            }.retryWithPolicy(null)
                .catch { e ->
                    BLog.printErrStackTrace("safeApiCall", e, "safeApiCall error :")
                    // Non-API failures are wrapped so the UI always gets an ApiException
                    val apiException = if (e is ApiException) e else ApiException(-1, e.message ?: "Unknown Error")
                    // Only exceptions that reach this catch show a toast. An Error result is still
                    // emitted afterwards, so the collector receives it.
                    ExceptionHandler.showFailToast(apiException, HttpConfig.getInstance().errorMsgTipsInterface)
                    emit(NetworkResult.Error(apiException))
                }
                .catch { e ->
                    BLog.printErrStackTrace(TAG, e, "requestReceiveInfo error :")
                }
                .collect { result ->
                    if (result is NetworkResult.Success) {
                        val giftReceiveModel = result.data
                        val claimStatus = giftReceiveModel?.detail?.status
                        // For example, status 1 marks the message as claimed, while status 0,
                        // status 5 or a null detail leave it unmarked.
                        if (claimStatus != null && claimStatus != 0 && claimStatus != 5) {
                            // The database write runs in its own IO coroutine, so the LiveData
                            // update below does not wait for it.
                            launchIO {
                                ChatServiceManager.getInstance().messageService.updateClaimed(msgId)
                            }
                        }
                        // This is set even when detail is null, which gives observers a null
                        // claim.
                        claimLiveData.setValue(giftReceiveModel?.detail)
                        getFullUsers(giftReceiveModel?.record)
                    } else if (result is NetworkResult.Error) {
                        BLog.printErrStackTrace(TAG, result.exception, "requestReceiveInfo error :")
                    }
                }
        }
    }

    private fun getFullUsers(data: ArrayList<GoldenEggReceiveModel>?) {
        launchIO {
            // Records without a receiverId are left out of the lookup ids but stay in the list
            // that gets posted.
            val userIds = data?.mapNotNull { it.receiverId }
            if (userIds.isNullOrEmpty()) return@launchIO
            val nonExistingUserIds =
                CommonServiceManager.getInstance().contactService.getNonExistingUserIds(userIds)
            if (nonExistingUserIds.isNullOrEmpty()) {
                postGiftList(userIds, data)
            } else {
                // The success and failure callbacks both post the same list, so the receivers
                // still appear if fetching user info fails.
                requestUserInfos(nonExistingUserIds, {
                    postGiftList(userIds, data)
                }, {
                    postGiftList(userIds, data)
                })
            }
        }
    }

    private fun postGiftList(
        userIds: List<String>?,
        data: ArrayList<GoldenEggReceiveModel>?
    ) {
        // This looks up contacts for every receiver id before the list is posted, and its result
        // is not used here.
        CommonServiceManager.getInstance().contactService.findContactsForDB(userIds)
        chatGiftListLiveData.postValue(data)
    }

    /**
     * 点赞礼物卡片
     */
    fun thumbUpSystemCard(msgId: Long?) {
        val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        val body = ArrayMap<String, Any?>().apply {
            put("msgId", msgId)
            // The members set always holds just the current user's id.
            put("members", HashSet<String>().apply {
                this.add(AccountHelper.getInstance().userId)
            })
        }
        HttpExecutor.execute(
            RetrofitManager.getInstance().createChatApi(ChatApi::class.java)
                .msgEventSync(signInfo.time, signInfo.sign, body),
            object : BaseRequestCallback<Any>() {
                override fun onSuccess(data: Any) {
                }

                override fun dealFail(reason: ErrorReason?) {
                }
            }
        )
    }
}
