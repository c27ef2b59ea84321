/*
 * Uploads an audio file from a Uri to a fixed asset-upload endpoint and reports the outcome as a
 * cold Flow of NetworkResult. The signature and the multipart part are built as soon as
 * uploadAudio is called, but the request runs only when the flow is collected. The flow emits
 * Loading first, then either Success with the response data or, for a non-success response, an
 * ApiException. Failures go through retryWithPolicy before catch logs them, shows a failure toast
 * and emits Error, so collectors receive errors as values instead of exceptions.
 */
package com.minetix.platform.foudation.upload

import android.net.Uri
import androidx.collection.ArrayMap
import com.google.gson.JsonElement
import com.minetix.platform.base.log.BLog
import com.minetix.platform.foudation.config.CommonConfigManager
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.error.ApiException
import com.minetix.platform.http.error.ExceptionHandler
import com.minetix.platform.http.config.HttpConfig
import com.minetix.platform.http.flow.retryWithPolicy
import com.minetix.platform.http.model.SignInfo
import com.minetix.platform.http.response.NetworkResult
import com.minetix.platform.http.upload.UploadFile
import com.minetix.platform.http.upload.UploadService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

object UploadAudioUtil {

    private val uploadService: UploadService =
        RetrofitManager.getInstance().createUploadApi(UploadService::class.java)

    fun uploadAudio(
        audioUri: Uri, moduleType: String,
        purposeType: String
    ): Flow<NetworkResult<JsonElement>> {
        // The timestamp and signature are made once, outside the flow block, so every retry or
        // repeated collection sends the same values.
        val signInfo = SignInfo(CommonConfigManager.APP_HTTP_SECRET)
        val params = ArrayMap<String, String>()
        params["moduleType"] = moduleType
        params["purposeType"] = purposeType
        params["mediaType"] = "sound"
        val part = UploadFile.createFilePart(audioUri, params)

        return flow<NetworkResult<JsonElement>> {
            emit(NetworkResult.Loading)
            //请求
            val response = uploadService.uploadFile2(
                "/v2/common/assets/upload", signInfo.time, signInfo.sign,
                part
            )
            BLog.i("safeApiCall", "response code = ${response.code} , msg = ${response.message}")
            if (response.isSuccess()) {
                // 发射成功结果
                emit(NetworkResult.Success(response.data))
            } else {
                // Throwing here, instead of emitting Error directly, sends non-success responses
                // through the retry policy and the shared catch handler below.
                throw ApiException(response.code, response.message, response.messageType)
            }
        }.retryWithPolicy(null).catch { e ->
            BLog.printErrStackTrace("safeApiCall", e, "safeApiCall error :")
            // Any other exception is wrapped with code -1, and "Unknown Error" is used when its
            // message is null.
            val apiException = e as? ApiException ?: ApiException(-1, e.message ?: "Unknown Error")
            ExceptionHandler.showFailToast(apiException, HttpConfig.getInstance().errorMsgTipsInterface)
            emit(NetworkResult.Error(apiException))
        }
    }
}
