/*
 * Declares the four notifications sent toward Unity, each with an optional string.
 */
package com.minetix.platform.picture.comm

interface UnityFunAPI {

    fun notifySDKInitFinish(param: String?)

    fun notifyChoosePicture(param: String?)

    fun notifyUploadPicture(param: String?)

    fun notifyChooseChatPicture(param: String?)
}
