/*
 * Serializable description of one text line: its content, highlighted special words, plain
 * replacement words, an optional colour string and an integer content type.
 */
package com.minetix.platform.foudation.sdk.chat.card

import java.io.Serializable

class SystemCardMultiplyLineInfo: Serializable {

    // 需要替换的内容
    var lineContent: String? = null

    /** 可点击高亮内容  */
    // @特殊词语
    var specialWords: List<ContentWord>? = null

    // 替换内容
    // -- 替换的不高亮
    var replaceWords: List<ContentWord>? = null

    var textColor: String? = null

    /**
     * Defaults to 1 when nothing sets it.
     */
    var lineContentType: Int = 1

    companion object {
        private const val serialVersionUID: Long = 907912330351858065
    }
}
