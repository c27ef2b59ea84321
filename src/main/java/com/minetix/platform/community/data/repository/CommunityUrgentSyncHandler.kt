/*
 * Fetches up to five posts of one community, starting from an empty startPostId and using the post
 * types that CommunityUtils gives for the community type. Each request body is signed with a new
 * time and sign. On the child thread, each returned post is prepared with setCardOrExtStrInfo and
 * the result is dispatched as event_community_top_five_sync. CommunityRepository caches that list
 * under the first post's type and may post it as the suspension post. A null result is still
 * dispatched, and the repository ignores it.
 */
package com.minetix.platform.community.data.repository

import android.util.ArrayMap
import com.minetix.platform.community.api.CommunityApi
import com.minetix.platform.community.model.CommunityPostListBean
import com.minetix.platform.foudation.config.CommunityConfigManager
import com.minetix.platform.foudation.facade.SyncDispatch
import com.minetix.platform.foudation.logic.repository.BaseHandler
import com.minetix.platform.foudation.sdk.community.util.CommunityUtils
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.model.SignInfo

class CommunityUrgentSyncHandler(var communityId: String, var communityType: Int) : BaseHandler<CommunityPostListBean?>() {
    init {
        startUpdate()
    }

    override fun syncData() {
        val map = ArrayMap<String, Any>()
        map["communityId"] = communityId
        map["communityType"] = communityType
        map["startPostId"] = ""
        map["postType"] = CommunityUtils.getPostTypeList(communityType)
        map["limit"] = 5
        val signInfo = SignInfo(CommunityConfigManager.APP_HTTP_SECRET)
        HttpExecutor.execute(RetrofitManager.getInstance()
                .createCommunityApi(CommunityApi::class.java)
                .getPostList(signInfo.time, signInfo.sign, map), this)
    }

    override fun handleInChildThread(data: CommunityPostListBean?) {
        super.handleInChildThread(data)
        data?.list?.forEach {
            it.setCardOrExtStrInfo()
        }
        SyncDispatch.getInstance().setEvent("event_community_top_five_sync", data)
    }
}
