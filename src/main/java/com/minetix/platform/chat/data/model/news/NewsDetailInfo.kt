/*
 * Detail view of a news item: image names, left and right side info, text rows and a bottom
 * button.
 */
package com.minetix.platform.chat.data.model.news

class NewsDetailInfo {
    //背景图
    var bgImageName: String? = ""

    //中间图标
    var centerIconName: String? = ""

    //进度条中间图标
    var progressBarCenterIconName: String? = ""

    var leftInfo: NewsDetailLeftOrRightInfo? = null

    var rightInfo: NewsDetailLeftOrRightInfo? = null

    // 详情行
    var lines: List<NewsDetailsRowInfo>? = null

    //底部按钮
    var bottomCenterButtonInfo: NewsDetailBottomBtnInfo? = null
}
