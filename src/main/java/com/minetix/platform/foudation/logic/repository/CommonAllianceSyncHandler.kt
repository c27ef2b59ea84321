/*
 * Fetches alliance info from the server, publishes it as event_common_alliance_sync and caches it
 * as JSON under a key that includes the current user id. When the request fails, the cached copy
 * for the current user is published instead, so listeners still get data. A fetch starts as soon
 * as an instance is built.
 */
package com.minetix.platform.foudation.logic.repository

import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.sp.SpManager
import com.minetix.platform.foudation.api.FoundationApi
import com.minetix.platform.foudation.config.CommonConfigManager
import com.minetix.platform.foudation.facade.SyncDispatch
import com.minetix.platform.foudation.logic.model.CommonAllianceBean
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.error.ErrorReason
import com.minetix.platform.http.model.SignInfo

class CommonAllianceSyncHandler : BaseHandler<CommonAllianceBean>() {
    init {
        startUpdate()
    }

    override fun syncData() {
        // SignInfo supplies the time and signature sent with the request, and the handler itself
        // is passed as the receiver of the result.
        val signInfo = SignInfo(CommonConfigManager.APP_HTTP_SECRET)
        val api = RetrofitManager.getInstance().createCommonApi(FoundationApi::class.java)
        HttpExecutor.execute(api.commonAllianceInfo(signInfo.time, signInfo.sign), this)
    }

    override fun handleInChildThread(data: CommonAllianceBean?) {
        super.handleInChildThread(data)
        // Published before caching, even when data is null; only a non-empty JSON string is
        // written to storage.
        SyncDispatch.getInstance().setEvent("event_common_alliance_sync", data)
        val json = JSONHelper.toJson(data)
        if (!json.isNullOrEmpty()) {
            SpManager.putGlobalString("CommonAllianceResponse${AccountHelper.getInstance().userId}", json)
        }
    }

    override fun handleErrorInChildThread(reason: ErrorReason?) {
        super.handleErrorInChildThread(reason)

        // The key must match the one written on success, user id included, so each account reads
        // only its own cache.
        val spKey = "CommonAllianceResponse${AccountHelper.getInstance().userId}"
        val json = SpManager.get().global().getString(spKey, "")
        if (!json.isNullOrEmpty()) {
            val data = JSONHelper.fromJson(json, CommonAllianceBean::class.java)
            // Nothing is published if the cache is empty or cannot be parsed.
            if (data != null) {
                SyncDispatch.getInstance().setEvent("event_common_alliance_sync", data)
            }
        }
    }
}
