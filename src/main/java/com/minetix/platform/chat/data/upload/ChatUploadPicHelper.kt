/*
 * Picks a chat picture, compresses it and uploads it, and each step reports through a
 * caller-supplied callback instead of a return value. chooseChatPicture hands selection to
 * PictureSDKManager and forwards the uri and size only on a success code. compressPicture runs
 * ImageCompressor on a uri and passes the resulting uri, or null on any failure, to its callback.
 * uploadPicture suspends while it collects the upload flow and parses each successful result into
 * an ImageUploadModel. The three calls share no state, so the caller chains them and decides their
 * order.
 */
package com.minetix.platform.chat.data.upload

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.sum.network.error.ERROR
import com.minetix.platform.base.file.FileUtils
import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.chat.data.api.model.ImageUploadModel
import com.minetix.platform.foudation.upload.UploadImageUtil
import com.minetix.platform.http.error.ApiException
import com.minetix.platform.http.response.NetworkResult
import com.minetix.platform.picture.PictureApi
import com.minetix.platform.picture.PictureSDKManager
import com.minetix.platform.picture.compressor.ImageCompressPredicate
import com.minetix.platform.picture.compressor.ImageCompressor
import com.minetix.platform.picture.compressor.OnImageCompressListener
import kotlinx.coroutines.flow.catch

object ChatUploadPicHelper {
    const val PHOTO_FROM_CAMERA: Int = 0x01
    const val PHOTO_FROM_PICK = 0x02
    const val TAG = "ChatUploadPicHelper"

    /**
     * The callback is optional and fires only when the SDK reports code 1; other codes are only
     * logged. A throwable from the SDK call is caught and logged, and the callback is not invoked.
     */
    fun chooseChatPicture(
        activity: FragmentActivity?,
        from: Int,
        callback: ((Uri?, Int, Int) -> Unit)?
    ) {
        try {
            PictureSDKManager.chooseChatPicture(
                activity,
                from,
                object : PictureApi.ChatPictureChooseCallback {
                    override fun onChatPictureChooseResult(
                        filePathUri: Uri?,
                        width: Int,
                        height: Int,
                        code: Int
                    ) {
                        BLog.d(
                            TAG,
                            "onChatPictureChooseResult filePath:$filePathUri,width = $width,height = $height code: $code"
                        )
                        // 1 means the picture was chosen successfully
                        if (code == 1) {
                            // filePathUri is nullable, so even on success the callback can receive
                            // a null uri.
                            callback?.invoke(filePathUri, width, height)
                        }
                    }

                })
        } catch (t: Throwable) {
            BLog.printErrStackTrace(TAG, t, "chooseChatPicture err:")
        }
    }


    /**
     * success is the only way a result comes back: it receives the uri from the compressor's
     * listener, and null means failure, whether the error came from the listener or from building
     * or launching the compressor.
     */
    fun compressPicture(fileUri: Uri, success: (Uri?) -> Unit) {

        try {
            ImageCompressor.with(Utils.getApp())
                .load(fileUri)
                .enableCache(true)
                .filter(object : ImageCompressPredicate {
                    override fun apply(uri: Uri?): Boolean {
                        // Null uris and extensions ending in "gif" are rejected by this predicate,
                        // so for example "anim.gif" is filtered out, while "photo.jpg" passes.
                        return uri != null && !FileUtils.getExtension(uri).endsWith("gif")
                    }
                })
                .setImageCompressListener(object : OnImageCompressListener {
                    override fun onStart() {

                    }

                    override fun onSuccess(index: Int, uri: Uri?) {
                        // The index argument is ignored; only the uri is reported.
                        success.invoke(uri)
                    }

                    override fun onError(e: Throwable?) {
                        success.invoke(null)
                        BLog.e(TAG, "compressImage onError ${e?.message}")
                    }

                })
                .launch()
        } catch (ee: Throwable) {
            success.invoke(null)
            BLog.printErrStackTrace(TAG, ee, "compressPicture err:")
        }
    }

    /**
     * Uploads under the "chat" and "message-asset" parameters and returns only after the flow
     * completes, so every emitted result goes to one of the two blocks.
     */
    suspend fun uploadPicture(
        imgUri: Uri,
        errorBlock: (ApiException) -> Unit,
        successBlock: (ImageUploadModel) -> Unit
    ) {
        UploadImageUtil.uploadImage(imgUri, "chat", "message-asset")
            .catch {
                // Only exceptions raised upstream in the flow reach here, and they are wrapped as
                // ERROR.UNKNOWN.
                errorBlock.invoke(ApiException(ERROR.UNKNOWN, it))
            }
            .collect { result ->
                if (result is NetworkResult.Success) {
                    // The payload is turned into a string and then parsed as JSON into the model.
                    val strJson = result.data.toString()
                    // successBlock runs inside this try, so an exception thrown by the caller's
                    // own block is also reported as PARSE_ERROR.
                    try {
                        val imageUploadModel =
                            JSONHelper.fromJson(strJson, ImageUploadModel::class.java)
                        successBlock.invoke(imageUploadModel)
                    } catch (e: Exception) {
                        errorBlock(ApiException(ERROR.PARSE_ERROR, e))
                    }
                } else if (result is NetworkResult.Error) {
                    // Any result that is neither Success nor Error is ignored.
                    errorBlock.invoke(result.exception)
                }
            }
    }

}
