/*
 * Loads the common language pack from a downloaded resource and reloads it when a newer version
 * arrives. init builds the resource descriptor from account ids and config, loads the local copy
 * only while no load has happened yet, and then always starts an update check; a positive result
 * reloads on the main thread. Lookup helpers map language codes onto keys read through the base
 * class, and updateLanguage re-applies the local pack for the user's current language.
 */
package com.minetix.platform.foudation.dynamic.language

import android.content.Context

import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.foudation.api.base.HostConfig
import com.minetix.platform.foudation.config.model.CommonUIConfig
import com.minetix.platform.foudation.dynamic.DynamicResourceManager
import com.minetix.platform.foudation.dynamic.DynamicResourceVersion
import com.minetix.platform.foudation.logic.service.CommonServiceManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

object CommonLanguageManager : BaseLanguageManager("ECK_Common_Data_") {
    private const val TAG = "CommonLanguageManager"
    private const val LANGUAGE_COMMON = "common_ui_languages"

    @Volatile
    private var mLanguageInit = false
    fun init(context: Context, config: CommonUIConfig?) {
        val userId = AccountHelper.getInstance().userId ?: ""
        val appId = AccountHelper.getInstance().appId ?: ""
        val commonConfig = HostConfig.getCONFIGName().name
        val versionBean = DynamicResourceVersion(
                LANGUAGE_COMMON,
                userId,
                config?.languageUrl,
                config?.languageVersion,
                config?.languageMd5,
                "zmxtCommon",
                appId, commonConfig)
        // A missing user language becomes an empty string.
        val languageString = CommonServiceManager.getInstance().contactService.userLanguage ?: ""
        if (!mLanguageInit) {
            loadLanguage(context, versionBean, languageString)
        }
        checkLanguageUpdate(context, versionBean, languageString)
    }

    private fun checkLanguageUpdate(context: Context, versionBean: DynamicResourceVersion, languageString: String) {
        // On error the check is retried up to three more times, after which failure counts as "no
        // update". Work runs on io, and the result arrives on the main thread, where true triggers
        // a reload.
        DynamicResourceManager.getInstance().checkUpdate(context, versionBean)
                .retry(3L)
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    BLog.d(TAG, "checkLanguageUpdate : $it")
                    if (it) {
                        loadLanguage(context, versionBean, languageString)
                    }
                }
    }

    /**
     * The passed context only resolves the local file path; initialisation itself uses the
     * application context.
     */
    internal fun loadLanguage(context: Context, versionBean: DynamicResourceVersion, languageString: String) {
        val filePathForZip = DynamicResourceManager.getInstance().getLocalDynamicResourceFile(context, versionBean.key)
        initLanguage(Utils.getApp(), languageString, filePathForZip)
        mLanguageInit = true
    }

    /**
     * 根据key值取对应的多语言
     */
    fun getOriginalLangByKey(originalKey: String): String {
        var key = originalKey
        // Chinese variants are normalised, so any code LanguageHelper treats as simplified Chinese
        // reads "zmxt_commondata_language_zh-CN"; other codes are used as given.
        if (LanguageHelper.isZhCN(originalKey)) {
            key = "zh-CN"
        } else if (LanguageHelper.isZhTW(originalKey)) {
            key = "zh-TW"
        }
        return getLangKey("zmxt_commondata_language_" + key)
    }

    /**
     * No game-side lookup exists here, so this always returns an empty string.
     */
    override fun getLangFromGameByKey(key: String): String {
        return ""
    }

    /**
     * Unlike init, this runs no update check and calls changeLanguage on the file already stored
     * locally.
     */
    fun updateLanguage() {
        val languageString = CommonServiceManager.getInstance().contactService.userLanguage ?: ""
        val filePathForZip = getDynamicLanguageFile(Utils.getApp())
        changeLanguage(Utils.getApp(), languageString, filePathForZip)
    }

    /**
     * 获取到本地的动态资源包路径
     */
    private fun getDynamicLanguageFile(context: Context): String? {
        // The key is built from the same app id, config name, user id and resource name that init
        // passes into its descriptor. Here userId is passed through as-is rather than defaulted to
        // an empty string.
        val userId = AccountHelper.getInstance().userId
        val key = DynamicResourceVersion.getKey(AccountHelper.getInstance().appId, HostConfig.getCONFIGName().name, userId, LANGUAGE_COMMON)
        return DynamicResourceManager.getInstance().getLocalDynamicResourceFile(context, key)
    }

}
