/*
 * Holds font settings as a nullable string-keyed map, null until assigned.
 */
package com.minetix.platform.foudation.dynamic.text.model

/**
 * 存储字体参数
 */
class TextFontConfigModel {

    var fontName: Map<String, Any>? = null

}
