/*
 * Picture info that adds an optional local image to BaseMessagePicInfo.
 */
package com.minetix.platform.chat.data.model.message

class MessagePicInfo : BaseMessagePicInfo() {
    var local: ImageInfo? = null

}
