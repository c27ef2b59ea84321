/*
 * Backs a chat room's song-ordering screen by turning room song callbacks and HTTP results into
 * LiveData events that the UI observes. A room song listener is registered when the view model is
 * built and removed in onCleared, so callbacks reach these events only while the view model is
 * alive. Playback callbacks post to orderedSongOptionRefreshEvent. An ordered-list change only
 * posts to refreshOrderedListEvent, and the reload itself is left to whoever observes it.
 * deleteSong and refreshOrderSongs each sign a request with a fresh SignInfo, run it as a flow
 * inside launchUI, and turn failures into an error toast.
 */
package com.minetix.platform.chat.room.viewmodel

import android.app.Application
import android.util.ArrayMap

import androidx.lifecycle.MutableLiveData

import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.room.callback.ZMSongListenerAdapter
import com.minetix.platform.chat.room.data.api.RoomApi
import com.minetix.platform.chat.room.data.model.OrderSongModel
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.data.repository.BaseCommonViewModel
import com.minetix.platform.foudation.utils.SingleLiveEvent
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.config.HttpConfig
import com.minetix.platform.http.error.ApiException
import com.minetix.platform.http.error.ExceptionHandler
import com.minetix.platform.http.flow.retryWithPolicy
import com.minetix.platform.http.model.SignInfo
import com.minetix.platform.http.response.NetworkResult

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class OrderSongViewModel(application: Application) : BaseCommonViewModel(application) {

    val performOrderSongEvent = SingleLiveEvent<OrderSongModel>()
    val performDownloadSongEvent = MutableLiveData<OrderSongModel>()
    val orderSongListChangeEvent = MutableLiveData<List<OrderSongModel>>()
    val refreshOrderedListEvent = MutableLiveData<Boolean>()
    val switchSongEvent = MutableLiveData<OrderSongModel>()
    val pauseOrResumeEvent = MutableLiveData<Boolean>()
    val volumeChangedEvent = MutableLiveData<Int>()
    val orderedSongOptionRefreshEvent = MutableLiveData<Boolean>() //true隐藏暂停，false显示暂停

    /**
     * Paused maps to true, and started or resumed map to false. postValue lets these callbacks run
     * on any thread. If several values arrive before the main thread delivers them, observers see
     * only the last one.
     */
    private val listener = object : ZMSongListenerAdapter() {
        override fun onSongStarted(song: OrderSongModel) {
            orderedSongOptionRefreshEvent.postValue(false)
        }

        override fun onSongPaused(song: OrderSongModel) {
            orderedSongOptionRefreshEvent.postValue(true)
        }

        override fun onSongResumed(song: OrderSongModel) {
            orderedSongOptionRefreshEvent.postValue(false)
        }

        // Room command 112: the ordered list shown reloads.
        override fun onOrderedSongListChanged() {
            // No request is made here; nothing reloads unless an observer of
            // refreshOrderedListEvent reacts to it.
            refreshOrderedSongs()
        }
    }

    init {
        // Must stay paired with removeRoomSongListener in onCleared, or the listener keeps posting
        // to this cleared view model's events.
        ChatServiceManager.getInstance().getRoomService().addRoomSongListener(listener)
    }

    fun refreshOrderedSongs() {
        refreshOrderedListEvent.postValue(true)
    }


    fun refreshSongList(
        pageNum: Int,
        pageSize: Int,
        errorBlock: (ApiException) -> Unit,
        successBlock: (ArrayList<OrderSongModel>) -> Unit
    ) {
        refreshSongListRequest(pageNum, pageSize, errorBlock, successBlock)
    }

    fun orderSong(orderSongModel: OrderSongModel) {
        launchUI { OrderSongLauncher(orderSongModel, this@OrderSongViewModel).run() }
    }

    fun deleteSong(songId: String?) {
        launchUI {
            val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
            val params = ArrayMap<String, Any?>()
            // A null songId is still stored, so the request is sent with a null value instead of
            // being skipped.
            params["songId"] = songId
            flow<NetworkResult<Any?>> {
                emit(NetworkResult.Loading)
                val response = RetrofitManager.getInstance()
                    .createChatApi(RoomApi::class.java)
                    .orderDeleteSong(signInfo.time, signInfo.sign, params)
                BLog.i("safeApiCall", "response code = ${response.code} , msg = ${response.message}")
                // A non-success response becomes an ApiException, so server errors reach the same
                // catch as thrown network errors instead of being emitted as data.
                if (!response.isSuccess()) {
                    throw ApiException(response.code, response.message, response.messageType)
                } else {
                    emit(NetworkResult.Success(response.data))
                }
            }.retryWithPolicy()
                .catch { e ->
                    BLog.printErrStackTrace("safeApiCall", e, "safeApiCall error :")
                    // Failures that are not ApiException are wrapped with code -1; for example, an
                    // exception with a null message becomes ApiException(-1, "Unknown Error").
                    val exception = if (e is ApiException) {
                        e
                    } else {
                        ApiException(-1, e.message ?: "Unknown Error")
                    }
                    ExceptionHandler.showFailToast(
                        exception,
                        HttpConfig.getInstance().errorMsgTipsInterface
                    )
                    // The collector below ignores this Error and every other result, so a failed
                    // deletion reaches the user only through the toast.
                    emit(NetworkResult.Error(exception))
                }
                .catch {
                    BLog.printErrStackTrace(TAG, it, "deleteSong error :")
                }
                .collect { result ->
                    when (result) {
                        is NetworkResult.Success -> {
                        }

                        is NetworkResult.Error -> {
                        }
                        else -> {}
                    }
                }
        }
    }

    fun refreshOrderSongs() {
        launchUI {
            val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
            val params = ArrayMap<String, Any?>()
            // Same pipeline as deleteSong, but with an empty parameter map.
            flow<NetworkResult<ArrayList<OrderSongModel>?>> {
                emit(NetworkResult.Loading)
                val response = RetrofitManager.getInstance()
                    .createChatApi(RoomApi::class.java)
                    .getOrderedSongList(signInfo.time, signInfo.sign, params)
                BLog.i("safeApiCall", "response code = ${response.code} , msg = ${response.message}")
                if (!response.isSuccess()) {
                    throw ApiException(response.code, response.message, response.messageType)
                } else {
                    emit(NetworkResult.Success(response.data))
                }
            }.retryWithPolicy()
                .catch { e ->
                    BLog.printErrStackTrace("safeApiCall", e, "safeApiCall error :")
                    val exception = if (e is ApiException) {
                        e
                    } else {
                        ApiException(-1, e.message ?: "Unknown Error")
                    }
                    ExceptionHandler.showFailToast(
                        exception,
                        HttpConfig.getInstance().errorMsgTipsInterface
                    )
                    emit(NetworkResult.Error(exception))
                }
                .catch {
                    BLog.printErrStackTrace(TAG, it, "refreshOrderSongs error :")
                }
                .collect { result ->
                    if (result is NetworkResult.Success) {
                        // Only a Success updates the list, and Loading and Error are dropped. The
                        // data is nullable and is posted as is, so observers can receive null.
                        orderSongListChangeEvent.postValue(result.data)
                    }
                }
        }
    }

    fun switchSong(songId: String?) {
        // A null songId is ignored and no request is made.
        songId?.let { switchSongRequest(it) }
    }

    override fun onCleared() {
        // Unregisters before the base cleanup, so no later song callback posts to this view
        // model's events.
        ChatServiceManager.getInstance().getRoomService().removeRoomSongListener(listener)
        super.onCleared()
    }

}
