/*
 * Post item actions beyond the base callback: gather, mark urgent and delete.
 */
package com.minetix.platform.community.callback

import com.minetix.platform.foudation.sdk.community.callback.CommunityItemBaseCallback
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean

/**
 * Every action takes a nullable post, so implementations must handle a click that arrives without
 * bound data.
 */
interface CommunityItemCallback : CommunityItemBaseCallback {

    fun gatherButtonClick(communityPostBean: CommunityPostBean?)

    fun postUrgent(communityPostBean: CommunityPostBean?)

    fun delete(communityPostBean: CommunityPostBean?)
}
