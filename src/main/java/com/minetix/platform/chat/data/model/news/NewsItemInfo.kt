/*
 * News message content: time, title text, body text and an optional detail view.
 */
package com.minetix.platform.chat.data.model.news

// 消息样式
class NewsItemInfo {

    //时间
    var time: Long = 0

    //标题
    var titleInfo: NewsContentInfo? = null

    //内容
    var contentInfo: NewsContentInfo? = null

    var detailInfo: NewsDetailInfo? = null
}
