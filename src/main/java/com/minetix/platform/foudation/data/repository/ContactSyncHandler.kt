/*
 * Fetches contact details from the server for queued batches of user ids, stores them through the
 * contact service and tells the registered callbacks. setUpdateUserIds adds batches to a list.
 * syncData requests the head batch, and handleInChildThread stores the response and notifies the
 * callbacks. onSuccess drops the head batch and, if more batches wait, calls onComplete and then
 * startUpdate for the next one.
 */
package com.minetix.platform.foudation.data.repository

import android.util.ArrayMap

import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.foudation.api.FoundationApi
import com.minetix.platform.foudation.config.CommonConfigManager
import com.minetix.platform.foudation.data.ContactSyncCallback
import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.foudation.data.service.ContactService
import com.minetix.platform.foudation.logic.repository.BaseHandler
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.model.SignInfo

class ContactSyncHandler(var contactService: ContactService?, var callbacks: List<ContactSyncCallback?>?) : BaseHandler<Map<String, UserInfo>>() {

    /**
     * Queue of user-id batches: syncData sends the batch at index 0 and onSuccess removes it, so
     * the head must stay in place until its response arrives.
     */
    private val mUpdateUserIds = ArrayList<Set<String>>()

    override fun handleInChildThread(data: Map<String, UserInfo>?) {
        super.handleInChildThread(data)
        var isChat = false
        if (!data.isNullOrEmpty()) {

            // A single contact counts as changed when it is unknown locally or newer than the stored copy
            if (data.size == 1) {
                val userInfo: UserInfo = data.values.first()
                val localUserInfo = contactService?.getContactById(userInfo.userId)
                // Example: a contact with no local row, or one with lastUpdateTime 200 against a
                // stored 100, sets isChat; equal times leave it false.
                if (localUserInfo == null || userInfo.lastUpdateTime > localUserInfo.lastUpdateTime) {
                    isChat = true
                }
            }
            // Any non-empty map is stored and reported, whatever isChat is; an empty or null
            // response does neither.
            contactService?.insertContacts(data)

            callbacks?.forEach {
                it?.onUpdateContact(isChat, data)
            }
        }
    }

    override fun onSuccess(data: Map<String, UserInfo>?) {
        super.onSuccess(data)
        // The outer guard stops removeAt from throwing on an empty queue, and when the last batch
        // finishes no onComplete or startUpdate is called here.
        if (mUpdateUserIds.size > 0) {
            mUpdateUserIds.removeAt(0)
            if (mUpdateUserIds.size > 0) {
                onComplete()
                startUpdate()
            }
        }
    }

    override fun syncData() {
        // An empty queue ends the sync at once, with no request.
        if (mUpdateUserIds.isEmpty()) {
            onComplete()
            return
        }
        val signInfo = SignInfo(CommonConfigManager.APP_HTTP_SECRET)
        val params = ArrayMap<String, Any?>()

        params["appId"] = AccountHelper.getInstance().appId
        // Only the head batch is sent; later batches wait until onSuccess removes it.
        params["userIdList"] = mUpdateUserIds[0]
        HttpExecutor.execute<Map<String, UserInfo>>(RetrofitManager.getInstance()
                .createCommonApi(FoundationApi::class.java).getContacts(signInfo.time, signInfo.sign, params), this)
    }

    /**
     * With callbacks null, later responses are still stored but no one is notified.
     */
    fun cleanCallback() {
        callbacks = null
    }

    fun setUpdateUserIds(updateUserIds: Set<String>?) {
        // Null or empty sets are dropped, so no empty batch is ever queued or requested.
        if (updateUserIds.isNullOrEmpty()) {
            return
        }
        mUpdateUserIds.add(updateUserIds)
    }

}
