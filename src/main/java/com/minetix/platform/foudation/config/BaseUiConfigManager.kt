/*
 * Loads a dynamically downloaded UI resource file and keeps it current. init derives a
 * DynamicResourceVersion from the config and, on the first call only, parses any local copy of the
 * file; every call then asks DynamicResourceManager for an update and reloads when one is
 * reported. Parsing runs on the io scheduler and reports back on the main thread through the
 * parseFileSuccess hook. A volatile flag records whether the initial load has been started.
 */
package com.minetix.platform.foudation.config

import android.content.Context
import android.text.TextUtils
import com.minetix.platform.base.log.BLog
import com.minetix.platform.foudation.config.model.CommonUIConfig
import com.minetix.platform.foudation.dynamic.DynamicResourceManager
import com.minetix.platform.foudation.dynamic.DynamicResourceVersion
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * @description (ui配置项管理基类)
 */
abstract class BaseUiConfigManager<C : CommonUIConfig?> : UiConfigManagerInterface<C> {

    @Volatile
    private var mConfigManagerInit = false

    // 日志tag
    protected val TAG = javaClass.simpleName


    /**
     * 初始化业务相关的本地上次访问到的配置内容(包括业务模块相关的文件配置信息)
     * 本地需要获取对应的配置bean，用于更新业务信息
     * @param context
     */
    override fun init(context: Context, config: C) {
        val dynamicResourceVersion = getDynamicResourceVersion(config)
        // The flag is set even when no local file exists, so a later init skips the local load and
        // relies only on the update check.
        if (!hasInit()) {
            loadFileByDynamicResourceVersion(context, dynamicResourceVersion)
        }
        checkFileUpdate(context, dynamicResourceVersion)
    }

    /**
     * 检查文件更新，默认检测dynamicResourceVersion的文件更新内容，如果需要更新文件，会更新后，重新load
     */
    override fun checkFileUpdate(context: Context, version: DynamicResourceVersion) {
        // retry resubscribes up to RETRY_COUNT extra times, and a final error then becomes false,
        // so a failed check is only logged.
        DynamicResourceManager.getInstance().checkUpdate(context, version)
            .retry(RETRY_COUNT.toLong())
            .onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { checkUpdate: Boolean ->
                if (checkUpdate) {
                    loadFileByDynamicResourceVersion(context, version)
                } else {
                    BLog.d(TAG, "checkFileUpdate fail")
                }
            }
    }

    override fun hasInit(): Boolean {
        return mConfigManagerInit
    }

    override fun setInitStatus(hasInit: Boolean) {
        mConfigManagerInit = hasInit
    }

    private fun loadFileByDynamicResourceVersion(context: Context, dynamicResourceVersion: DynamicResourceVersion) {
        val localFilePath =
            DynamicResourceManager.getInstance().getLocalDynamicResourceFile(context, dynamicResourceVersion.key)
        if (localFilePath != null && !TextUtils.isEmpty(localFilePath)) {
            loadNetFile(localFilePath)
        }
        // This is set before the asynchronous parse finishes, so hasInit returning true does not
        // mean the file has been parsed.
        setInitStatus(true)
    }

    /**
     * 执行本地文件解析
     * @param filePath
     * @return
     */
    private fun loadSingleText(filePath: String): Single<Boolean> {
        // parseFileByPath runs when the Single is subscribed, which is on the io thread because of
        // subscribeOn in loadNetFile.
        return Single.create { emitter: SingleEmitter<Boolean>? ->
            emitter!!.onSuccess(
                parseFileByPath(
                    filePath
                )
            )
        }
    }

    /**
     * 分析已预先下载的网络文件
     * @param filePath
     */
    private fun loadNetFile(filePath: String) {
        loadSingleText(filePath).retry(RETRY_COUNT.toLong())
            .onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result: Boolean ->
                if (result) {
                    // The hook is called only on success; a false result or an exhausted retry
                    // produces no callback.
                    parseFileSuccess(true)
                }
            }
    }

    /**
     * 解析文件成功
     * @param success
     */
    override fun parseFileSuccess(success: Boolean) {
    }


    companion object {
        /**
         * Shared by both chains, so each gets up to four attempts in total.
         */
        const val RETRY_COUNT: Int = 3
    }
}
