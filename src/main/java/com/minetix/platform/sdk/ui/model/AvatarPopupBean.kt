package com.minetix.platform.sdk.ui.model

class AvatarPopupBean {
    var name: String? = null
    var type: Int = 0 // 1 查看用户信息  2 私聊 3 举报头像 4 加好友 5 删除好友 6 拉黑
    var isRed: Boolean = false
    var isTurnGray: Boolean = false

    /**
     * Values for type. The default 0 matches none of them.
     */
    companion object {
        //查看用户信息
        const val TYPE_LOOK_USER_INFO = 1

        //私聊
        const val TYPE_PRIVATE_CHAT = 2

        //举报头像
        const val TYPE_REPORT_AVATAR = 3

        //加好友
        const val TYPE_ADD_FRIEND = 4

        //删除好友
        const val TYPE_DELETE_FRIEND = 5

        //拉黑
        const val TYPE_JOIN_BLACKLIST = 6

    }

}
