/*
 * Fetches and applies the UI skin. init builds a skin descriptor from account, host and UI config,
 * applies the locally cached copy once per process through loadSkin, then asks
 * DynamicResourceManager for an update in the background and reloads the skin when one arrives.
 * mSkinInit keeps that first load from repeating. loadSkin registers SkinCustomLoader so that the
 * skin library reads its files from the dynamic resource cache.
 */
package com.minetix.platform.foudation.dynamic.skin

import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatDelegate

import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.skin.support.SkinCompatManager
import com.minetix.platform.chat.skin.support.app.SkinAppCompatViewInflater
import com.minetix.platform.chat.skin.support.constraint.app.SkinConstraintViewInflater
import com.minetix.platform.chat.skin.support.design.app.SkinMaterialViewInflater
import com.minetix.platform.foudation.api.base.HostConfig
import com.minetix.platform.foudation.config.model.CommonUIConfig
import com.minetix.platform.foudation.dynamic.DynamicResourceManager
import com.minetix.platform.foudation.dynamic.DynamicResourceVersion

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Description:
 * UI皮肤管理器
 *
 */
object SkinManager {
    private const val TAG = "SkinManager"
    private const val SKIN = "ui_skins"
    private const val SKIN_NAME = "com.dalrolio.skin"

    /**
     * 是否初始化成功
     */
    @Volatile
    private var mSkinInit: Boolean = false

    /**
     * 拉取皮肤，并初始化环境
     */
    public fun init(context: Context, config: CommonUIConfig?) {
        // Missing user or app ids fall back to empty strings; a null config leaves the url,
        // version and md5 null in the descriptor.
        val uid = AccountHelper.getInstance().getUserId() ?: ""
        val accoutId = AccountHelper.getInstance().getAppId() ?: ""
        val worldId = HostConfig.getCONFIGName().getName()
        val skinVersion = DynamicResourceVersion(
            getSkinKey(), uid, config?.getUiUrl(), config?.getUiVersion(), config?.getUiMd5(), getDir(), accoutId,
            worldId
        )
        if (!mSkinInit) {
            loadSkin(context, skinVersion)
        }
        // The update check runs on every init call, even when the skin is already loaded.
        checkSkinUpdate(context, skinVersion)
    }

    private fun getDir(): String {
        return "zmxtCommon"
    }

    private fun getSkinKey(): String {
        return SKIN
    }

    private fun checkSkinUpdate(context: Context, version: DynamicResourceVersion) {
        // A check that errors is resubscribed up to three more times and then treated as false, so
        // failures never reach the subscriber as errors; the work runs on io and the result
        // arrives on the main thread.
        DynamicResourceManager.getInstance().checkUpdate(context, version)
            .retry(3)
            .onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Boolean> {
                override fun accept(t: Boolean) {
                    BLog.d(TAG, "checkSkinUpdate : ${t}")
                    if (t) {
                        loadSkin(context, version)
                    }
                }
            })
    }

    internal fun loadSkin(context: Context, version: DynamicResourceVersion) {
        // The strategy constant passed at the end matches SkinCustomLoader.getType, so the skin
        // path comes from this version's cache key. Status bar, window background and all-activity
        // skinning are switched off.
        SkinCompatManager.withoutActivity(context.applicationContext as Application)
            .addStrategy(SkinCustomLoader(version.getKey()))
            .addInflater(SkinMaterialViewInflater())            // material design
            .addInflater(SkinAppCompatViewInflater())           // 基础控键
            .addInflater(SkinConstraintViewInflater())          // 替换少量常用控键
            .setSkinStatusBarColorEnable(false)                 // 关闭状态栏换肤
            .setSkinWindowBackgroundEnable(false)               // 关闭windowBackground换肤
            .setSkinAllActivityEnable(false)                    // 关闭全局换肤
            .loadSkin(SKIN_NAME, object : SkinCompatManager.SkinLoaderListener {
                override fun onStart() {
                }

                override fun onSuccess() {
                    BLog.i(TAG, "loadSkin onSuccess callback")
                }

                override fun onFailed(errMsg: String) {
                    BLog.i(TAG, "loadSkin onFailed callback errorMsg = $errMsg")
                }
            }, SkinCustomLoader.SKIN_LOADER_STRATEGY_SDCARD)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Set as soon as loading is requested, before success or failure is known; onFailed only
        // logs, so init will not retry a failed first load.
        mSkinInit = true
    }
}
