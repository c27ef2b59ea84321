/*
 * Sends a chat picture choice to the Unity side as a JSON Result holding the Uri path, the code
 * and an empty mark. The width and height are not sent.
 */
package com.minetix.platform.picture.impl

import android.net.Uri
import com.minetix.platform.base.log.BLog
import com.minetix.platform.picture.PictureApi
import com.minetix.platform.picture.comm.UnityManager
import com.minetix.platform.picture.model.Result
import com.minetix.platform.picture.utils.Utils

class UnityChatPictureCallback : PictureApi.ChatPictureChooseCallback {
    companion object {
        private const val TAG = "UnityChatPictureCallback"
    }

    override fun onChatPictureChooseResult(picUri: Uri?, width: Int, height: Int, code: Int) {
        // Nothing is sent while UnityManager.API is null, and exceptions are logged rather than
        // rethrown.
        try {
            UnityManager.API?.notifyChooseChatPicture(
                Utils.toJson(
                    Result(picUri?.path, code, "")
                )
            )
        } catch (e: Exception) {
            BLog.e(TAG, "onChatPictureChooseResult error:" + e.message)
        }
    }
}
