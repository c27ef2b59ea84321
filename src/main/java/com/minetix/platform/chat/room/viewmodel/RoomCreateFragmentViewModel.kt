/*
 * Backs the room-creation screen: it builds the selectable background list from configured image
 * URLs and sends the create-room request. The constructor posts the list with the first entry
 * preselected and stored in selectedBg. createChatRoom disables the create button through
 * enableClickCreate and sends the signed request. On the child-thread callback it joins the
 * returned room before posting it to roomInfoLiveData, and onComplete turns the button back on.
 */
package com.minetix.platform.chat.room.viewmodel

import android.app.Application
import android.util.ArrayMap

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.room.data.api.RoomApi
import com.minetix.platform.chat.room.data.model.RoomBgItemBean
import com.minetix.platform.chat.room.data.model.RoomInfoBean
import com.minetix.platform.chat.room.floatroom.FloatRoomServiceManager
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.data.repository.BaseCommonViewModel
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.callback.BaseRequestCallback
import com.minetix.platform.http.error.ErrorReason
import com.minetix.platform.http.model.SignInfo

class RoomCreateFragmentViewModel(application: Application) : BaseCommonViewModel(application) {

    val bgListLiveData = MutableLiveData<List<RoomBgItemBean>>()

    /**
     * Receives the created room, and is posted with null when the response carries no data.
     */
    val roomInfoLiveData = MutableLiveData<RoomInfoBean?>()

    //是否可点击
    val enableClickCreate = ObservableBoolean(true)

    //当前选中的背景
    var selectedBg: RoomBgItemBean? = null

    init {
        val list = ArrayList<RoomBgItemBean>()
        // Only index 0 is marked default, so with three URLs the first item is selected and the
        // other two are not. An empty config leaves selectedBg null and posts an empty list.
        ChatConfigImpl.getAudioRoomBgImages().forEachIndexed { index, imgUrl ->

            val isDefault = index == 0

            val roomBgItemBean = RoomBgItemBean()

            if (isDefault) {
                selectedBg = roomBgItemBean
            }

            roomBgItemBean.bgUrl = imgUrl

            roomBgItemBean.selected.set(isDefault)

            list.add(roomBgItemBean)

        }

        // postValue hands the list to the main thread, so observers receive it after construction
        // rather than during it.
        bgListLiveData.postValue(list)

    }

    /**
     * 创建房间
     * @param roomName String
     * @param bgUrl String
     */
    fun createChatRoom(roomName: String, bgUrl: String) {
        // Cleared before the request so the button cannot start a second create while this one is
        // pending.
        enableClickCreate.set(false)
        val roomApi = RetrofitManager.getInstance().createChatApi(RoomApi::class.java)
        val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        //通用请求处理
        val params = ArrayMap<String, Any?>()
        params["channelType"] = 100
        params["name"] = roomName
        params["bgUrl"] = bgUrl

        HttpExecutor.execute(
            roomApi.createRoom(signInfo.time, signInfo.sign, params),
            object : BaseRequestCallback<RoomInfoBean>() {
                override fun dealFail(reason: ErrorReason?) {

                }

                override fun onSuccess(data: RoomInfoBean?) {

                }

                override fun handleInChildThread(data: RoomInfoBean?) {
                    super.handleInChildThread(data)
                    if (data != null) {
                        // The room is joined on the child thread before roomInfoLiveData is
                        // posted, so observers are notified only after joinRoom returns.
                        ChatServiceManager.getInstance().roomService.joinRoom(data, FloatRoomServiceManager)
                    }
                    roomInfoLiveData.postValue(data)
                }

                override fun onComplete() {
                    super.onComplete()
                    enableClickCreate.set(true)
                }

            }
        )
    }
}
