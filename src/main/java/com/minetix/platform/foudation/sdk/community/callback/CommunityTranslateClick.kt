/*
 * Declares one translate click handler that receives a possibly null community post.
 */
package com.minetix.platform.foudation.sdk.community.callback

import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean

interface CommunityTranslateClick {
    fun onTranslateClick(communityPostBean: CommunityPostBean?)
}
