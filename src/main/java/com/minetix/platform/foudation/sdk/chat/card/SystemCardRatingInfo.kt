/*
 * Serializable rating data: an icon name, a count, and size and spacing values that default to 12
 * and -6.
 */
package com.minetix.platform.foudation.sdk.chat.card

import java.io.Serializable

class SystemCardRatingInfo : Serializable {

    var size = 12 // 图片大小
    var iconImageName: String? = null
    var space = -6 // 图片间隔
    var count: Int = 0

    companion object {
        private const val serialVersionUID: Long = -7632174885245160088
    }
}
