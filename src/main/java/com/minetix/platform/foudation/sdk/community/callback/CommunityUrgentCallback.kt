/*
 * Extends the item callback with hide, urgent and gather clicks, so an implementer must handle all
 * nine post handlers.
 */
package com.minetix.platform.foudation.sdk.community.callback

import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean

interface CommunityUrgentCallback:CommunityItemBaseCallback {
    fun hideSuspension(communityPostBean: CommunityPostBean?)
    fun postUrgent(communityPostBean: CommunityPostBean?)
    fun gatherButtonClick(communityPostBean: CommunityPostBean?)
}
