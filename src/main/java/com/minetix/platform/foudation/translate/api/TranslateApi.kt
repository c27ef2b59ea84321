/*
 * Retrofit endpoint that POSTs a TranslateParams body to /translate/google, passing a timestamp
 * and signature as query values, and emits a BaseResponse wrapping a list of TranslateData.
 */
package com.minetix.platform.foudation.translate.api

import com.minetix.platform.foudation.translate.model.TranslateData
import com.minetix.platform.foudation.translate.model.TranslateParams
import com.minetix.platform.http.response.BaseResponse

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface TranslateApi {

    @POST("/translate/google")
    fun translate(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body param: TranslateParams
    ): Observable<BaseResponse<List<TranslateData>>>
}
