/*
 * Reads display settings from a loosely typed style map, whose keys are the string constants
 * declared here, and turns them into text, image URLs, colors, text sizes, margins and padding for
 * Android views. Most readers fall back to 0, null, "" or the raw text when an entry is missing or
 * has the wrong type. getTextContentByShowStyle builds prefix, main value and suffix through two
 * private builders, which decide which parts go through LanguageInterface.getLangKey. The layout
 * setters read dp values with getInt or getFloat and convert them with QMUIDisplayHelper before
 * applying them. All members sit in the companion object and keep no state.
 */
package com.minetix.platform.sdk.ui.widget.name

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.qmui.util.QMUIDisplayHelper
import com.minetix.platform.foudation.dynamic.language.LanguageInterface
import com.minetix.platform.sdk.ui.widget.toCDNUrl

class NameUtils {
    companion object {
        const val IMAGE_NAME_TYPE = "imageNameType"
        const val IMAGE_NAME_TYPE_0 = 0
        const val IMAGE_NAME_TYPE_1 = 1
        /** { imageNameType: 类型【0：{0}以传入的值替换。1：固定值 】 } **/
        const val IMAGE_NAME_FORMAT = "imageNameFormat"
        const val IMAGE_HEIGHT = "imageHeight"
        const val IMAGE_WIDTH = "imageWidth"
        //背景图：
        const val BG_IMAGE_MIN_WIDTH = "bgImageMinWidth"
        //包含的文字内容的格式（contentType为1,2,3时使用）
        const val CONTENT_FORMAT = "contentFormat"
        //文字类型 【0：文本，1：contentFormat以值格式化后多语言，2：contentFormat中{0}替换为值后多语言，3：contentFormat多语言，4：值多语言】
        const val CONTENT_TYPE = "contentType"
        const val CONTENT_TYPE_0 = 0
        const val CONTENT_TYPE_1 = 1
        const val CONTENT_TYPE_2 = 2
        const val CONTENT_TYPE_3 = 3
        const val CONTENT_TYPE_4 = 4
        //前缀文字
        const val TEXT_PREFIX = "textPrefix"
        //前缀文字的内容类型
        const val TEXT_PREFIX_CONTENT_TYPE = "textPrefixContentType"
        //后缀文字
        const val TEXT_SUFFIX = "textSuffix"
        //前缀/后缀文字的内容类型：0：文本，1：转成多语言
        const val PRE_OR_SUFFIX_CONTENT_TYPE_0 = 0
        const val PRE_OR_SUFFIX_CONTENT_TYPE_1 = 1
        //后缀文字的内容类型
        const val TEXT_SUFFIX_CONTENT_TYPE = "textSuffixContentType"
        //查找id,匹配服务器的id
        const val ORIGINAL_SERVER_ID = "originalServerId"

        /***************工具方法***************/
        const val SHOW_TYPE = "showType"
        /**
         * A missing or non-numeric entry gives 0, and numbers are truncated, so 2.0 gives 2 while
         * the string "2" gives 0.
         */
        fun getShowType(showStyle: Map<*, *>) : Int {
            val obj = showStyle[SHOW_TYPE]
            return if (obj != null && obj is Number) {
                obj.toInt()
            } else {
                0
            }
        }

        /**
         * Only a numeric content type whose Int value is 1 sends the text through getLangKey. A
         * missing or non-numeric type returns the text unchanged, and so does any other number,
         * such as 0 or the string "1".
         */
        private fun buildPreOrSuffixContent(
            value: String,
            contentType: Any?,
            languageInterface: LanguageInterface,
        ): String {
            var content = value
            if (contentType != null && contentType is Number) {
                val type = contentType.toInt()
                when (type) {
                    PRE_OR_SUFFIX_CONTENT_TYPE_1 -> {
                        content = languageInterface.getLangKey(value)
                    }
                }
            }

            return content
        }

        /**
         * Each type makes one getLangKey call: type 1 passes the format and value as separate
         * arguments, and type 2 substitutes first, so format "{0}_vip" with value "Ann" becomes
         * getLangKey("Ann_vip"). Type 3 ignores the value. Type 0 and unlisted types such as 7
         * return the value unchanged.
         */
        private fun buildValueContent(
            value: String,
            contentType: Int,
            contentFormat: String,
            languageInterface: LanguageInterface,
        ): String {
            var content = value
            when (contentType) {
                CONTENT_TYPE_1->{
                    content = languageInterface.getLangKey(contentFormat, value)
                }
                CONTENT_TYPE_2->{
                    content = languageInterface.getLangKey(contentFormat.replace("{0}", value))
                }
                CONTENT_TYPE_3->{
                    content = languageInterface.getLangKey(contentFormat)
                }
                CONTENT_TYPE_4-> {
                    content = languageInterface.getLangKey(value)
                }
            }

            return content
        }
        /**
         * {
         *      "contentType": 1, //文字类型 【0：文本，1：contentFormat以值格式化后多语言，2：contentFormat中{0}替换为值后多语言，3：contentFormat多语言，4：值多语言】
         *      "textPrefix": "" //前缀文字
         *      "textSuffix": "" //后缀文字
         *      "contentFormat": "%s超級大咖" //包含的文字内容的格式（contentType为1,2,3时使用）
         *      "textPrefixContentType:  前缀文字的内容类型：【0：text不多语言化，1：转成多语言】, 默认0
         *      "textSuffixContentType:  后缀文字的内容类型：【0：text不多语言化，1：转成多语言】, 默认0
         * }
         */
        fun getTextContentByShowStyle(
            messageShowSenderStyle: Map<*, *>,
            value: String?,
            languageInterface: LanguageInterface,
        ): String {
            // Parts are appended in the order prefix, main content, suffix. A missing prefix or
            // suffix key adds nothing, and a present value of any type is used through toString.
            val content = StringBuilder("")
            messageShowSenderStyle[TEXT_PREFIX]?.let { textPrefix->
                val prefixContentType = messageShowSenderStyle[TEXT_PREFIX_CONTENT_TYPE]
                content.append(buildPreOrSuffixContent(textPrefix.toString(), prefixContentType, languageInterface))
            }

            // A non-numeric contentType such as "1" leaves type 0, so the raw value is shown. A
            // null value becomes "", so every type still yields a String.
            var contentType = CONTENT_TYPE_0
            val trueValue = value ?: ""
            messageShowSenderStyle[CONTENT_TYPE]?.let {
                if (it is Number) {
                    contentType = it.toInt()
                }
            }
            // When contentFormat is missing, types 1 to 3 build their getLangKey argument from an
            // empty format.
            var contentFormat = ""
            messageShowSenderStyle[CONTENT_FORMAT]?.let {
                contentFormat = it.toString()
            }

            content.append(buildValueContent(trueValue, contentType, contentFormat, languageInterface))
            messageShowSenderStyle[TEXT_SUFFIX]?.let { textSuffix->
                val suffixContentType = messageShowSenderStyle[TEXT_SUFFIX_CONTENT_TYPE]
                content.append(buildPreOrSuffixContent(textSuffix.toString(), suffixContentType, languageInterface))
            }

            return content.toString()
        }

        /***************imageNameType*********/
        fun getImageUrl(
            messageShowSenderStyle: Map<*, *>,
            value: String?,
        ): String? {
            // Without imageNameFormat the result is null. Every other path returns the chosen
            // string passed through toCDNUrl.
            messageShowSenderStyle[IMAGE_NAME_FORMAT]?.let {
                val format = it.toString()
                // A present but non-numeric type counts as 0, the same as a missing one. Only a
                // numeric type other than 0 keeps the format fixed.
                val imageNameType = messageShowSenderStyle[IMAGE_NAME_TYPE]?.let { imageNameType->
                    if (imageNameType is Number) {
                        imageNameType.toInt()
                    } else 0
                }?: IMAGE_NAME_TYPE_0
                // Example: format "badge_{0}.png" with value "5" gives "badge_5.png" for type 0,
                // and a null value gives "badge_.png". With type 1 the text stays "badge_{0}.png".
                return (if (imageNameType == IMAGE_NAME_TYPE_0) {
                    format.replace("{0}", value ?: "")
                } else format).toCDNUrl()
            }
            return null
        }

        /***************textColor***************************/
        fun setTextColorAndSize(messageShowSenderStyle: Map<*, *>, view: TextView) {
            view?.let {
                // A missing or unparsable textColor falls back to black. A missing fontSize gives
                // 0, which is assigned to textSize and read in sp.
                val color = getColor(messageShowSenderStyle, TEXT_COLOR)
                it.setTextColor(color?:Color.BLACK)

                val fontSize = getInt(messageShowSenderStyle, FONT_SIZE)
                it.textSize = fontSize.toFloat()
            }
        }

        /**
         * {
         *      "spanLeftMargin":0, //span左边距
         *      "spanRightMargin":0, //span右边距
         *      "spanLeftPadding":0, //span左内边距
         *      "spanRightPadding":8, //span右内边距
         * }
         * set lp and param
         */
        const val SPAN_RIGHT_MARGIN = "spanRightMargin"
        const val SPAN_LEFT_MARGIN = "spanLeftMargin"
        const val DENSITY = 3
        /**
         * Only the left and right margins are written, from dp values where a missing key gives 0.
         * The top and bottom margins of layoutParams keep their values.
         */
        fun setViewHMargin(
            layoutParams: ViewGroup.MarginLayoutParams,
            messageShowSenderStyle: Map<*, *>,
        ) {
            val rightMargin = getInt(messageShowSenderStyle, SPAN_RIGHT_MARGIN).run {
                QMUIDisplayHelper.dpToPx(this)
            }
            val leftMargin =  getInt(messageShowSenderStyle, SPAN_LEFT_MARGIN).run {
                QMUIDisplayHelper.dpToPx(this)
            }
            layoutParams.leftMargin = leftMargin
            layoutParams.rightMargin = rightMargin
        }

        const val SPAN_LEFT_PADDING = "spanLeftPadding"
        const val SPAN_RIGHT_PADDING = "spanRightPadding"
        const val SPAN_TOP_PADDING = "spanTopPadding"
        const val SPAN_BOTTOM_PADDING = "spanBottomPadding"
        fun setViewHPadding(
            messageShowSenderStyle: Map<*, *>,
            view: View
        ) {
            // Top and bottom padding are reset to 0, which replaces any vertical padding the view
            // already had.
            val rightPadding = getInt(messageShowSenderStyle, SPAN_RIGHT_PADDING).run {
                QMUIDisplayHelper.dpToPx(this)
            }
            val leftPadding = getInt(messageShowSenderStyle, SPAN_LEFT_PADDING).run {
                QMUIDisplayHelper.dpToPx(this)
            }
            view.setPadding(leftPadding, 0, rightPadding, 0)
        }

        /**
         * Unlike setViewHPadding, this also sets top and bottom padding. Horizontal values are
         * read as Int, so 8.5 becomes 8, while vertical values keep their fraction as Float before
         * dpToPxHandleZero.
         */
        fun setViewPadding(
            messageShowSenderStyle: Map<*, *>,
            view: View
        ) {
            val rightPadding = getInt(messageShowSenderStyle, SPAN_RIGHT_PADDING).run {
                QMUIDisplayHelper.dpToPxHandleZero(this)
            }
            val leftPadding = getInt(messageShowSenderStyle, SPAN_LEFT_PADDING).run {
                QMUIDisplayHelper.dpToPxHandleZero(this)
            }
            val topPadding = getFloat(messageShowSenderStyle, SPAN_TOP_PADDING).run {
                QMUIDisplayHelper.dpToPxHandleZero(this)
            }
            val bottomPadding = getFloat(messageShowSenderStyle, SPAN_BOTTOM_PADDING).run {
                QMUIDisplayHelper.dpToPxHandleZero(this)
            }
            view.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
        }


        /**
         *
         * {
         *      "spanColor": "#000000", //span背景颜色
         *      "spanRadius": 8, //span圆角
         *      "spanHeight": 8, //span高度
         *      "isBold":1 //字体是否加粗，0：否，1：是    默认0
         * }
         */
        //spanColor
        const val SPAN_COLOR = "spanColor"
        const val SPAN_RADIUS = "spanRadius"
        const val SPAN_HEIGHT = "spanHeight"
        const val IS_BOLD = "isBold"
        const val TEXT_IS_BOLD = 1


        const val FONT_NAME = "fontName"
        const val TEXT_COLOR = "textColor"
        const val FONT_SIZE = "fontSize"

        //值为"0"时是否显示，不填默认不显示, 0:不显示，1：显示
        const val IS_SHOW_ZERO_VALUE = "isShowZeroValue"
        /**
         * The result is true for every value when isShowZeroValue is numerically 1. Otherwise only
         * the exact string "0" is hidden. Examples: ("0", null) gives false, ("0", 1) gives true,
         * ("0", "1") gives false because a string flag is not a Number, and ("0.0", null) gives
         * true.
         */
        fun showPropertyValue(value: String, isShowZeroValue: Any?): Boolean {
            //0:不显示，1：显示
            try {
                var isShow = 0
                isShowZeroValue?.let {
                    if (it is Number) {
                        isShow = try {
                            it.toInt()
                        } catch (e: Exception) {
                            0
                        }
                    }
                }
                return if (isShow == 1) {
                    true
                } else {
                    value != "0"
                }
            } catch (e: Exception) {
                return true
            }
        }

        /**
         * The entry's string form goes to Color.parseColor, for example "#000000". A missing key
         * returns null, and a string parseColor rejects is logged under TAG and also returns null.
         */
        fun getColor(messageShowSenderStyle: Map<*, *>, key: String): Int? {
            val obj = messageShowSenderStyle[key]
            if (obj != null) {
                try {
                    return Color.parseColor(obj.toString())
                } catch (e: Exception) {
                    BLog.printErrStackTrace(TAG, e, "getColor error : ")
                }
            }

            return null
        }

        /**
         * Numbers are truncated toward zero, so 8.9 gives 8. Missing or non-numeric entries give
         * 0, including numeric strings such as "8".
         */
        fun getInt(messageShowSenderStyle: Map<*, *>, key: String) : Int {
            val obj = messageShowSenderStyle[key]
            return if (obj != null && obj is Number) {
                obj.toInt()
            } else {
                0
            }
        }

        /**
         * Follows the same rules as getInt but keeps fractions, so 2.5 stays 2.5 and "2.5" gives
         * 0f.
         */
        fun getFloat(messageShowSenderStyle: Map<*, *>, key: String): Float {
            val obj = messageShowSenderStyle[key]
            return if (obj != null && obj is Number) {
                obj.toFloat()
            } else {
                0f
            }
        }

        const val TAG = "NameUtils"
    }

}
