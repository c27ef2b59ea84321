/*
 * Keeps an in-memory table from error code to config entry, filled from a downloaded JSON
 * resource, and turns a code into display text through the common language strings.
 * getDynamicResourceVersion and getDynamicResourceVersionName describe which resource to fetch,
 * keyed by the account's user and app ids. parseFileByPath fills the table and
 * getErrorMessageByCode reads it. Until a parse of non-empty content succeeds, the table is null
 * and every lookup yields null.
 */
package com.minetix.platform.foudation.dynamic.error.config

import com.google.gson.reflect.TypeToken
import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.foudation.api.base.HostConfig
import com.minetix.platform.foudation.config.BaseUiConfigManager
import com.minetix.platform.foudation.config.model.CommonDataUIConfig
import com.minetix.platform.foudation.dynamic.DynamicResourceVersion
import com.minetix.platform.foudation.dynamic.error.config.model.ErrorConfigItemBean
import com.minetix.platform.foudation.dynamic.language.CommonLanguageManager
import com.minetix.platform.http.error.ErrorMsgTipsInterface

import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader

/**
 * 错误码配置管理器
 */
object CommonErrorConfigManager : BaseUiConfigManager<CommonDataUIConfig?>(), ErrorMsgTipsInterface {
    /**
     * 错误码配置表
     */
    private var errorConfigMap: Map<String, ErrorConfigItemBean>? = null

    /**
     * Missing account ids become empty strings. URL, version and MD5 all come from the config and
     * are null when config is null.
     */
    override fun getDynamicResourceVersion(config: CommonDataUIConfig?): DynamicResourceVersion {
        val userId = AccountHelper.getInstance().userId ?: ""
        val appId = AccountHelper.getInstance().appId ?: ""
        val commonConfig = HostConfig.getCONFIGName().name
        return DynamicResourceVersion(
                getDynamicResourceVersionName(),
                userId,
                config?.errorConfigResourceUrl,
                config?.errorConfigResourceVersion,
                config?.errorConfigResourceMd5,
                "zmxtCommon",
                appId, commonConfig)
    }

    /**
     * Joins the file's lines into one string, dropping line breaks, then parses it as a JSON
     * object keyed by error code. An empty file returns true but keeps the previous table. Any
     * exception, such as a missing file or bad JSON, is logged, returns false, and also keeps the
     * table as it was.
     */
    override fun parseFileByPath(filePath: String): Boolean {
        var read: InputStreamReader? = null
        var fdis: InputStream? = null
        try {
            fdis = FileInputStream(filePath)
            read = InputStreamReader(fdis)
            val bufferedReader = BufferedReader(read)
            var line: String?
            val stringBuilder = StringBuilder()
            line = bufferedReader.readLine()
            while (line != null) {
                stringBuilder.append(line)
                line = bufferedReader.readLine()
            }

            bufferedReader.close()
            if (stringBuilder.isNotEmpty()) {
                // The whole table is replaced, never merged, so codes absent from the new file
                // stop resolving.
                errorConfigMap = JSONHelper.fromJson(stringBuilder.toString(), object : TypeToken<HashMap<String, ErrorConfigItemBean>>() {

                }.type) as HashMap<String, ErrorConfigItemBean>
            }
            return true
        } catch (ex: Exception) {
            BLog.d(TAG, "parseFileByPath fail error:${ex.message}")

            return false
        } finally {
            // Closing in finally releases the file handle on both the success and the failure
            // path; a failure while closing is only printed.
            try {
                read?.close()
                fdis?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun getErrorConfigItemBeanByCode(code: String): ErrorConfigItemBean? {
        return errorConfigMap?.get(code)
    }

    /**
     * Resolves in two steps: error code to entry, then the entry's dialogId to text through
     * CommonLanguageManager.getLangKey. Returns null when the code is unknown or the entry has no
     * dialogId.
     */
    override fun getErrorMessageByCode(code: String): String? {
        getErrorConfigItemBeanByCode(code)?.let { errorConfigItemBean ->
            errorConfigItemBean.dialogId?.let {
                return CommonLanguageManager.getLangKey(it)
            }
        }
        return null
    }

    override fun getDynamicResourceVersionName(): String {
        return "common_error_config"
    }
}
