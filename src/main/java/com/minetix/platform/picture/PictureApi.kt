/*
 * Declares the picture feature's entry points. A picture can be chosen from the camera or the
 * gallery with a target crop size, optionally uploaded under a module type, or uploaded from an
 * existing file path. A chat variant returns a Uri and dimensions instead. Results come back
 * through the single-method callbacks below, carrying one of the CODE_ constants, and
 * Factory.create returns the implementation.
 */
package com.minetix.platform.picture

import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.google.gson.JsonObject
import com.minetix.platform.picture.impl.PictureApiImpl

interface PictureApi {
    companion object {
        /**
         * These are the values for the code argument of each callback below.
         */
        const val CODE_OK = 1
        const val CODE_CANCEL = 2
        const val CODE_ERROR = 3
        const val CODE_PERMISSION_DENIED = 4

        /**
         * These are the values for the from argument of the choose and upload methods.
         */
        const val PICTURE_FROM_CAMERA = 1
        const val PICTURE_FROM_PICK = 2
    }

    fun choosePicture(
        activity: FragmentActivity,
        from: Int,
        width: Int,
        height: Int,
        callback: PictureChooseCallback
    )

    /**
     * 获取图片并上传
     * @param activity FragmentActivity Activity
     * @param width Int 裁剪图片宽度
     * @param height Int 裁剪图片高度
     */
    fun chooseAndUploadPicture(
        activity: FragmentActivity,
        from: Int,
        width: Int,
        height: Int,
        moduleType: String,
        callback: PictureUploadCallback
    )

    /**
     * 上传图片
     *
     */
    fun uploadPicture(
        activity: FragmentActivity,
        filePath: String,
        moduleType: String,
        callback: PictureUploadCallback
    )

    /**
     * 获取图片（聊天信息）
     */
    fun choosePicture(activity: FragmentActivity, from: Int, callback: ChatPictureChooseCallback)

    /**
     * 获取图片回调
     */
    fun getCallback(): PictureChooseCallback?
    fun getChatPictureCallback(): ChatPictureChooseCallback?

    object Factory {
        // Each call constructs a new PictureApiImpl instead of returning a shared instance.
        fun create(): PictureApi {
            return PictureApiImpl()
        }
    }

    fun interface PictureUploadCallback {
        fun onPictureUploadResult(
            picturePath: String?,
            jsonObject: JsonObject?,
            width: Int,
            height: Int,
            code: Int,
            message: String?
        )
    }

    fun interface PictureChooseCallback {
        fun onPictureChooseResult(filePath: String?, code: Int)
    }

    fun interface ChatPictureChooseCallback {
        fun onChatPictureChooseResult(picUri: Uri?, width: Int, height: Int, code: Int)
    }
}
