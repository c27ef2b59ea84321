/*
 * One side of a news detail view: user name, id, avatar, frame, nearby texts and icons, bottom
 * icon names and progress.
 */
package com.minetix.platform.chat.data.model.news

import com.minetix.platform.foudation.config.CommonConfigManager

class NewsDetailLeftOrRightInfo {
    var icon //图标
            : String? = null

    var headPicUrl: String? = null //个人头像

    //名字
    var name: String? = null //名称
    var userId: String? = null //用户ID

    var headIconNearbyText: String? = null //个人数值
    var headIconNearbyIconName: String? = null // 图标名
    var headIconNearbyIconNearbyText: String? = null //个人文字

    //头像框
    var headBoxImageUrl: String? = null //头像框

    //底部小图标
    var bottomIconNames: List<String>? = null

    //进度
    var progress = 0f

    // 已是完整地址时直接返回，否则拼接缩略图地址前缀
    fun getUserAvatarUrl(): String? {
        // This also matches https, since that starts with http.
        if (headPicUrl != null && headPicUrl!!.startsWith("http")) {
            return headPicUrl
        }
        val urlPrefix = CommonConfigManager.getUrlPrefix("thumbnailUrlPrefix")
        // With no configured prefix or a null path, headPicUrl comes back unchanged and may be
        // null; the prefix is joined with no separator.
        return if (!urlPrefix.isNullOrEmpty() && headPicUrl != null) {
            "${urlPrefix}${headPicUrl}"
        } else {
            headPicUrl
        }
    }
}
