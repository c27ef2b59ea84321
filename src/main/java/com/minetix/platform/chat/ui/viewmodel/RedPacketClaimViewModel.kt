/*
 * Claims a red packet on the server and reports the outcome through LiveData, a sync event and a
 * Unity refresh call. claimRedPacket builds signed request parameters and runs a flow that emits
 * Loading, then Success or an Error. The first catch turns any failure into an ApiException, shows
 * a failure toast and emits Error. The collector then updates claimLiveData and notifies
 * SyncDispatch and Unity depending on the result.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.api.ChatApi
import com.minetix.platform.chat.data.api.model.GiftReceiveModel
import com.minetix.platform.chat.data.model.RedEnvelopeSyncModel
import com.minetix.platform.chat.data.unity.comm.UnityManager
import com.minetix.platform.chat.ui.base.BaseChatViewModel
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.facade.SyncDispatch
import com.minetix.platform.foudation.sdk.chat.card.SystemCardGiftInfo
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.config.HttpConfig
import com.minetix.platform.http.error.ApiException
import com.minetix.platform.http.error.ExceptionHandler
import com.minetix.platform.http.flow.retryWithPolicy
import com.minetix.platform.http.model.SignInfo
import com.minetix.platform.http.response.NetworkResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RedPacketClaimViewModel(application: Application) : BaseChatViewModel(application) {

    /**
     * Set to the received gift on success and to null for error codes 14100001 to 14100004; any
     * other error leaves it unchanged, so observers must handle null.
     */
    val claimLiveData = MutableLiveData<GiftReceiveModel?>()

    fun claimRedPacket(giftInfo: SystemCardGiftInfo?, msgId: Long, channelId: String?, channelType: Int) {

        launchUI {
            // Created outside the flow, so a retry repeats the request with the same time and sign
            // values.
            val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)

            val params = ArrayMap<String, Any?>().apply {
                // A null giftInfo stores null for the three prop keys, and the request is still
                // sent.
                put("propId", giftInfo?.propId)
                put("propType", giftInfo?.propType)
                put("instanceId", giftInfo?.instanceId)
                put("msgId", msgId)
                put("channelId", channelId)
                put("channelType", channelType)
                put("version", 1)
            }

            flow<NetworkResult<GiftReceiveModel>> {
                // The collector has no branch for Loading, so this value is ignored there.
                emit(NetworkResult.Loading)
                val response = RetrofitManager.getInstance().createChatApi(ChatApi::class.java)
                    .giftReceive(signInfo.time, signInfo.sign, params)
                BLog.i("safeApiCall", "response code = ${response.code} , msg = ${response.message}")
                // Throwing here, instead of emitting, sends non-success responses through the
                // retry policy and the catch below.
                if (!response.isSuccess()) {
                    throw ApiException(response.code, response.message, response.messageType)
                }
                emit(NetworkResult.Success(response.data))
            }.retryWithPolicy(null)
                .catch { e ->
                    BLog.printErrStackTrace("safeApiCall", e, "safeApiCall error :")
                    // Wrap non-API failures so callers always receive an ApiException
                    val apiException = if (e is ApiException) e else ApiException(-1, e.message ?: "Unknown Error")
                    // Runs for every failure, so a toast appears even for the four codes handled
                    // specially in the collector.
                    ExceptionHandler.showFailToast(apiException, HttpConfig.getInstance().errorMsgTipsInterface)
                    emit(NetworkResult.Error(apiException))
                }
                .catch { e ->
                    BLog.printErrStackTrace(TAG, e, "claimRedPacket error :")
                }
                .collect { result ->
                    if (result is NetworkResult.Success) {
                        claimLiveData.value = result.data
                        SyncDispatch.getInstance().setEvent("chat_red_envelope_sync", RedEnvelopeSyncModel(false, true))
                        UnityManager.getAPI()?.onQueryLatestRedEnvelopeMessage("", 0, 0L)
                    } else if (result is NetworkResult.Error) {
                        // Only these four codes clear the LiveData and fire the sync event; for
                        // example, a wrapped exception with code -1 skips this block.
                        when (result.exception.errCode) {
                            14100001, 14100002,
                            14100003, 14100004 -> {
                                claimLiveData.value = null

                                SyncDispatch.getInstance().setEvent("chat_red_envelope_sync", RedEnvelopeSyncModel(false, true))
                            }

                        }
                        // Runs for every error, matching the success path, so Unity re-queries the
                        // latest envelope message either way.
                        UnityManager.getAPI()?.onQueryLatestRedEnvelopeMessage("", 0, 0L)
                    }
                }

        }
    }
}
