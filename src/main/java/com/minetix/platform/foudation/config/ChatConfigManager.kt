/*
 * Applies the remote chat configuration map to app-wide state through two BaseConfigManager hooks.
 * initResourceConfig copies complete url/md5/version triples for UI icons, localization, colors
 * and text size into one lazily created CommonUIConfig. initConfigResult runs the base handling
 * first, then pushes the chat server URL to RetrofitManager, sets the icon and message-image URL
 * prefixes in ChatConstUrl, and sets the send timeout. The head box top margin and the decoration
 * styles are read through getConfigValue on first request and cached in fields, and later calls
 * return the cached values.
 */
package com.minetix.platform.foudation.config

import com.minetix.platform.base.qmui.util.QMUIDisplayHelper
import com.minetix.platform.foudation.config.model.CommonUIConfig
import com.minetix.platform.foudation.data.model.HeadBoxDecorationsStyleBean
import com.minetix.platform.http.RetrofitManager

object ChatConfigManager : BaseConfigManager() {
    private const val TAG = "ChatConfigManager"

    //KEY assembly
    private const val KEYMessageImageURLPrefix = "messageImageUrlPrefix"
    /**
     * Sub-keys of the messageImageUrlPrefix map, read only by resetMessageImageUrl.
     */
    private const val KEYMessageImageThumbnail = "thumbnail"
    private const val KEYMessageImageOriginal = "original" //原图
    /**
     * A non-empty value under this key replaces the CDN icon prefix in ChatConstUrl. An empty
     * string leaves the current prefix in place.
     */
    const val KEY_MESSAGE_RIGHT_ICON_URL = "messageBubbleIconUrlPrefix"
    private const val headBoxDecorationsStyle = "headBoxDecorationsStyle"
    private const val KEYMessageBubbleImageNameFormat = "messageBubbleImageNameFormat"
    /**
     * The numeric value under this key is multiplied by screen density in getHeadBoxTopMarginPx to
     * give pixels.
     */
    const val headBoxTopMarginKey = "headBoxTopMargin"
    /**
     * A numeric value under this key overwrites timeForSendMessageTimeOut.
     */
    const val KEY_SEND_MESSAGE_TIME_OUT = "timeForSendMessageTimeOut"

    const val CHAT_TAB_CUSTOM: Int = 1

    /**
     * Stays null until a complete triple arrives in initResourceConfig. If none of the four groups
     * is complete, it stays null.
     */
    private var mUIConfig: CommonUIConfig? = null

    fun getUIConfig(): CommonUIConfig? = mUIConfig


    //防止重复解析的标志
    var headBoxTopMargin: Int? = null
    /**
     * Null means the styles have not been parsed yet. After the first call it holds a map, which
     * may be empty, so the config is not read again.
     */
    private var headBoxDecorationsStyleMap: HashMap<String, HeadBoxDecorationsStyleBean>? = null

    /*频道消息 展示发送者信息样式*/
    const val KEYMessageSenderInfoShowStyle = "messageSenderInfoShowStyle"

    /** 消息自动翻译  */
    const val enableAutoTranslate: String = "messageAutoTranslate"

    // 聊室，个聊，Ｔab过滤属性
    const val communityType: String = "communityType"
    const val name: String = "name"

    /**
     * now
     * group         普通
     * live  open     聊室
     * friend         个聊
     * custom         自定义
     */
    const val tabType: String = "tabType"

    /** young   年轻型  formal逻辑型  bubble气泡型  custom自定义样式  */
    const val subTabType: String = "subTabType"

    // young subtab类型
    const val noChannel: String = "noChannel"

    const val headPicUrl: String = "headPicUrl"
    const val selectHeadPicUrl: String = "selectHeadPicUrl"

    /*气泡消息是否显示发送者姓名
      1、显示，默认
      2、不显示
    */
    const val KEYChannelMessageShowSenderKey: String = "channelMessageShowSenderKey"

    /*气泡消息是否显示自己*/
    const val KEYchannelMessageShowSelfInfoKey: String = "channelMessageShowSelfInfoKey"


    /*name
     1:本语 ， 2:中文 ， 3:英文  4:日语 5:IPA音标 6:罗马音
   */
    const val nameType: String = "nameType"

    //SubTab类型  1 A  2 B  3 C
    const val subTabV1: String = "subTabV1"

    /*包含子channel情况
      1:包含，默认 2:不包含
    */
    const val includeSubTabs: String = "includeSubTabs"


    /*关联的社区类型：
      1	固定推荐社区
      2	开聊时自由选择
   */
    const val relativeChatChannelType = "relativeChatChannelType"

    /*社团信息展示区域
      1:本语言，2:中文，3:罗马音，4:英文，5:日语，6:IPA音标
   */
    const val showContentType = "showContentType"


    /*关联的模块类型：
      1	固定推荐擂台
      2	开聊时自由选择
   */
    const val relativeModuleType = "relativeModuleType"


    /** 聊室类型，频道样式,1:年轻型（young），2:逻辑型（formal），3:气泡型（bubble），4:sub tabs(subTabs)，5：自定义（custom）  */
    const val viewType: String = "viewType"

    /**
     * 发消息超时时间， 默认10 ，单位s
     * 远端配置下发后再从远端获取
     */
    var timeForSendMessageTimeOut: Int = 10


    override val remoteBubbleImageNameKey: String
        get() = KEYMessageBubbleImageNameFormat

    /**
     * Each group is applied only when all three values are present and non-empty, and a partial
     * group leaves earlier values untouched. Values pass through toString, so a numeric version of
     * 3.0 is stored as "3.0".
     */
    override fun initResourceConfig(result: Map<String, Any>) {
        val uiResourceUrl = result.get("androidUIResourceUrl")?.toString()
        val uiMd5 = result.get("androidUIResourceMd5")?.toString()
        val uiVersion = result.get("androidUIResourceVersion")?.toString()
        // For example, if the url and md5 are set but the version is missing, the UI icon fields
        // are not changed.
        if (!uiResourceUrl.isNullOrEmpty() && !uiMd5.isNullOrEmpty() && !uiVersion.isNullOrEmpty()) {
            addUiIconToConfig(uiResourceUrl, uiMd5, uiVersion)
        }

        val languageMd5 = result.get("localizationResourceMd5")?.toString()
        val languageUrl = result.get("localizationResourceUrl")?.toString()
        val languageVersion = result.get("localizationResourceVersion")?.toString()
        if (!languageMd5.isNullOrEmpty() && !languageUrl.isNullOrEmpty() && !languageVersion.isNullOrEmpty()) {
            addLanguageToConfig(languageUrl, languageMd5, languageVersion)
        }

        val colorMd5 = result.get("UIColorConfigMd5")?.toString()
        val colorUrl = result.get("UIColorConfigUrl")?.toString()
        val colorVersion = result.get("UIColorConfigVersion")?.toString()
        if (!colorMd5.isNullOrEmpty() && !colorUrl.isNullOrEmpty() && !colorVersion.isNullOrEmpty()) {            addColorToConfig(colorUrl, colorMd5, colorVersion)
        }

        val textSizeMd5 = result.get("fontSizeTextMd5")?.toString()
        val textSizeUrl = result.get("fontSizeTextUrl")?.toString()
        val textSizeVersion = result.get("fontSizeTextVersion")?.toString()
        if (!textSizeMd5.isNullOrEmpty() && !textSizeUrl.isNullOrEmpty() && !textSizeVersion.isNullOrEmpty()) {
            addTextSizeToConfig(textSizeUrl, textSizeMd5, textSizeVersion)        }
    }

    override fun initConfigResult(result: Map<String, Any>) {
        // The base handling runs before the chat-specific keys below.
        super.initConfigResult(result)
        if (result.containsKey("serverApiUrl")) {
            baseChatUrl = (result["serverApiUrl"] ?: "").toString()
            // The same string goes to RetrofitManager so that chat requests use the configured
            // server.
            RetrofitManager.getInstance().initChatUrl(baseChatUrl.toString())
        }
        if (result.containsKey(KEY_MESSAGE_RIGHT_ICON_URL)) {
            val iconUrlPrefix = (result[KEY_MESSAGE_RIGHT_ICON_URL] ?: "").toString()
            if (iconUrlPrefix.isNotEmpty()) {
                ChatConstUrl.resetCdnIconUrlPrefix(iconUrlPrefix)
            }
        }

        if (result.containsKey(KEY_SEND_MESSAGE_TIME_OUT)) {
            val timeoutConf = result.get(KEY_SEND_MESSAGE_TIME_OUT)
            // Values that are not numbers, such as the string "15", are ignored. A Double such as
            // 12.7 is truncated to 12.
            if (timeoutConf is Number) {
                timeForSendMessageTimeOut = timeoutConf.toInt()
            }
        }

        resetMessageImageUrl(result)
    }

    /**
     * Does nothing unless the value is a non-empty map. Inside the map, original and thumbnail are
     * applied independently, so one can be overridden while the other keeps its default.
     */
    private fun resetMessageImageUrl(result: Map<String, Any>) {
        val prefixConfig = result[KEYMessageImageURLPrefix]
        //未配置时保留默认地址
        if (prefixConfig !is Map<*, *> || prefixConfig.isEmpty())
            return

        //原图
        val originalUrl: String? = prefixConfig[KEYMessageImageOriginal]?.toString()
        if (!originalUrl.isNullOrEmpty())
            ChatConstUrl.resetOriginalBaseUrl(originalUrl)

        //缩率图
        val thumbnailUrl: String? = prefixConfig[KEYMessageImageThumbnail]?.toString()
        if (!thumbnailUrl.isNullOrEmpty())
            ChatConstUrl.resetThumbnailBaseUrl(thumbnailUrl)
    }

    /**
     * The four add* helpers share one pattern: create the config if missing, then overwrite only
     * their own three fields. The other groups' fields are left as they were.
     */
    private fun addUiIconToConfig(uiIconUrlPrefix: String, md5: String, version: String) {
        if (mUIConfig == null) {
            mUIConfig = CommonUIConfig()
        }
        mUIConfig!!.uiUrl = uiIconUrlPrefix
        mUIConfig!!.uiMd5 = md5
        mUIConfig!!.uiVersion = version
    }

    private fun addLanguageToConfig(language: String, md5: String, version: String) {
        if (mUIConfig == null) {
            mUIConfig = CommonUIConfig()
        }
        mUIConfig!!.languageUrl = language
        mUIConfig!!.languageMd5 = md5
        mUIConfig!!.languageVersion = version
    }

    /**
     * The parameter name aside, this stores the color config URL.
     */
    private fun addColorToConfig(languageUrlPrefix: String, md5: String, version: String) {
        if (mUIConfig == null) {
            mUIConfig = CommonUIConfig()
        }
        mUIConfig!!.colorConfigUrl = languageUrlPrefix
        mUIConfig!!.colorConfigMd5 = md5
        mUIConfig!!.colorConfigVersion = version
    }

    private fun addTextSizeToConfig(textSizeUrlPrefix: String, md5: String, version: String) {
        if (mUIConfig == null) {
            mUIConfig = CommonUIConfig()
        }
        mUIConfig!!.textSizeConfigUrl = textSizeUrlPrefix
        mUIConfig!!.textSizeConfigMd5 = md5
        mUIConfig!!.textSizeConfigVersion = version
    }

    /**
     * Computed once and then cached. A missing or non-numeric value yields 0. For example, a value
     * of 8.5 with density 2.75 gives 23.375, which toInt truncates to 23. The result stays fixed
     * until headBoxTopMargin is set back to null.
     */
    fun getHeadBoxTopMarginPx(): Int {
        if (null == headBoxTopMargin) {
            var topMargin = 0f
            val topMarginConfig = getConfigValue(headBoxTopMarginKey)
            if (topMarginConfig != null && topMarginConfig is Number) {
                topMargin = topMarginConfig.toFloat()
            }
            headBoxTopMargin = (topMargin * QMUIDisplayHelper.DENSITY).toInt()
        }
        return headBoxTopMargin ?: 0
    }

    /**
     * Top-level entries whose values are not maps are skipped. A missing or non-map config caches
     * an empty map.
     */
    fun getHeadBoxDecorationsStyleMap(): HashMap<String, HeadBoxDecorationsStyleBean> {
        if (null != headBoxDecorationsStyleMap) return headBoxDecorationsStyleMap!!
        headBoxDecorationsStyleMap = HashMap()
        val headBoxDecorationsStyleConfig = getConfigValue(headBoxDecorationsStyle)
        if (headBoxDecorationsStyleConfig != null && headBoxDecorationsStyleConfig is Map<*, *>) {
            for (key in headBoxDecorationsStyleConfig.keys) {
                val value = headBoxDecorationsStyleConfig[key]
                if (value is Map<*, *>) {
                    val styleBean = parseHeadBoxDecorationsStyleBean(value)
                    // String templating stringifies the key, so a numeric key 1 is stored as "1".
                    headBoxDecorationsStyleMap!!.put("$key", styleBean)
                }
            }
        }
        return headBoxDecorationsStyleMap!!
    }

    /**
     * width and height must be numbers and are truncated with toInt. Each margin is kept only if
     * it is a nested map, and is stored as that map. Absent or mistyped fields keep the bean's
     * defaults.
     */
    private fun parseHeadBoxDecorationsStyleBean(value: Map<*, *>): HeadBoxDecorationsStyleBean {
        val styleBean = HeadBoxDecorationsStyleBean()
        if (value.containsKey("width")) {
            val width = value["width"]
            if (null != width && width is Number)
                styleBean.width = width.toInt()
        }
        if (value.containsKey("height")) {
            val height = value["height"]
            if (null != height && height is Number)
                styleBean.height = height.toInt()
        }
        if (value.containsKey("leftMargin")) {
            val leftMargin = value["leftMargin"]
            if (null != leftMargin && leftMargin is Map<*, *>)
                styleBean.leftMargin = leftMargin
        }
        if (value.containsKey("topMargin")) {
            val topMargin = value["topMargin"]
            if (null != topMargin && topMargin is Map<*, *>)
                styleBean.topMargin = topMargin
        }
        if (value.containsKey("rightMargin")) {
            val rightMargin = value["rightMargin"]
            if (null != rightMargin && rightMargin is Map<*, *>)
                styleBean.rightMargin = rightMargin
        }
        if (value.containsKey("bottomMargin")) {
            val bottomMargin = value["bottomMargin"]
            if (null != bottomMargin && bottomMargin is Map<*, *>)
                styleBean.bottomMargin = bottomMargin
        }
        return styleBean
    }
}
