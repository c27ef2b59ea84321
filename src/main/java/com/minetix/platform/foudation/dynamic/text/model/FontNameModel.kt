/*
 * Holds a default regular and bold font name, both initially empty.
 */
package com.minetix.platform.foudation.dynamic.text.model

/**
 * 默认字体参数
 */
class FontNameModel {
    var regularName: String = ""
    var boldName: String = ""
}
