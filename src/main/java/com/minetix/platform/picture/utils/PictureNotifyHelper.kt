/*
 * Turns each outcome of a picture or chat-picture choice into one call on the matching callback of
 * the current PictureApi, fetched from PictureSDKManager on each call. Failure outcomes pass a
 * null result alongside the outcome code, and chat pictures also pass zero width and height. When
 * no callback is set, the call is skipped and the function returns null.
 */
package com.minetix.platform.picture.utils

import android.net.Uri
import com.minetix.platform.picture.PictureApi
import com.minetix.platform.picture.PictureSDKManager

/**
 * Carries PictureFragment's results to the callbacks PictureApi holds for the current choice.
 */
object PictureNotifyHelper {
    /**
     * A getter, so each call reads the manager's api anew rather than a cached one.
     */
    private val api get() = PictureSDKManager.getInstance().api

    @JvmStatic
    fun notifyPictureSuccess(path: String?) = api.getCallback()?.onPictureChooseResult(path, PictureApi.CODE_OK)

    @JvmStatic
    fun notifyPictureCancel() = api.getCallback()?.onPictureChooseResult(null, PictureApi.CODE_CANCEL)

    @JvmStatic
    fun notifyPictureError() = api.getCallback()?.onPictureChooseResult(null, PictureApi.CODE_ERROR)

    @JvmStatic
    fun notifyPermissionDenied() = api.getCallback()?.onPictureChooseResult(null, PictureApi.CODE_PERMISSION_DENIED)

    @JvmStatic
    fun notifyChatPictureSuccess(uri: Uri?, width: Int, height: Int) =
        api.getChatPictureCallback()?.onChatPictureChooseResult(uri, width, height, PictureApi.CODE_OK)

    @JvmStatic
    fun notifyChatPictureCancel() = api.getChatPictureCallback()?.onChatPictureChooseResult(null, 0, 0, PictureApi.CODE_CANCEL)

    @JvmStatic
    fun notifyChatPictureError() = api.getChatPictureCallback()?.onChatPictureChooseResult(null, 0, 0, PictureApi.CODE_ERROR)

    @JvmStatic
    fun notifyChatPermissionDenied() =
        api.getChatPictureCallback()?.onChatPictureChooseResult(null, 0, 0, PictureApi.CODE_PERMISSION_DENIED)
}
