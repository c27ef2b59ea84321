/*
 * Syncs contact status in steps: each request sends the last stored server sync time and the app
 * id, and each response advances that stored time and passes the returned users to
 * UserStatusManager before announcing contact_status_sync_complete. The sync time is stored per
 * user in the common group and starts from 0.
 */
package com.minetix.platform.foudation.logic.repository

import android.util.ArrayMap
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.sp.SpManagerHelper
import com.minetix.platform.foudation.api.FoundationApi
import com.minetix.platform.foudation.api.model.ContactStatusSyncModel
import com.minetix.platform.foudation.config.CommonConfigManager
import com.minetix.platform.foudation.facade.SyncDispatch
import com.minetix.platform.foudation.utils.UserStatusManager
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.error.ErrorReason
import com.minetix.platform.http.model.SignInfo

/**
 * Unlike the other handlers, it does not start itself: PlatformRepository calls startUpdate.
 */
class ContactStatusSyncHandler : BaseHandler<ContactStatusSyncModel>() {

    override fun syncData() {
        val argMap = ArrayMap<String, Any?>()

        val previousSyncTime =
            SpManagerHelper.getUserLong("contact_status_sync_time", 0L, "common")
        argMap["previousSyncTime"] = previousSyncTime

        val appId = AccountHelper.getInstance().appId
        argMap["appId"] = appId

        val signInfo = SignInfo(CommonConfigManager.APP_HTTP_SECRET)
        val api = RetrofitManager.getInstance().createCommonApi(FoundationApi::class.java)
        HttpExecutor.execute(api.getContactStatus(signInfo.time, signInfo.sign, argMap), this)
    }

    override fun handleInChildThread(data: ContactStatusSyncModel?) {
        super.handleInChildThread(data)

        // A null response leaves the stored sync time unchanged.
        if (data == null) {
            return
        }

        val previousSyncTime =
            SpManagerHelper.getUserLong("contact_status_sync_time", 0L, "common")

        val currentSyncTime = data.currentSyncTime
        // The stored time only moves forward, so an older or equal currentSyncTime never rolls it
        // back and the next request asks from the newest point seen.
        if (currentSyncTime > previousSyncTime) {
            SpManagerHelper.putUserLong(
                "contact_status_sync_time",
                currentSyncTime,
                "common"
            )
        }

        // A null or empty user list still advances the sync time but triggers no status update and
        // no event.
        if (!data.userList.isNullOrEmpty()) {
            UserStatusManager.updateUserStatus(data.userList!!)
            SyncDispatch.getInstance()
                .setEvent("contact_status_sync_complete", data.userList)
        }
    }

    override fun handleErrorInChildThread(reason: ErrorReason?) {
        // Only the base handling runs; the stored sync time is left as is, so the next request
        // sends the same previousSyncTime again.
        super.handleErrorInChildThread(reason)
    }
}
