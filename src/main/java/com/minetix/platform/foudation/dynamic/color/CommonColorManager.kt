/*
 * Singleton that points the base color loader at the "common_ui_color" dynamic resource. init
 * builds a DynamicResourceVersion from account, environment and config values. The first time, it
 * loads the locally stored file. It then asks DynamicResourceManager to check for an update and
 * loads the file again when one is reported.
 */
package com.minetix.platform.foudation.dynamic.color

import android.content.Context
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.foudation.api.base.HostConfig
import com.minetix.platform.foudation.config.model.CommonUIConfig
import com.minetix.platform.foudation.dynamic.DynamicResourceManager
import com.minetix.platform.foudation.dynamic.DynamicResourceVersion
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

object CommonColorManager : BaseColorManager()  {
    private const val TAG = "CommonColorManager"
    private const val COLOR = "common_ui_color"

    /**
     * Volatile so a flag set on one thread is visible to init on any other.
     */
    @Volatile
    private var mColorInit = false

    fun init(context: Context, config: CommonUIConfig?) {
        val userId = AccountHelper.getInstance().userId ?: ""
        val appId = AccountHelper.getInstance().appId ?: ""
        val envName = HostConfig.getCONFIGName().name
        val version = DynamicResourceVersion(
            COLOR,
            userId,
            config?.colorConfigUrl,
            config?.colorConfigVersion,
            config?.colorConfigMd5,
            "zmxtCommon", appId, envName
        )
        // A stored copy is read before the update check, so it does not wait for that check.
        if (!mColorInit) {
            loadColor(context, version)
        }
        checkColorUpdate(context, version)
    }

    private fun checkColorUpdate(context: Context, version: DynamicResourceVersion) {
        DynamicResourceManager.getInstance().checkUpdate(context, version)
            .retry(3)
            .onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { update: Boolean ->
                BLog.d(TAG, "checkColorUpdate : $update")
                if (update) {
                    loadColor(context, version)
                }
            }
    }

    internal fun loadColor(context: Context, version: DynamicResourceVersion) {
        val colorPath = DynamicResourceManager.getInstance()
            .getLocalDynamicResourceFile(context, version.key)
        // If the path is null, initColor loads nothing, yet the flag below is still set.
        initColor(colorPath)
        // Set once loading has started, not when it finishes, because initColor's read runs
        // asynchronously.
        mColorInit = true
    }
}
