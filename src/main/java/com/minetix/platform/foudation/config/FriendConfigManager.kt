/*
 * Reads a server configuration map into one lazily created CommonUIConfig and records the server
 * API address. initResourceConfig first runs the base handling, then checks four resource groups
 * (UI icons, localization, color config and font size). Each group is read as a url, md5 and
 * version triple and is copied into the shared mUIConfig only when all three are non-empty.
 * initConfigResult stores serverApiUrl in baseChatUrl and passes it to
 * RetrofitManager.initFriendUrl. getUIConfig hands out the result, which stays null until one
 * complete group has been parsed.
 */
package com.minetix.platform.foudation.config

import android.text.TextUtils
import com.minetix.platform.foudation.config.model.CommonUIConfig
import com.minetix.platform.http.RetrofitManager

/**
 * 明月推配置解析
 *
 */
object FriendConfigManager : BaseConfigManager() {
    private val TAG = FriendConfigManager::class.java.simpleName

    override fun initResourceConfig(result: Map<String, Any>) {
        super.initResourceConfig(result)
        // Each value goes through toString, so a numeric version such as 3 becomes "3", and a
        // missing key gives null.
        val uiResourceUrl = result.get("androidUIResourceUrl")?.toString()
        val uiResourceMd5 = result.get("androidUIResourceMd5")?.toString()
        val uiResourceVersion = result.get("androidUIResourceVersion")?.toString()

        // If any of the three keys is missing or empty, the whole group is skipped, and values
        // stored for it by an earlier call stay in mUIConfig.
        if (!TextUtils.isEmpty(uiResourceUrl) && !TextUtils.isEmpty(uiResourceMd5) && !TextUtils.isEmpty(uiResourceVersion)) {
            addUiIconToConfig(uiResourceUrl, uiResourceMd5, uiResourceVersion)
        }


        val uiLocalUrl = result.get("localizationResourceUrl")?.toString()
        val uiLocalMd5 = result.get("localizationResourceMd5")?.toString()
        val uiLocalVersion = result.get("localizationResourceVersion")?.toString()

        if (!TextUtils.isEmpty(uiLocalUrl) && !TextUtils.isEmpty(uiLocalMd5) && !TextUtils.isEmpty(uiLocalVersion)) {
            addLanguageToConfig(uiLocalUrl, uiLocalMd5, uiLocalVersion)
        }

        val colorConfigUrl = result.get("UIColorConfigUrl")?.toString()
        val colorConfigMd5 = result.get("UIColorConfigMd5")?.toString()
        val colorConfigVersion = result.get("UIColorConfigVersion")?.toString()

        if (!TextUtils.isEmpty(colorConfigUrl) && !TextUtils.isEmpty(colorConfigMd5) && !TextUtils.isEmpty(colorConfigVersion)) {
            addColorToConfig(colorConfigUrl, colorConfigMd5, colorConfigVersion)
        }

        val fontSizeUrl = result.get("fontSizeTextUrl")?.toString()
        val fontSizeMd5 = result.get("fontSizeTextMd5")?.toString()
        val fontSizeVersion = result.get("fontSizeTextVersion")?.toString()

        if (!TextUtils.isEmpty(fontSizeUrl) && !TextUtils.isEmpty(fontSizeMd5) && !TextUtils.isEmpty(fontSizeVersion)) {
            addTextFontToConfig(fontSizeUrl, fontSizeMd5, fontSizeVersion)
        }
    }

    override fun initConfigResult(result: Map<String, Any>) {
        super.initConfigResult(result)
        if (result.containsKey("serverApiUrl")) {
            // A present key with a null value stores an empty string, and that empty string is
            // still passed to RetrofitManager.
            baseChatUrl = result.get("serverApiUrl")?.toString() ?: ""
            RetrofitManager.getInstance().initFriendUrl(baseChatUrl)
        }
    }


    //    *****************UI配置资源***********************
    private var mUIConfig: CommonUIConfig? = null

    /**
     * Every add helper creates mUIConfig if it does not exist yet. Whichever group is parsed first
     * creates the object, and later groups fill their own fields on that same instance.
     */
    private fun addUiIconToConfig(url: String?, md5: String?, version: String?) {
        if (mUIConfig == null) {
            mUIConfig = CommonUIConfig()
        }
        mUIConfig!!.uiUrl = url
        mUIConfig!!.uiMd5 = md5
        mUIConfig!!.uiVersion = version
    }

    private fun addLanguageToConfig(url: String?, md5: String?, version: String?) {
        if (mUIConfig == null) {
            mUIConfig = CommonUIConfig()
        }
        mUIConfig!!.languageUrl = url
        mUIConfig!!.languageMd5 = md5
        mUIConfig!!.languageVersion = version

    }

    private fun addColorToConfig(url: String?, md5: String?, version: String?) {
        if (mUIConfig == null) {
            mUIConfig = CommonUIConfig()
        }
        mUIConfig!!.colorConfigUrl = url
        mUIConfig!!.colorConfigMd5 = md5
        mUIConfig!!.colorConfigVersion = version
    }

    private fun addTextFontToConfig(url: String?, md5: String?, version: String?) {
        if (mUIConfig == null) {
            mUIConfig = CommonUIConfig()
        }
        mUIConfig!!.textSizeConfigUrl = url
        mUIConfig!!.textSizeConfigMd5 = md5
        mUIConfig!!.textSizeConfigVersion = version
    }

    /**
     * Returns null when no group was complete. Otherwise it returns the live instance, which later
     * calls to initResourceConfig keep changing.
     */
    fun getUIConfig(): CommonUIConfig? {
        return mUIConfig
    }


}
