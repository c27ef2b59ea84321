/*
 * Pages through a room's members, using the user id of the last loaded member as the start of the
 * next page. init must be called first, since it stores roomId and starts the first refresh.
 */
package com.minetix.platform.chat.room.viewmodel

import android.app.Application
import android.util.ArrayMap

import com.minetix.platform.chat.room.data.api.RoomApi
import com.minetix.platform.chat.room.data.model.RoomMemberBean
import com.minetix.platform.chat.room.data.model.RoomMemberListBean
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.model.SignInfo
import com.minetix.platform.http.response.BaseResponse
import com.minetix.platform.sdk.ui.page.viewmodel.PageListViewModel

import io.reactivex.rxjava3.core.Observable

class RoomSelectMemberViewModel(application: Application) : PageListViewModel<RoomMemberListBean, RoomMemberBean>(application) {

    var roomId: String? = null

    override fun getObservable(lastId: String, params: ArrayMap<String, Any>): Observable<BaseResponse<RoomMemberListBean>> {
        params["roomId"] = roomId
        // lastId comes from getLastId on the last loaded item.
        params["startUserId"] = lastId
        val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        return RetrofitManager.getInstance().createChatApi(RoomApi::class.java).getRoomMembers(signInfo.time, signInfo.sign, ArrayMap<String, Any?>().apply { putAll(params) })
    }

    override fun getNewList(data: RoomMemberListBean): List<RoomMemberBean>? = data.list

    override fun getLastId(item: RoomMemberBean?): String {
        // With no item the cursor is an empty string, which is sent as startUserId for the first
        // page.
        return item?.userId ?: ""
    }

    fun init(roomId: String?) {
        // roomId is set before refresh() because getObservable reads it when building the request.
        this.roomId = roomId
        refresh()
    }

}
