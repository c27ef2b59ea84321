/*
 * Declares the Retrofit POST endpoints for user details, destroyed-user status, online status,
 * alliance info, alliance events and client configuration. Every method sends a timestamp as query
 * "t" and a signature as query "s". All but one return an RxJava Observable of BaseResponse, and
 * getUserInfos is the coroutine form.
 */
package com.minetix.platform.foudation.api

import android.util.ArrayMap

import com.minetix.platform.foudation.api.model.ContactStatusSyncModel
import com.minetix.platform.foudation.config.CommonConfigParam
import com.minetix.platform.foudation.config.ConfigInitResponse
import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.foudation.data.model.UserOnlineStatus
import com.minetix.platform.foudation.logic.model.CommonAllianceBean
import com.minetix.platform.foudation.logic.model.CommonEventBean
import com.minetix.platform.http.response.BaseResponse

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface FoundationApi {

    /**
     * getContacts and getUserInfos post to the same path with the same parameters, so a change to
     * this endpoint must be made in both.
     */
    @POST("/v2/common/user/detail_info_list_get")
    fun getContacts(@Query("t") time: Long, @Query("s") sign: String, @Body map: ArrayMap<String, Any?>): Observable<BaseResponse<Map<String, UserInfo>>>


    /**
     * Suspends instead of returning an Observable, and its result is a nullable BaseResponse
     * holding a mutable map keyed by String.
     */
    @POST("/v2/common/user/detail_info_list_get")
    suspend fun getUserInfos(@Query("t") time: Long, @Query("s") sign: String, @Body map: ArrayMap<String, Any?>): BaseResponse<MutableMap<String, UserInfo>>?

    @POST("/v2/common/user/destroyed_list")
    fun getContactStatus(@Query("t") time: Long, @Query("s") sign: String, @Body map: ArrayMap<String, Any?>): Observable<BaseResponse<ContactStatusSyncModel>>

    /**
     * The request map goes as the JSON body, and the reply is a mutable list of UserOnlineStatus.
     */
    @POST("/v2/common/user/online_list_get")
    fun getUserOnlineStatus(
        @Query("t") time: Long, @Query("s") sign: String, @Body map: ArrayMap<String, Any?>,
    ): Observable<BaseResponse<MutableList<UserOnlineStatus>>>

    /**
     * Sends no body, only the timestamp and signature queries.
     */
    @POST("/v2/common/alliance/info_get")
    fun commonAllianceInfo(
        @Query("t") time: Long, @Query("s") sign: String,
    ): Observable<BaseResponse<CommonAllianceBean>>

    /**
     * The events come back as a HashMap keyed by String.
     */
    @POST("/v2/common/alliance/event_list_get")
    fun commonEventList(@Query("t") time: Long, @Query("s") sign: String): Observable<BaseResponse<HashMap<String, CommonEventBean>>>

    /**
     * 客户端同步配置
     * @param time 时间戳
     * @param sign 签名
     * @param appId 游戏id
     * @param userId 玩家id
     * @param serverId 服务器id
     */
    @POST("/v2/configuration/client/get")
    fun queryConfig(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Query("a") appId: String,
        @Query("u") userId: String,
        @Query("server_id") serverId: Int,
        @Body param: CommonConfigParam?,
    ): Observable<BaseResponse<ConfigInitResponse>>

}
