/*
 * Declares a Retrofit service whose calls all add query parameters t and s from a time and sign
 * value. executePost and executeJsonPost send a map body to a relative path given at call time.
 * The path is inserted without URL-encoding, so slashes stay intact. Both return an RxJava
 * Observable and differ only in whether the payload is typed Any or a Gson JsonElement.
 * uploadCheck is a suspend call that posts the form field fileHash to a URL given at call time. It
 * returns the raw Retrofit Response, leaving status checks to the caller.
 */
package com.minetix.platform.http.api

import android.util.ArrayMap
import com.google.gson.JsonElement
import com.minetix.platform.http.response.BaseResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface BaseApiService {

    /**
     * @param   url
     * @param   map   请求参数
     * @return  BaseResponse<T>
     */
    @POST("{url}")
    fun executePost(
        @Path(encoded = true,value = "url") url: String,
        @Query("t")time:Long,
        @Query("s")sign:String,
        @Body map: ArrayMap<String, Any>,
        ): Observable<BaseResponse<Any>>


    /**
     * @param   url
     * @param   map   请求参数
     * @return  BaseResponse<T>
     */
    @POST("{url}")
    fun executeJsonPost(
        @Path(encoded = true,value = "url") url: String,
        @Query("t")time:Long,
        @Query("s")sign:String,
        @Body map: ArrayMap<String, Any>,
    ): Observable<BaseResponse<JsonElement>>

    /**
     * @param   url
     * @return  BaseResponse<T>
     */
    @FormUrlEncoded
    @POST
    suspend fun uploadCheck(
        @Url url: String,
        @Query("t")time:Long,
        @Query("s")sign:String,
        @Field("fileHash") fileHash:String,
    ): Response<BaseResponse<JsonElement>>
}
