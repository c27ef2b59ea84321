/*
 * Bridges picture choose and upload results back to Unity, tagging each with the mark given at
 * construction. Upload results go out as a JSON object, and choose results go out as a serialized
 * Result. Both are sent through UnityManager.API only when it is non-null, and exceptions are
 * logged rather than rethrown.
 */
package com.minetix.platform.picture.impl

import com.google.gson.JsonObject
import com.minetix.platform.base.log.BLog
import com.minetix.platform.picture.PictureApi
import com.minetix.platform.picture.comm.UnityManager
import com.minetix.platform.picture.model.Result
import com.minetix.platform.picture.utils.Utils

/**
 * des:unity和安卓通信回调
 */
class UnityPictureCallback(
    var mark: String? = ""
) : PictureApi.PictureUploadCallback, PictureApi.PictureChooseCallback {
    companion object {
        private const val TAG = "UnityPictureCallback"
    }

    override fun onPictureUploadResult(
        picturePath: String?,
        jsonObject: JsonObject?,
        width: Int,
        height: Int,
        code: Int,
        message: String?
    ) {
        try {
            // A supplied JsonObject is written into directly, so any same-named key in it, such as
            // code or message, is overwritten. With null, a fresh object holds only these six
            // fields.
            val json = jsonObject ?: JsonObject()
            json.addProperty("width", width)
            json.addProperty("height", height)
            json.addProperty("localPath", picturePath)
            json.addProperty("code", code)
            json.addProperty("message", message)
            json.addProperty("mark", mark)
            UnityManager.API?.notifyUploadPicture(json.toString())
        } catch (e: Exception) {
            BLog.e(TAG, "onPictureUploadResult error:" + e.message)
        }
    }

    override fun onPictureChooseResult(filePath: String?, code: Int) {
        try {
            // The three-argument Result constructor is used here, so message becomes an empty
            // string.
            UnityManager.API?.notifyChoosePicture(
                Utils.toJson(
                    Result(filePath, code, mark)
                )
            )
        } catch (e: Exception) {
            BLog.e(TAG, "onPictureChooseResult error:" + e.message)
        }
    }
}
