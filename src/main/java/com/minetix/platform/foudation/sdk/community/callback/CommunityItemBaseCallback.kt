/*
 * Declares click handlers for a community post item, adding comment, upvote, oppose, content and
 * unsupported clicks to the translate click. Every handler receives a nullable post.
 */
package com.minetix.platform.foudation.sdk.community.callback

import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean

interface CommunityItemBaseCallback:CommunityTranslateClick {
    fun commentCommunity(communityPostBean: CommunityPostBean?)
    fun upvoteCommunity(communityPostBean: CommunityPostBean?)
    fun opposeCommunity(communityPostBean: CommunityPostBean?)
    fun communityContentClick(communityPostBean: CommunityPostBean?)
    fun unSupportClick(communityPostBean: CommunityPostBean?)
}
