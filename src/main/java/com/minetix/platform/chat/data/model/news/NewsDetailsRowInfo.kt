/*
 * One detail row with left, center and right text cells.
 */
package com.minetix.platform.chat.data.model.news

// 情报内容行
class NewsDetailsRowInfo {

    var leftTextInfo: NewsContentInfo? = null

    var centerTextInfo: NewsContentInfo? = null

    var rightTextInfo: NewsContentInfo? = null

}
