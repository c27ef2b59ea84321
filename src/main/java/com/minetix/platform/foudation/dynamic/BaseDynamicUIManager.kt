/*
 * Applies locally stored text-size, colour and language resources through their interfaces, then
 * asks DynamicResourceManager whether each one has a newer version. init builds a
 * DynamicResourceVersion per resource from the account's user and app ids, the host config name,
 * the resource directory and the URL, version and MD5 from CommonUIConfig. Each resource is loaded
 * from its local file only on the first init of an instance, tracked by a volatile flag, while the
 * update check runs on every init. Each check runs on the io scheduler, retries on error, treats a
 * final failure as no update, and reloads the resource on the main thread when it gets true.
 * Subclasses supply the keys, the directory and the three interfaces; a null interface skips that
 * resource.
 */
package com.minetix.platform.foudation.dynamic

import android.content.Context

import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.foudation.api.base.HostConfig
import com.minetix.platform.foudation.config.model.CommonUIConfig
import com.minetix.platform.foudation.dynamic.color.ColorInterface
import com.minetix.platform.foudation.dynamic.language.LanguageInterface
import com.minetix.platform.foudation.dynamic.text.TextSizeManagerInterface
import com.minetix.platform.foudation.logic.service.CommonServiceManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class BaseDynamicUIManager {
    companion object {
        private const val TAG = "BaseDynamicUIManager"
        /**
         * Passed to retry, so a failing check is subscribed up to four times: the first try plus
         * three retries.
         */
        const val RETRY_COUNT = 3
    }

    /**
     * The three flags are set both by init and by update callbacks delivered on the main thread.
     * Nothing resets them, so once true they stay true.
     */
    @Volatile
    private var mTextSizeInit = false

    @Volatile
    private var mColorInit = false

    @Volatile
    private var mLanguageInit = false

    fun init(context: Context, config: CommonUIConfig?) {
        // Missing ids become empty strings, so init still builds version objects when no user or
        // app id is set.
        val userId = AccountHelper.getInstance().userId ?: ""
        val appId = AccountHelper.getInstance().appId ?: ""
        val configName = HostConfig.getCONFIGName().name

        // Unlike the text-size and colour versions, the language version is built even when
        // getLanguageInterface returns null.
        val languageVersion = DynamicResourceVersion(getLanguageKey(), userId,
                config?.languageUrl,
                config?.languageVersion,
                config?.languageMd5,
                getDir(), appId, configName)

        getTextSizeManagerInterface()?.let { textSizeManagerInterface ->
            val textSizeVersion = DynamicResourceVersion(getTextSizeKey(), userId,
                    config?.textSizeConfigUrl,
                    config?.textSizeConfigVersion,
                    config?.textSizeConfigMd5,
                    getDir(), appId, configName)

            // The local file is applied before the update check starts, so the UI has values while
            // the check runs. A later init skips this load but still checks.
            if (!mTextSizeInit) {
                loadTextSize(context, textSizeVersion, textSizeManagerInterface)
            }
            checkTextSizeUpdate(context, textSizeVersion, textSizeManagerInterface)
        }

        getColorInterface()?.let { colorInterface ->
            val colorVersion = DynamicResourceVersion(getTextColorKey(), userId,
                    config?.colorConfigUrl,
                    config?.colorConfigVersion,
                    config?.colorConfigMd5,
                    getDir(), appId, configName)

            if (!mColorInit) {
                loadColor(context, colorVersion, colorInterface)
            }
            checkColorUpdate(context, colorVersion, colorInterface)
        }

        getLanguageInterface()?.let { languageInterface ->
            val userLanguage = CommonServiceManager.getInstance().contactService.getUserLanguage() ?: ""
            if (!mLanguageInit) {
                loadLanguage(context, languageVersion, userLanguage, languageInterface)
            }
            checkLanguageUpdate(context, languageVersion, userLanguage, languageInterface)
        }

    }

    abstract fun getLanguageKey(): String

    abstract fun getTextSizeKey(): String

    abstract fun getTextColorKey(): String

    abstract fun getTextSizeManagerInterface(): TextSizeManagerInterface?

    abstract fun getColorInterface(): ColorInterface?

    abstract fun getLanguageInterface(): LanguageInterface?

    protected fun getDynamicLanguageFile(context: Context): String? {
        // Rebuilds the language key from the current account each call rather than reusing init's
        // version, and passes userId without init's empty-string default.
        val userId = AccountHelper.getInstance().userId
        val key = DynamicResourceVersion.getKey(AccountHelper.getInstance().appId,
                HostConfig.getCONFIGName().name, userId, getLanguageKey())
        return DynamicResourceManager.getInstance().getLocalDynamicResourceFile(context, key)
    }

    abstract fun getSkinKey(): String

    abstract fun getDir(): String

    abstract fun updateLanguage(language: String?)

    private fun loadTextSize(context: Context, version: DynamicResourceVersion,
                             textSizeManagerInterface: TextSizeManagerInterface) {
        // Whatever path the manager returns is passed on unchecked, and the flag is set either
        // way, so later init calls never retry the local load.
        textSizeManagerInterface.initTextSize(DynamicResourceManager.getInstance().getLocalDynamicResourceFile(context, version.key))
        mTextSizeInit = true
    }

    private fun loadColor(context: Context, version: DynamicResourceVersion, colorInterface: ColorInterface) {
        colorInterface.initColor(DynamicResourceManager.getInstance().getLocalDynamicResourceFile(context, version.key))
        mColorInit = true
    }

    private fun loadLanguage(context: Context, version: DynamicResourceVersion,
                             language: String, languageInterface: LanguageInterface) {
        val localPath = DynamicResourceManager.getInstance().getLocalDynamicResourceFile(context, version.key)
        // The application context from Utils goes to initLanguage; the passed context is only used
        // to find the file.
        languageInterface.initLanguage(Utils.getApp() as Context, language, localPath)
        mLanguageInit = true
    }

    private fun checkTextSizeUpdate(context: Context, version: DynamicResourceVersion,
                                    textSizeManagerInterface: TextSizeManagerInterface) {
        // retry resubscribes to checkUpdate on error, and after the last failure onErrorReturnItem
        // turns the error into false, so onError never reaches the subscriber.
        DynamicResourceManager.getInstance().checkUpdate(context, version)
                .retry(RETRY_COUNT.toLong())
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { aBoolean: Boolean ->
                    BLog.d(TAG, "checkTextSizeUpdate : $aBoolean")
                    // Only true reloads; the reload reads the local file under the same key and
                    // bypasses the init flag.
                    if (aBoolean) {
                        loadTextSize(context, version, textSizeManagerInterface)
                    }
                })
    }

    private fun checkColorUpdate(context: Context, version: DynamicResourceVersion, colorInterface: ColorInterface) {
        // Same retry and false fallback as checkTextSizeUpdate; true reapplies the colour file.
        DynamicResourceManager.getInstance().checkUpdate(context, version)
                .retry(RETRY_COUNT.toLong())
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { aBoolean: Boolean ->
                    BLog.d(TAG, "checkColorUpdate : $aBoolean")
                    if (aBoolean) {
                        loadColor(context, version, colorInterface)
                    }
                })
    }

    private fun checkLanguageUpdate(context: Context, version: DynamicResourceVersion,
                                    language: String, languageInterface: LanguageInterface) {
        // Same retry and false fallback as checkTextSizeUpdate; true reapplies the language file
        // with the language captured at init.
        DynamicResourceManager.getInstance().checkUpdate(context, version)
                .retry(RETRY_COUNT.toLong())
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { aBoolean: Boolean ->
                    BLog.d(TAG, "checkLanguageUpdate : $aBoolean")
                    if (aBoolean) {
                        loadLanguage(context, version, language, languageInterface)
                    }
                })
    }

}
