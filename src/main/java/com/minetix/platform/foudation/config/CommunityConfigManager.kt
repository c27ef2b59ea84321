/*
 * Turns a server config map into community settings. Each complete resource group (UI icons,
 * localization, colors, text sizes) is copied into one shared CommonUIConfig that is created on
 * first use. The API base URL goes to RetrofitManager, and a non-empty bubble icon prefix goes to
 * CommunityConstUrl. Post types per community type are read from the showPostTypes value and
 * cached, and nothing in this object clears that cache. Bubble image names come from the base
 * class only when commentSupportCustomBubble is the number 1.
 */
package com.minetix.platform.foudation.config

import com.minetix.platform.base.log.BLog
import com.minetix.platform.foudation.config.model.CommonUIConfig
import com.minetix.platform.http.RetrofitManager

object CommunityConfigManager : BaseConfigManager() {

    private const val TAG = "CommunityConfigManager"

    /**
     * Stays null until at least one complete resource group arrives, so getUIConfig returns null
     * until then.
     */
    private var mUIConfig: CommonUIConfig? = null

    override fun initResourceConfig(result: Map<String, Any>) {
        super.initResourceConfig(result)
        val uiUrl = result["androidUIResourceUrl"]?.toString()
        val uiMd5 = result["androidUIResourceMd5"]?.toString()
        val uiVersion = result["androidUIResourceVersion"]?.toString()

        // A group is applied only when its url, md5 and version are all non-empty; for example, a
        // missing version leaves the earlier UI fields unchanged.
        if (!uiUrl.isNullOrEmpty() && !uiMd5.isNullOrEmpty() && !uiVersion.isNullOrEmpty()) {
            addUiIconToConfig(uiUrl, uiMd5, uiVersion)
        }

        // Each group follows the same all-or-nothing rule on its own, so the shared config can
        // hold some groups filled and others still unset.
        val languageMd5Str = result["localizationResourceMd5"]?.toString()
        val languageUrlStr = result["localizationResourceUrl"]?.toString()
        val languageVersionStr = result["localizationResourceVersion"]?.toString()
        if (!languageMd5Str.isNullOrEmpty() && !languageUrlStr.isNullOrEmpty() && !languageVersionStr.isNullOrEmpty()) {
            addLanguageToConfig(languageUrlStr, languageMd5Str, languageVersionStr)
        }

        val colorConfigMd5 = result["UIColorConfigMd5"]?.toString()
        val colorConfigUrl = result["UIColorConfigUrl"]?.toString()
        val colorConfigVersion = result["UIColorConfigVersion"]?.toString()
        if (!colorConfigMd5.isNullOrEmpty() && !colorConfigUrl.isNullOrEmpty() && !colorConfigVersion.isNullOrEmpty()) {
            addColorToConfig(colorConfigUrl, colorConfigMd5, colorConfigVersion)
        }

        val textSizeMd5 = result["fontSizeTextMd5"]?.toString()
        val textSizeUrl = result["fontSizeTextUrl"]?.toString()
        val textSizeVersion = result["fontSizeTextVersion"]?.toString()
        if (!textSizeMd5.isNullOrEmpty() && !textSizeUrl.isNullOrEmpty() && !textSizeVersion.isNullOrEmpty()) {
            addTextSizeToConfig(textSizeUrl, textSizeMd5, textSizeVersion)
        }
    }

    override fun initConfigResult(result: Map<String, Any>) {
        super.initConfigResult(result)
        if (result.containsKey("serverApiUrl")) {
            // A key that is present but holds null becomes an empty string, and that empty string
            // is still passed to initCommunityUrl.
            baseChatUrl = (result["serverApiUrl"] ?: "").toString()
            RetrofitManager.getInstance().initCommunityUrl(baseChatUrl)

        }

        if (result.containsKey(commentBubbleIconUrlPrefix)) {
            val prefix = (result[commentBubbleIconUrlPrefix] ?: "").toString()
            // An empty prefix leaves the current CDN icon prefix as it is.
            if (prefix.isNotEmpty()) {
                CommunityConstUrl.resetCdnIconUrlPrefix(prefix)
            }
        }
    }

    fun getUIConfig(): CommonUIConfig? {
        return mUIConfig
    }

    /**
     * Whichever group arrives first creates the shared config, and later groups reuse it; the
     * other three add methods follow the same pattern.
     */
    private fun addUiIconToConfig(url: String, md5: String, version: String) {
        if (mUIConfig == null) {
            mUIConfig = CommonUIConfig()
        }
        mUIConfig?.uiUrl = url
        mUIConfig?.uiMd5 = md5
        mUIConfig?.uiVersion = version
    }

    private fun addLanguageToConfig(url: String, md5: String, version: String) {
        if (mUIConfig == null) {
            mUIConfig = CommonUIConfig()
        }
        mUIConfig?.languageUrl = url
        mUIConfig?.languageMd5 = md5
        mUIConfig?.languageVersion = version
    }

    private fun addColorToConfig(url: String, md5: String, version: String) {
        if (mUIConfig == null) {
            mUIConfig = CommonUIConfig()
        }
        mUIConfig?.colorConfigUrl = url
        mUIConfig?.colorConfigMd5 = md5
        mUIConfig?.colorConfigVersion = version
    }

    private fun addTextSizeToConfig(url: String, md5: String, version: String) {
        if (mUIConfig == null) {
            mUIConfig = CommonUIConfig()
        }
        mUIConfig?.textSizeConfigUrl = url
        mUIConfig?.textSizeConfigMd5 = md5
        mUIConfig?.textSizeConfigVersion = version
    }


    /**
     * 获取某个社群类型支持展示的帖子类型
     * @param communityType 社群类型
     */
    fun getPostTypeList(communityType: Int): List<Int> {
        // On a cache hit the stored list is returned, even an empty one cached from a missing or
        // malformed config.
        if (communityTypePostTypesMap.containsKey(communityType)) {
            return communityTypePostTypesMap[communityType] ?: listOf()
        }
        val result = arrayListOf<Int>()
        val configValue = getConfigValue(showPostTypes)
        if (configValue != null) {
            try {
                if (configValue is Map<*, *>) {
                    // Map keys are looked up as strings; for example, community type 3 reads
                    // configValue["3"].
                    val list = configValue["" + communityType]
                    if (list != null && list is List<*>) {
                        for (item in list) {
                            // Items that are not numbers are skipped, and numbers are truncated by
                            // toInt, so 2.0 becomes 2.
                            if (item is Number) result.add(item.toInt())
                        }
                    }
                }
            } catch (e: Exception) {
                BLog.printErrStackTrace(TAG, e, "getChannelMessageShowTypes error:")
            }
        }
        // The result is cached even when it is empty or when parsing threw, so later calls for
        // this type skip the parsing.
        communityTypePostTypesMap[communityType] = result
        return result
    }

    /**
     * Cache keyed by community type and filled only by getPostTypeList.
     */
    private val communityTypePostTypesMap = HashMap<Int, ArrayList<Int>>()


    /**
     * 仅在配置支持自定义气泡时返回远程气泡图片名，否则返回空串
     */
    override fun getRemoteBubbleImageName(bubbleId: String, isSelf: Boolean): String {
        val value = getConfigValue(commentSupportCustomBubble)
        // Only a numeric 1 enables custom bubbles; a string "1" or a Boolean true returns the
        // empty string.
        if (value is Number && value.toInt() == 1) {
            return super.getRemoteBubbleImageName(bubbleId, isSelf)
        }
        return ""
    }

    /**
     * Tells the base class to read the bubble image name format from the
     * commentBubbleImageNameFormat config key.
     */
    override val remoteBubbleImageNameKey: String
        get() = commentBubbleImageNameFormat


    /**
     * Config key names; showPostTypes, commentSupportCustomBubble, commentBubbleImageNameFormat
     * and commentBubbleIconUrlPrefix are read here, and the rest are only exposed.
     */
    const val destroyedPlayerCommentDialogId = "destroyedPlayerCommentDialogId"
    const val commentListPlayerInfoShowStyle = "commentListPlayerInfoShowStyle"
    const val voteOptionMaxTextCount = "voteOptionMaxTextCount"
    const val announcementOrVoteMaxTextCount = "announcementOrVoteMaxTextCount"
    const val postListPageSize = "postListPageSize"
    const val commentListPageSize = "commentListPageSize"
    const val showPostTypes = "showPostTypes"
    const val commentSupportCustomBubble = "commentSupportCustomBubble"
    const val commentBubbleImageNameFormat = "commentBubbleImageNameFormat"
    const val commentBubbleIconUrlPrefix = "commentBubbleIconUrlPrefix"
    const val commentListShowSenderKey = "commentListShowSenderKey"
    const val commentListShowSelfInfoKey = "commentListShowSelfInfoKey"
}
