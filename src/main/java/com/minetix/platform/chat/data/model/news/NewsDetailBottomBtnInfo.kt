package com.minetix.platform.chat.data.model.news

/**
 * Bottom centre button of a detail view; every field defaults to null.
 */
class NewsDetailBottomBtnInfo {
    var title: String? = null //标题
    var titleType = 0 //标题类型
    // 按钮样式详情
    var titleColor: String? = null // 标题颜色
    var bgImage //背景图
            : String? = null
    //点击参数
    var clickParam: String? = null //点击参数
}
