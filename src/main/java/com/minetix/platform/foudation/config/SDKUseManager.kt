package com.minetix.platform.foudation.config

/**
 * SDK使用管理类
 *
 */
object SDKUseManager {

    //使用状态，1代表不使用
    const val UN_USE = 1

    //聊天功能是否不可用
    var chatUnUse = false

    //社区功能是否不可用
    var communityUnUse = false

    //明月推功能是否不可用
    var friendUnUse = false

    //图片上传功能是否不可用
    var pictureUploadUnUse = false

    // 公共功能是否不可用
    var commonUnUse = false
}
