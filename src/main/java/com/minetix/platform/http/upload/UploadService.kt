package com.minetix.platform.http.upload

import com.google.gson.JsonElement
import com.minetix.platform.http.response.BaseResponse

import io.reactivex.rxjava3.core.Observable

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface UploadService {

    /**
     * 上传文件
     * @param url 完整请求路径
     * @param params 如果有其他参数需要单独传入，不应该拼接在url中
     * @return Observable流
     */
    @Multipart
    @POST
    fun uploadFile(@Url url: String, @Query("t") time: Long?,
                   @Query("s") sign: String?,
                   @Part params: List<MultipartBody.Part>): Observable<BaseResponse<JsonElement>>

    /**
     * 协程上传文件
     * @param url 完整请求路径
     * @param params 如果有其他参数需要单独传入，不应该拼接在url中
     * @return 响应结果
     */
    @Multipart
    @POST
    suspend fun uploadFile2(@Url url: String, @Query("t") time: Long?,
                   @Query("s") sign: String?,
                   @Part params: List<MultipartBody.Part>): BaseResponse<JsonElement>

    /**
     * 上传分片文件
     * @param url 完整请求路径
     * @param params 如果有其他参数需要单独传入，不应该拼接在url中
     * @return 响应结果
     */
    @Multipart
    @POST
    suspend fun uploadChunk(@Url url: String, @Query("t") time: Long?,
                   @Query("s") sign: String?,
                   @Part params: List<MultipartBody.Part>): Response<BaseResponse<JsonElement>>
}
