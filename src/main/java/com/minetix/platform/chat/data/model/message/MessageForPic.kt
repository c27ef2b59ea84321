/*
 * Picture chat message that keeps its image data in a MessagePicInfo and moves it through
 * sdkTypeParam as JSON under the msgImageInfo key. createSdkTypeParamToObject and parseFromDB fill
 * mPicInfo from that JSON. prepare2DB writes the whole info back, while getSdkTypeParamToServer
 * sends only original and thumbnail. The image getters prefer a local image when one is set, and
 * put the thumbnail or original base URL in front of server paths.
 */
package com.minetix.platform.chat.data.model.message

import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.foudation.config.ChatConstUrl
import com.minetix.protobuf.ChatProtobuf

import org.json.JSONObject

class MessageForPic : ChatMessage() {
    /**
     * Starts empty and is replaced only when parsing yields a non-null object; the setters change
     * it in place.
     */
    private var mPicInfo = MessagePicInfo()

    init {
        showType = MessageConstants.MSG_PIC
        sdkType = MessageConstants.MSG_SDK_PIC
    }

    override fun createSdkTypeParamToObject() {
        jsonToPicInfo(sdkTypeParam)
    }

    override fun parseFromDB() {
        super.parseFromDB()
        jsonToPicInfo(sdkTypeParam)
    }

    private fun jsonToPicInfo(content: String?) {
        // Null or empty JSON leaves the current mPicInfo unchanged.
        if (content == null || content.isEmpty()) {
            return
        }
        try {
            val root = JSONObject(content)
            val jsobj = root.optJSONObject(KEY_IMAGE_INFO)
            val pictureInfo = JSONHelper.fromJson(jsobj?.toString(), MessagePicInfo::class.java)
            // Only a non-null result replaces mPicInfo; otherwise the earlier info stays.
            if (pictureInfo != null) {
                mPicInfo = pictureInfo
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace("ChatMessage", e, "MessageForPic jsonToPicInfo error")
        }
    }

    override fun prepare2DB() {
        super.prepare2DB()
        try {
            val root = JSONObject()
            // Serializes the whole MessagePicInfo, unlike the server payload, which copies only
            // original and thumbnail.
            val jsobj = JSONObject(JSONHelper.toJson(mPicInfo))
            root.put(KEY_IMAGE_INFO, jsobj)
            sdkTypeParam = root.toString()
        } catch (e: Exception) {
            BLog.printErrStackTrace("ChatMessage", e, "MessageForPic prepare2DB error")
        }
    }

    override fun getSdkTypeParamToServer(): String {
        // Builds the msgImageInfo JSON from the two server images. There is no try block here, so
        // JSON errors reach the caller.
        val baseMessagePicInfo = BaseMessagePicInfo().apply {
            original = mPicInfo.original
            thumbnail = mPicInfo.thumbnail
        }
        val root = JSONObject()
        //不上传本地图片信息
        val jsobj = JSONObject(JSONHelper.toJson(baseMessagePicInfo))
        root.put(KEY_IMAGE_INFO, jsobj)
        return root.toString()
    }

    /**
     * Does nothing; this class reads image data from sdkTypeParam and the setters instead.
     */
    override fun parserMessage(message: ChatProtobuf.ZMMessage?) {}

    override fun getSummary(): String = ChatLanguageManager.getInstance()
            .getLangKey("zmxt_chat_94")

    fun setLocalUrl(localUrl: ImageInfo) {
        mPicInfo.local = localUrl
    }

    /**
     * 获取图片的本地资源
     */
    val localImage: ImageInfo?
        get() = mPicInfo.local

    /**
     * 获取缩略图,本地有用本地
     */
    val thumbnail: ImageInfo?
        get() = if (mPicInfo.local != null) {
            mPicInfo.local
        } else {
            mPicInfo.thumbnail
        }

    /**
     * 获取缩略图url, 本地图片不带前缀，服务端图片url需要带前缀
     */
    val thumbnailUrl: String?
        get() {
            // A local image always wins, and its url is returned with no prefix, even when that
            // url is null.
            if (mPicInfo.local != null) {
                return mPicInfo.local?.url
            }
            val thumbnailUrl = mPicInfo.thumbnail?.url
            var thumbnailUrlWithDomain: String? = null
            // A null or empty server path gives null; "a/b.jpg" becomes the thumbnail base URL
            // followed by "a/b.jpg".
            if (thumbnailUrl?.isEmpty() == false) {
                thumbnailUrlWithDomain = ChatConstUrl.getThumbnailBaseUrl() + thumbnailUrl
            }
            return thumbnailUrlWithDomain
        }

    /**
     * 获取原图，本地有用本地
     */
    val original: ImageInfo?
        get() = if (mPicInfo.local != null) {
            mPicInfo.local
        } else {
            mPicInfo.original
        }

    /**
     * 获取原图地址
     */
    val originalUrl: String?
        get() {
            if (mPicInfo.local != null) {
                return mPicInfo.local?.url
            }
            val originalUrl = mPicInfo.original?.url
            var originalUrlWithDomain: String? = null
            // Same rule as the thumbnail, using the original base URL.
            if (originalUrl?.isEmpty() == false) {
                originalUrlWithDomain = ChatConstUrl.getOriginalBaseUrl() + originalUrl
            }
            return originalUrlWithDomain
        }

    /**
     * True when either server image is missing, whatever the local image is.
     */
    val isOriginOrThumbnailEmpty: Boolean
        get() = mPicInfo.thumbnail == null || mPicInfo.original == null

    /**
     * Replaces both server images and leaves the local image as it is.
     */
    fun setImage(original: ImageInfo?, thumbnail: ImageInfo?) {
        mPicInfo.original = original
        mPicInfo.thumbnail = thumbnail
    }

    companion object {
        /**
         * JSON key shared by the database and server payloads.
         */
        const val KEY_IMAGE_INFO = "msgImageInfo"
    }
}
