/*
 * Holds the base URLs for message-image thumbnails and originals. They start as paths under
 * CDN_BASE_URL and can be replaced outright by the reset functions, which ChatConfigManager calls
 * with remote values.
 */
package com.minetix.platform.foudation.config

object ChatConstUrl : ConstUrl() {

    private var MESSAGE_PIC_THUMBNAIL_URL = CDN_BASE_URL + "message-asset/image/thumbnail/"
    private var MESSAGE_PIC_ORIGINAL_URL = CDN_BASE_URL + "message-asset/image/original/"

    override fun replaceAppId(appId: String, serverType: Int) {
        super.replaceAppId(appId, serverType)
        // Rebuilds both URLs from the updated CDN_BASE_URL. This discards any earlier reset
        // override, so calling replaceAppId after the config has been applied reverts the
        // configured URLs.
        MESSAGE_PIC_THUMBNAIL_URL = CDN_BASE_URL + "message-asset/image/thumbnail/"
        MESSAGE_PIC_ORIGINAL_URL = CDN_BASE_URL + "message-asset/image/original/"
    }

    /**
     * 获得图片缩率图的basrUrl
     */
    fun getThumbnailBaseUrl(): String {
        return MESSAGE_PIC_THUMBNAIL_URL
    }

    /**
     * 获得图片原图的basrUrl
     */
    fun getOriginalBaseUrl(): String {
        return MESSAGE_PIC_ORIGINAL_URL
    }

    fun resetOriginalBaseUrl(originalUrl: String){
        MESSAGE_PIC_ORIGINAL_URL = originalUrl
    }

    fun resetThumbnailBaseUrl(thumbnailUrl: String){
        MESSAGE_PIC_THUMBNAIL_URL = thumbnailUrl
    }

}
