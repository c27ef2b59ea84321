/*
 * A news tab: name, name type, chat channel type and no-channel data.
 */
package com.minetix.platform.chat.data.model.news

class NewsTabBean {
    var name: String? = null //标题名称
    var nameType = 0 //名称类型
    var chatChannelType = 0 //聊天频道类型
    // 无频道时对应的字段模型
    var noChannel: NewsTabNonChannelBean? = null
}
