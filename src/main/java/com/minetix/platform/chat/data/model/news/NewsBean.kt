/*
 * Holds one news message for chat, with channel, game, user and upvote fields plus a nested
 * NewsItemInfo, and offers an upvote label and a shallow copy.
 */
package com.minetix.platform.chat.data.model.news

import com.minetix.platform.base.log.BLog

class NewsBean : Cloneable {
    var lastUpdateTime: Long = 0
    var newsId: String? = null
    var channelType = 0
    var channelId: String? = null
    var gameType = 0 //游戏类型
    var sdkType = 0 //游戏SDK适配版本
    var gameEventId: String? = null //游戏ID
    var showType = 0 //消息展示类型
    var userId: String? = null //用户ID
    var extra: NewsItemInfo? = null
    var createTime: Long = 0
    var appId: String? = null

    //点赞数量
    var upvoteCount = 0

    /**
     * Gives a bracketed count such as 【3】 when upvoteCount is 3, and an empty string when it is
     * zero or negative.
     */
    val upvoteCountS: String
        get() = if (upvoteCount > 0) {
            "【$upvoteCount】"
        } else {
            ""
        }

    fun copyModel(): NewsBean {
        return clone()
    }

    public override fun clone(): NewsBean {
        return try {
            // This is a shallow copy, so the copy shares the same extra object.
            val newsBean = super.clone()
            if (newsBean is NewsBean) {
                newsBean
            } else {
                NewsBean()
            }
        } catch (e: CloneNotSupportedException) {
            BLog.printErrStackTrace("NewsBean", e, "clone error")
            NewsBean()
        }
    }
}
