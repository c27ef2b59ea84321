/*
 * Holds original and thumbnail image info for one uploaded image.
 */
package com.minetix.platform.chat.data.api.model

import com.minetix.platform.chat.data.model.message.ImageInfo

class ImageUploadModel {

    var original: ImageInfo? = null  //原图
    var thumbnail: ImageInfo? = null  //缩略图

}
