/*
 * Parses the picture upload service configuration. initResourceConfig runs the base handling, then
 * copies the localization url, md5 and version into a lazily created CommonUIConfig, but only when
 * all three are non-empty. initConfigResult sends serverApiUrl to
 * RetrofitManager.initPictureUploadUrl. getUIConfig returns null until a complete localization
 * triple has been seen.
 */
package com.minetix.platform.foudation.config

import android.text.TextUtils
import com.minetix.platform.foudation.config.model.CommonUIConfig
import com.minetix.platform.http.RetrofitManager

/**
 * 图片上传配置解析
 *
 */
object PictureUploadConfigManager : BaseConfigManager() {
    private val TAG = PictureUploadConfigManager::class.java.simpleName

    override fun initResourceConfig(result: Map<String, Any>) {
        super.initResourceConfig(result)
        val uiLocalUrl = result.get("localizationResourceUrl")?.toString()
        val uiLocalMd5 = result.get("localizationResourceMd5")?.toString()
        val uiLocalVersion = result.get("localizationResourceVersion")?.toString()
        // If any part of the triple is missing or empty, nothing is written, and any earlier
        // localization values are kept.
        if (!TextUtils.isEmpty(uiLocalUrl) && !TextUtils.isEmpty(uiLocalMd5) && !TextUtils.isEmpty(uiLocalVersion)) {
            addLanguageToConfig(uiLocalUrl, uiLocalMd5, uiLocalVersion)
        }
    }

    override fun initConfigResult(result: Map<String, Any>) {
        super.initConfigResult(result)
        if (result.containsKey("serverApiUrl")) {
            // A null value under a present key becomes an empty string, and that empty string is
            // still passed on.
            baseChatUrl = result.get("serverApiUrl")?.toString() ?: ""
            RetrofitManager.getInstance().initPictureUploadUrl(baseChatUrl)
        }
    }

    /*****************UI配置资源***********************/
    private var mUIConfig: CommonUIConfig? = null
    /**
     * mUIConfig is created on first use and then reused, so repeated parses overwrite these three
     * fields on the same object.
     */
    private fun addLanguageToConfig(url: String?, md5: String?, version: String?) {
        if (mUIConfig == null) {
            mUIConfig = CommonUIConfig()
        }
        mUIConfig!!.languageUrl = url
        mUIConfig!!.languageMd5 = md5
        mUIConfig!!.languageVersion = version
    }

    fun getUIConfig(): CommonUIConfig? {
        return mUIConfig
    }
}
