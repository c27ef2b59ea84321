/*
 * Extra per-message data: emoji reply groups, a security-check flag and a click count.
 * setIconReplyContainsSelf marks each reply group that holds the logged-in user's id.
 */
package com.minetix.platform.chat.data.model.message

import com.minetix.platform.base.kernel.account.AccountHelper

class ChatMessageExtInfo {

    /**
     * 表情回复
     */
    var iconReply: ArrayList<MessageExtIconReplyBean>? = null

    /**
     * 需要安全检测
     */
    var needSecurityCheck = 0

    /**
     * 点击对应的表情数量
     */
    var rightIconClickCount = 0


    /**
     * 处理表情是否点击过 判断是否存在自己的id
     */
    fun setIconReplyContainsSelf() {
        val list = iconReply
        // A null or empty list leaves nothing to mark.
        if (list == null || list.isEmpty()) {
            return
        }
        for (bean in list) {
            val ids = bean.userIds
            // A group whose userIds is null is set to false, so an earlier true value is also
            // cleared.
            bean.hasSelf = ids != null && ids.contains(AccountHelper.getInstance().userId)
        }
    }

}
