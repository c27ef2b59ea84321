/*
 * Fetches the event list, a map from string key to CommonEventBean, publishes it as
 * event_common_event_list_sync and caches it as JSON under a key with the current user id. On
 * failure it publishes the cached map for the current user instead. A fetch starts on
 * construction, and startUpdate can be called again to refresh.
 */
package com.minetix.platform.foudation.logic.repository

import com.google.gson.reflect.TypeToken
import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.sp.SpManager
import com.minetix.platform.foudation.api.FoundationApi
import com.minetix.platform.foudation.config.CommonConfigManager
import com.minetix.platform.foudation.facade.SyncDispatch
import com.minetix.platform.foudation.logic.model.CommonEventBean
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.error.ErrorReason
import com.minetix.platform.http.model.SignInfo

class CommonEventListSyncHandler : BaseHandler<HashMap<String, CommonEventBean>>() {
    init {
        startUpdate()
    }

    override fun syncData() {
        val signInfo = SignInfo(CommonConfigManager.APP_HTTP_SECRET)
        val api = RetrofitManager.getInstance().createCommonApi(FoundationApi::class.java)
        HttpExecutor.execute(api.commonEventList(signInfo.time, signInfo.sign), this)
    }

    override fun handleInChildThread(data: HashMap<String, CommonEventBean>?) {
        super.handleInChildThread(data)
        // Published even when data is null, so listeners must handle a null map.
        SyncDispatch.getInstance().setEvent("event_common_event_list_sync",data)
        val json = JSONHelper.toJson(data)
        if (!json.isNullOrEmpty()) {
            SpManager.putGlobalString("CommonEventListResponse${AccountHelper.getInstance().userId}", json)
        }
    }

    override fun handleErrorInChildThread(reason: ErrorReason?) {
        super.handleErrorInChildThread(reason)

        val spKey = "CommonEventListResponse${AccountHelper.getInstance().userId}"
        val json = SpManager.get().global().getString(spKey, "")
        if (!json.isNullOrEmpty()) {
            // A TypeToken is needed because the generic map type is erased at runtime; a plain
            // class would lose the CommonEventBean value type.
            val data = JSONHelper.fromJson<HashMap<String, CommonEventBean>>(
                json,
                object : TypeToken<HashMap<String, CommonEventBean>>() {}.type
            )
            // Unlike the success path, an empty or unparsable cached map is not published.
            if (!data.isNullOrEmpty()) {
                SyncDispatch.getInstance().setEvent("event_common_event_list_sync", data)
            }
        }
    }
}
