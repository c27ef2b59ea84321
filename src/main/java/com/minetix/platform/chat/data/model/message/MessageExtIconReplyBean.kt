/*
 * One emoji reaction group: its type, the ids of the users who reacted, a flag for the current
 * user, and the user count as text.
 */
package com.minetix.platform.chat.data.model.message

/**
 * 消息Reaction点赞Emoji回复人数
 */
class MessageExtIconReplyBean {

    /**
     * 表情类型
     */
    var type = 0

    /**
     * 回复该表情的用户id
     */
    var userIds: List<String>? = null

    /**
     * 处理表情是否点击过 判断是否存在自己的id
     */
    var hasSelf = false

    /**
     * 计算 表情的数量（人数）
     */
    val countContent: String
        get() {
            // Null userIds counts as zero and gives "0"; three ids give "3".
            val size = if (userIds == null) 0 else userIds!!.size
            return size.toString()
        }
}
