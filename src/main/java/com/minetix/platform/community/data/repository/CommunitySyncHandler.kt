/*
 * Requests the community list with a freshly signed time and sign and an empty body, and it passes
 * itself to HttpExecutor as the callback. The child-thread result is dispatched as
 * event_community_list_sync, even when it is null. CommunityRepository.onUpdate receives that
 * event and registers each community. Because init calls startUpdate, constructing an instance
 * starts the sync.
 */
package com.minetix.platform.community.data.repository

import android.util.ArrayMap
import com.minetix.platform.community.api.CommunityApi
import com.minetix.platform.community.model.CommunityListBean
import com.minetix.platform.foudation.config.CommunityConfigManager
import com.minetix.platform.foudation.facade.SyncDispatch
import com.minetix.platform.foudation.logic.repository.BaseHandler
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.model.SignInfo

class CommunitySyncHandler : BaseHandler<CommunityListBean>() {
    init {
        startUpdate()
    }

    override fun syncData() {
        val body = ArrayMap<String, Any>()
        val signInfo = SignInfo(CommunityConfigManager.APP_HTTP_SECRET)
        HttpExecutor.execute(RetrofitManager.getInstance()
                .createCommunityApi(CommunityApi::class.java)
                .communityList(signInfo.time, signInfo.sign, body), this)
    }

    override fun handleInChildThread(data: CommunityListBean?) {
        super.handleInChildThread(data)
        SyncDispatch.getInstance().setEvent("event_community_list_sync", data)
    }
}
