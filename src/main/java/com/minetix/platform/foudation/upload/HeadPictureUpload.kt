/*
 * Uploads a local image file as a head picture. uploadPicture first checks that the path names an
 * existing regular file. uploadPictureInterval then signs the request, builds multipart parts with
 * the given moduleType and a fixed purposeType, and starts the upload through HttpExecutor. Every
 * upload callback is forwarded to the optional PictureUploadListener, and the upload still runs
 * when that listener is null.
 */
package com.minetix.platform.foudation.upload

import android.net.Uri
import android.text.TextUtils

import com.google.gson.JsonObject
import com.minetix.platform.base.log.BLog
import com.minetix.platform.foudation.config.CommonConfigManager
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.error.ErrorReason
import com.minetix.platform.http.model.SignInfo
import com.minetix.platform.http.upload.UploadOnSubscribe
import com.minetix.platform.http.upload.UploadParamForUri
import com.minetix.platform.http.upload.UploadRequestCallback
import com.minetix.platform.http.upload.UploadService

import java.io.File
import java.util.HashMap

object HeadPictureUpload {

    private const val TAG = "HeadPictureUpload"

    fun uploadPicture(
        picturePath: String?,
        moduleType: String,
        listener: PictureUploadListener?
    ) {
        try {
            // An empty path or a missing file throws, so it reaches dealFail like any other
            // exception.
            if (TextUtils.isEmpty(picturePath)) {
                BLog.e(TAG, "dbPath not found or not file!")
                throw IllegalArgumentException("picture path is empty")
            }
            // The !! is only reached after the isEmpty check above has already thrown for a null
            // path.
            val picFile = File(picturePath!!)
            if (!picFile.exists() || !picFile.isFile) {
                BLog.e(TAG, "db file not found or not file!")
                throw IllegalArgumentException("picture file not found or not file")
            }
            uploadPictureInterval(picFile, moduleType, listener)
        } catch (e: Exception) {
            // Every failure in this try is reported with code -1000 and the same message,
            // including any exception thrown while uploadPictureInterval builds the request, such
            // as parts!! on a null result.
            listener?.dealFail(ErrorReason(-1000, "Pic file not exist!", 0, e))
            BLog.e(TAG, "uploadImg err:" + e.message)
        }
    }

    private fun uploadPictureInterval(
        picFile: File,
        moduleType: String,
        callback: PictureUploadListener?
    ) {
        // SignInfo supplies the time and sign that are passed to uploadFile alongside the parts.
        val signInfo = SignInfo(CommonConfigManager.APP_HTTP_SECRET)
        val params = HashMap<String, String>()
        params["moduleType"] = moduleType
        params["purposeType"] = "headpic"
        // The same UploadOnSubscribe instance goes into makeUploadParts and into uploadFileForUri,
        // so both steps share it.
        val onSubscribe = UploadOnSubscribe()
        val paramsForUri = UploadParamForUri("file", Uri.fromFile(picFile))
        val parts =
            HttpExecutor.makeUploadParts(onSubscribe, params, paramsForUri)
        val service: UploadService =
            RetrofitManager.getInstance().createUploadApi(UploadService::class.java)
        val call =
            service.uploadFile(
                "/v2/common/assets/upload_image",
                signInfo.time,
                signInfo.sign,
                parts!!
            )
        HttpExecutor.uploadFileForUri(
            call,
            onSubscribe,
            object : UploadRequestCallback<JsonObject?>() {
                // Calls super first and then forwards to the listener. handleErrorInChildThread
                // and onComplete follow the same order, while onProgress, onSuccess and dealFail
                // only forward.
                override fun handleInChildThread(data: JsonObject?) {
                    super.handleInChildThread(data)
                    callback?.handleInChildThread(data)
                }

                override fun onProgress(percent: Int) {
                    callback?.onProgress(percent)
                }

                override fun onSuccess(data: JsonObject?) {
                    callback?.onSuccess(data)
                }

                override fun dealFail(reason: ErrorReason?) {
                    callback?.dealFail(reason)
                }

                override fun handleErrorInChildThread(reason: ErrorReason?) {
                    super.handleErrorInChildThread(reason)
                    callback?.handleErrorInChildThread(reason)
                }

                override fun onComplete() {
                    super.onComplete()
                    callback?.onComplete()
                }
            })
    }

    /**
     * 上传图片回调接口
     *
     */
    interface PictureUploadListener {
        fun onSuccess(json: JsonObject?)
        /**
         * The percent is nullable here, although the upload callback above always passes a
         * non-null Int through.
         */
        fun onProgress(percent: Int?)
        fun dealFail(message: ErrorReason?)
        fun handleInChildThread(json: JsonObject?)
        fun handleErrorInChildThread(reason: ErrorReason?)
        fun onComplete()

    }
}
