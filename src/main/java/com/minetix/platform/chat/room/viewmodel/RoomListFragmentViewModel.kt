/*
 * Loads the room list through the paged list base class and lets the user join a room. Each
 * request is signed with the time and signature from one SignInfo built from the chat HTTP secret.
 * joinRoom calls the join endpoint. On success, in the callback's worker thread, it joins the room
 * through the chat room service and then posts the room to roomInfoLiveData. On error code
 * 11300007 it removes that room from the cached list through deleteRoomById, which rebuilds the
 * list without it and posts the result with a new load status.
 */
package com.minetix.platform.chat.room.viewmodel

import android.app.Application
import android.util.ArrayMap

import androidx.lifecycle.MutableLiveData

import com.minetix.platform.base.util.ExecutorFactory
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.room.data.api.RoomApi
import com.minetix.platform.chat.room.data.model.RoomInfoBean
import com.minetix.platform.chat.room.data.model.RoomListBean
import com.minetix.platform.chat.room.floatroom.FloatRoomServiceManager
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.callback.BaseRequestCallback
import com.minetix.platform.http.error.ErrorReason
import com.minetix.platform.http.model.SignInfo
import com.minetix.platform.http.response.BaseResponse
import com.minetix.platform.sdk.ui.page.viewmodel.PageListViewModel

import io.reactivex.rxjava3.core.Observable

class RoomListFragmentViewModel(application: Application) : PageListViewModel<RoomListBean, RoomInfoBean>(application) {

    val roomInfoLiveData = MutableLiveData<RoomInfoBean>()

    override fun getObservable(lastId: String, params: ArrayMap<String, Any>): Observable<BaseResponse<RoomListBean>> {
        // channelType is fixed at 100 and page comes from the base class's counter. Both are
        // written into the map the base class passes in, before it is copied for the API call.
        params["channelType"] = 100
        params["page"] = page
        val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        // The time and sign come from the same SignInfo, so they match each other. The params are
        // copied into an ArrayMap with nullable values to fit the API's parameter type.
        return RetrofitManager.getInstance().createChatApi(RoomApi::class.java).getRoomList(signInfo.time, signInfo.sign, ArrayMap<String, Any?>().apply { putAll(params) })
    }

    override fun getNewList(data: RoomListBean): List<RoomInfoBean>? = data.list

    override fun getLastId(item: RoomInfoBean?): String {
        // With no item, for example an empty page, the cursor falls back to the base class's
        // refreshId.
        return item?.channelId ?: refreshId
    }

    init {
        // limit is set before refresh() so that the first load, started during construction,
        // already uses 10000.
        limit = 10000
        refresh()
    }

    fun joinRoom(roomInfoBean: RoomInfoBean) {
        val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        val params = ArrayMap<String, Any?>()
        params["channelType"] = roomInfoBean.channelType
        params["channelId"] = roomInfoBean.channelId
        HttpExecutor.execute(RetrofitManager.getInstance().createChatApi(RoomApi::class.java).joinRoom(signInfo.time, signInfo.sign, params), object : BaseRequestCallback<Any>() {
            override fun onSuccess(any: Any?) {
            }

            override fun dealFail(reason: ErrorReason?) {
            }

            override fun handleInChildThread(any: Any?) {
                super.handleInChildThread(any)
                // The room service joins first and the post comes after, so observers of
                // roomInfoLiveData only see the room once the local join has run.
                ChatServiceManager.getInstance().roomService.joinRoom(roomInfoBean, FloatRoomServiceManager)
                roomInfoLiveData.postValue(roomInfoBean)
            }

            override fun handleErrorInChildThread(reason: ErrorReason?) {
                super.handleErrorInChildThread(reason)
                // Only this error code removes the room. Any other error gets just the base class
                // handling.
                if (reason != null && reason.errCode == 11300007) {
                    val roomId = roomInfoBean.roomId
                    deleteRoomById(roomId)
                }
            }
        })
    }

    fun deleteRoomByIdInChildThread(roomId: String) {
        // Runs the same removal on a local executor task instead of the caller's thread.
        ExecutorFactory.execLocalTask({
            deleteRoomById(roomId)
        })
    }

    // Removes the room from the cached list and posts the remaining rooms if it was found
    private fun deleteRoomById(roomId: String?) {
        // Keeps every cached room except matches. For example, cache [A, B, C] with B's id gives
        // [A, C] and sets the flag; an id found nowhere posts nothing. A null roomId matches rooms
        // whose roomId is null.
        val preDList: MutableList<RoomInfoBean>? = mutableListOf()
        var isDeleteFromPreList = false
        liveDataCache?.onEach {
            if (it.roomId == roomId) {
                isDeleteFromPreList = true
            } else {
                preDList?.add(it)
            }
        }
        if (isDeleteFromPreList) {
            postList(preDList)
            // The second argument is true when no rooms remain after the removal.
            refreshLoadDateStatus(false, preDList.isNullOrEmpty(), true)
        }
    }
}
