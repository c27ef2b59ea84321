/*
 * Holds optional original and thumbnail image descriptors, both null until assigned.
 */
package com.minetix.platform.chat.data.model.message

open class BaseMessagePicInfo {

    var original: ImageInfo? = null

    var thumbnail: ImageInfo? = null

}
