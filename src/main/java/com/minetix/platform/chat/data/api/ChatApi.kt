/*
 * Declares the Retrofit HTTP contract for the chat module: channel members, message events and
 * reactions, message history, channel news, chat gifts and golden-egg claims. Every endpoint is a
 * POST that sends a timestamp query parameter t and a signature query parameter s alongside a JSON
 * body. The body is usually an ArrayMap of loosely typed fields; ReportParams is the only typed
 * body. Methods returning Observable are consumed through RxJava subscriptions, while suspend
 * methods must be called from a coroutine. Both styles unwrap to the same BaseResponse envelope.
 */
package com.minetix.platform.chat.data.api

import android.util.ArrayMap
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.minetix.platform.chat.data.api.model.GiftInfoDetailModel
import com.minetix.platform.chat.data.api.model.GiftReceiveModel
import com.minetix.platform.chat.data.api.model.GoldenEggReceiveModel
import com.minetix.platform.chat.data.api.model.ReportParams
import com.minetix.platform.chat.data.model.ChatGiftBalanceModel
import com.minetix.platform.chat.data.model.news.NewsBean
import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.http.response.BaseResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The members path is declared twice, once returning an Observable of List and once as a suspend
 * function returning ArrayList, so either calling style reaches the same endpoint. Endpoints typed
 * as Any, JsonObject or JsonElement leave parsing of the payload to the caller. Retrofit builds
 * the implementation from these annotations at runtime, so the t and s values are computed by
 * callers, not here.
 */
interface ChatApi {
    //APP-聊天模块

    //1.拉取频道成员
    @POST("/v2/chat/channel/members_get")
    fun getMembers(@Query("t") time: Long, @Query("s") sign: String, @Body map: ArrayMap<String, Any?>): Observable<BaseResponse<List<UserInfo>>>

    //1.拉取频道成员
    @POST("/v2/chat/channel/members_get")
    suspend fun getChannelMembers(@Query("t") time: Long, @Query("s") sign: String, @Body map: ArrayMap<String, Any?>): BaseResponse<ArrayList<UserInfo>>

    //3.消息事件上报
    @POST("/v2/chat/channel/msg_event_sync")
    fun msgEventSync(@Query("t") time: Long, @Query("s") sign: String, @Body map: ArrayMap<String, Any?>): Observable<BaseResponse<Any>>

    //4.消息表态接口
    @POST("/v2/chat/channel/msg_icon_reply")
    suspend fun messageIconReply(@Query("t") time: Long, @Query("s") sign: String, @Body map: ArrayMap<String, Any?>): BaseResponse<JsonObject>

    //5.拉取消息历史By Time
    @POST("/v2/chat/channel/msgs_get_by_time")
    suspend fun requestMessageHistoryForTime(@Query("t") time: Long, @Query("s") sign: String, @Body map: ArrayMap<String, Any?>): BaseResponse<JsonObject>

    //16.频道新闻拉取
    @POST("/v2/chat/news/info_list_get")
    suspend fun getChannelNews(@Query("t") time: Long, @Query("s") sign: String,
                               @Body map: ArrayMap<String, Any?>): BaseResponse<MutableList<NewsBean>>

    //17.频道新闻点赞
    @POST("/v2/chat/news/upvote")
    fun thumbUpNews(@Query("t") time: Long, @Query("s") sign: String,  @Body map: ArrayMap<String, Any?>): Observable<BaseResponse<Any>>

    //33. 发聊天礼物
    @POST("/v2/chat/prop/send")
    suspend fun sendChatGift(@Query("t") time: Long, @Query("s") sign: String,  @Body map: ArrayMap<String, Any?>): BaseResponse<JsonObject>

    //聊天投诉
    @POST("/v2/chat/report/create")
    fun report(@Query("t") time: Long, @Query("s") sign: String,@Body param: ReportParams): Observable<BaseResponse<JsonElement>>

    // 聊天礼物余额
    @POST("/v2/prop/instance/batch_balance")
    suspend fun getChatGiftList(@Query("t") time: Long, @Query("s") sign: String,@Body map: ArrayMap<String, Any?>): BaseResponse<ArrayList<ChatGiftBalanceModel>>

    //接收金蛋
    @POST("/v2/chat/prop/receive")
    suspend fun giftReceive(@Query("t") time: Long, @Query("s") sign: String,@Body map: ArrayMap<String, Any?>): BaseResponse<GiftReceiveModel>

    //金蛋领取结果
    @POST("/v2/prop/instance/receive_info")
    suspend fun giftReceiveInfo(@Query("t") time: Long, @Query("s") sign: String,@Body map: ArrayMap<String, Any?>): BaseResponse<GiftInfoDetailModel>

    //金蛋领取记录
    @POST("/v2/prop/record/instance_receive")
    suspend fun giftReceiveRecord(@Query("t") time: Long, @Query("s") sign: String,@Body map: ArrayMap<String, Any?>): BaseResponse<ArrayList<GoldenEggReceiveModel>>

}
