/*
 * Uploads one image from a Uri as a signed multipart request and exposes the result as a cold Flow
 * of NetworkResult. The time and sign pair and the file part, which carries three extra form
 * fields, are built once when uploadImage is called. Collecting the flow emits Loading, then
 * either Success with the response data or one Error. Both thrown exceptions and non-success
 * responses end in a toast and an Error emission, not an exception reaching the collector.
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

object UploadImageUtil {

    private val uploadService = RetrofitManager.getInstance()
        .createUploadApi<UploadService>(UploadService::class.java)

    fun uploadImage(imgUri: Uri, moduleType: String, purposeType: String): Flow<NetworkResult<JsonElement?>> {
        val signInfo: SignInfo = SignInfo(CommonConfigManager.APP_HTTP_SECRET)
        val extraMap: ArrayMap<String, String> = ArrayMap<String, String>()

        extraMap.put("moduleType", moduleType)
        extraMap.put("purposeType",purposeType )
        extraMap.put("mediaType", "image")

        // The part is built before the flow is collected, so every retry re-sends this same part
        // and signature.
        val fileParts = UploadFile.createFilePart(imgUri, extraMap)
        return flow {
            emit(NetworkResult.Loading)
            val response = uploadService.uploadFile2(
                "/v2/common/assets/upload",
                signInfo.time,
                signInfo.sign,
                fileParts
            )

            BLog.i("safeApiCall", "response code = ${response.code} , msg = ${response.message}")
            if (response.isSuccess()) {
                emit(NetworkResult.Success(response.data))
            } else {
                // Throwing here, rather than emitting Error, lets the retry policy and the catch
                // block below treat server-side failures the same way as network ones.
                throw ApiException(response.code, response.message, response.messageType)
            }
        }.retryWithPolicy(null)
            .catch { throwable ->
                BLog.printErrStackTrace("safeApiCall", throwable, "safeApiCall error :")
                // Other throwables are wrapped with code -1, so the toast and the Error always
                // carry an ApiException.
                val apiException = if (throwable is ApiException) {
                    throwable
                } else {
                    ApiException(-1, throwable.message ?: "Unknown Error")
                }
                ExceptionHandler.showFailToast(apiException, HttpConfig.getInstance().errorMsgTipsInterface)
                emit(NetworkResult.Error(apiException))
            }
    }
}
