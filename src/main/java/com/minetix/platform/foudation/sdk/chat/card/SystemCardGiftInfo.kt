/*
 * Serializable gift record holding prop and instance ids, an integer prop type and an expiry time.
 */
package com.minetix.platform.foudation.sdk.chat.card

/**
 * Description: 礼物信息
 */
class SystemCardGiftInfo : java.io.Serializable {

    var propId: String? = null
    var instanceId: String? = null
    //礼物类型
    var propType: Int = 0

    //有效期
    var expireTime:Long = 0
}
