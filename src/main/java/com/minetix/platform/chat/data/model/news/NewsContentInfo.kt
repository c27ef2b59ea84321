/*
 * One text piece of a news card: content text, its type, two ContentWord lists and a background
 * image name.
 */
package com.minetix.platform.chat.data.model.news

import com.minetix.platform.foudation.sdk.chat.card.ContentWord

class NewsContentInfo {
    var content: String? = null
    var contentType = 0

    var replaceWords: List<ContentWord>? = null
    var specialWords: List<ContentWord>? = null

    /**
     * 背景图
     */
    var bgImageName: String? = null
}
