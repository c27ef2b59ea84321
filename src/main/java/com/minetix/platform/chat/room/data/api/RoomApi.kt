/*
 * Retrofit service for voice rooms, seats, members and songs. Every call sends the same two query
 * parameters, t as a Long and s as a String, and passes its arguments as the request body map. The
 * calls from createRoom through disbandRoom return RxJava Observables of BaseResponse, which do
 * nothing until subscribed; the song calls are suspend functions that return the BaseResponse
 * directly. Several methods share the path /v2/room with identical signatures, so the server can
 * tell them apart only from the body content.
 */
package com.minetix.platform.chat.room.data.api

import android.util.ArrayMap
import com.minetix.platform.chat.room.data.model.OrderSongModel
import com.minetix.platform.chat.room.data.model.RoomInfoBean
import com.minetix.platform.chat.room.data.model.RoomListBean
import com.minetix.platform.chat.room.data.model.RoomMemberListBean
import com.minetix.platform.chat.room.data.model.RoomSeatBean
import com.minetix.platform.http.response.BaseResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface RoomApi {

    /**
     * Returns the new room's info wrapped in BaseResponse; the caller fills every key in the body
     * map.
     */
    @POST("/v2/chat/voice_room/create")
    fun createRoom(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body map: ArrayMap<String, Any?>
    ): Observable<BaseResponse<RoomInfoBean>>


    /**
     * Posts to the sync path, and the reply is parsed as a RoomListBean.
     */
    @POST("/v2/chat/voice_room/sync")
    fun getRoomList(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body map: ArrayMap<String, Any?>
    ): Observable<BaseResponse<RoomListBean>>


    /**
     * The payload type is Any, so the caller can check only the response status and cannot read
     * typed room data.
     */
    @POST("/v2/chat/voice_room/join")
    fun joinRoom(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body map: ArrayMap<String, Any?>
    ): Observable<BaseResponse<Any>>


    /**
     * Shares /v2/room with the member, seat and mic calls, so the body map alone decides which
     * operation runs and what comes back.
     */
    @POST("/v2/room")
    fun getRoomInfo(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body map: ArrayMap<String, Any?>
    ): Observable<BaseResponse<RoomInfoBean>>

    /**
     * Same path and parameters as getRoomInfo, but the reply is read as a RoomMemberListBean, so
     * the body map must ask for member data for the reply to fit that type.
     */
    @POST("/v2/room")
    fun getRoomMembers(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body map: ArrayMap<String, Any?>
    ): Observable<BaseResponse<RoomMemberListBean>>


    /**
     * The payload is a plain list of seat beans, not a wrapper object.
     */
    @POST("/v2/chat/voice_room/seat_list_get")
    fun getSeatList(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body map: ArrayMap<String, Any?>
    ): Observable<BaseResponse<List<RoomSeatBean>>>


    /**
     * closeSeat, openSeat, muteSeat, unMuteSeat and changeMyMicStatus all post to /v2/room with
     * the same signature, so the body map alone selects the seat operation.
     */
    @POST("/v2/room")
    fun closeSeat(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body map: ArrayMap<String, Any?>
    ): Observable<BaseResponse<Any?>>


    /**
     * Counterpart of closeSeat with the same signature; only the body content distinguishes the
     * two.
     */
    @POST("/v2/room")
    fun openSeat(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body map: ArrayMap<String, Any?>
    ): Observable<BaseResponse<Any?>>


    /**
     * Paired with unMuteSeat; both return BaseResponse<Any?>, so success can be read only from the
     * response status.
     */
    @POST("/v2/room")
    fun muteSeat(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body map: ArrayMap<String, Any?>
    ): Observable<BaseResponse<Any?>>


    @POST("/v2/room")
    fun unMuteSeat(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body map: ArrayMap<String, Any?>
    ): Observable<BaseResponse<Any?>>


    /**
     * Opens the seat application that agreeRequestSpeak, rejectRequestSpeak and cancelRequestSpeak
     * later settle, each on its own seat_apply path.
     */
    @POST("/v2/chat/voice_room/seat_apply")
    fun requestToSpeak(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body map: ArrayMap<String, Any?>
    ): Observable<BaseResponse<Any?>>


    @POST("/v2/chat/voice_room/seat_apply_accept")
    fun agreeRequestSpeak(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body map: ArrayMap<String, Any?>
    ): Observable<BaseResponse<Any?>>


    /**
     * Opposite of agreeRequestSpeak, posted to a sibling path with the same parameters.
     */
    @POST("/v2/chat/voice_room/seat_apply_reject")
    fun rejectRequestSpeak(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body map: ArrayMap<String, Any?>
    ): Observable<BaseResponse<Any?>>


    @POST("/v2/chat/voice_room/seat_apply_cancel")
    fun cancelRequestSpeak(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body map: ArrayMap<String, Any?>
    ): Observable<BaseResponse<Any?>>


    @POST("/v2/chat/voice_room/seat_kick")
    fun kickMemberOffSeat(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body map: ArrayMap<String, Any?>
    ): Observable<BaseResponse<Any?>>


    /**
     * Also on /v2/room; it is kept apart from muteSeat and unMuteSeat by body content only.
     */
    @POST("/v2/room")
    fun changeMyMicStatus(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body map: ArrayMap<String, Any?>
    ): Observable<BaseResponse<Any?>>


    @POST("/v2/chat/voice_room/seat_leave")
    fun leaveSeat(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body map: ArrayMap<String, Any?>
    ): Observable<BaseResponse<Any?>>


    /**
     * Posts to the quit path, which differs from the disband path used below.
     */
    @POST("/v2/chat/voice_room/quit")
    fun quitRoom(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body map: ArrayMap<String, Any?>
    ): Observable<BaseResponse<Any?>>


    @POST("/v2/chat/voice_room/disband")
    fun disbandRoom(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body map: ArrayMap<String, Any?>
    ): Observable<BaseResponse<Any?>>

    /**
     * As with any Retrofit suspend method that returns a body, this throws on transport or non-2xx
     * HTTP errors instead of returning a BaseResponse, so callers need a try/catch or a coroutine
     * exception handler.
     */
    @POST("/v2/song/list")
    suspend fun getSongList(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body map: ArrayMap<String, Any?>
    ): BaseResponse<ArrayList<OrderSongModel>?>

    /**
     * Same result type as getSongList; the payload list is nullable, so callers must handle both
     * null and empty.
     */
    @POST("/v2/song/ordered_list")
    suspend fun getOrderedSongList(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body map: ArrayMap<String, Any?>
    ): BaseResponse<ArrayList<OrderSongModel>?>

    @POST("/v2/song/order")
    suspend fun orderSong(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Any?>

    /**
     * Same body shape as orderSong, posted to the delete path.
     */
    @POST("/v2/song/delete")
    suspend fun orderDeleteSong(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Any?>

    /**
     * The only song call whose payload is a Boolean; the other write calls return Any?.
     */
    @POST("/v2/song/switch")
    suspend fun switchSong(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Boolean>

}
