/*
 * A Serializable user snapshot for a card: the id, the name and its colour, the role type, an
 * avatar URL or local icon name, and the last update time.
 */
package com.minetix.platform.foudation.sdk.chat.card

import java.io.Serializable

class SystemCardUserInfo: Serializable {
    var userId: String = ""
    var userName: String? = null

    var roleType: Int = 0

    var headPicUrl: String? = null

    /** 头像图标名称  */
    // -- 对应客户端本地资源名称
    var headPicName: String? = null
    var lastUpdateTime: Long = 0
    /** 用户名色值  */
    var userNameColor: String? = null

    companion object {
        private const val serialVersionUID: Long = -241204738695373002
    }

}
