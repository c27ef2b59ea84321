/*
 * Handlers for upvote, oppose and delete on a post. The names state that they run on a child
 * thread.
 */
package com.minetix.platform.community.callback

import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean

/**
 * Implementers should not touch views directly from these methods unless they switch to the main
 * thread.
 */
interface CommunityOptionWrapperCallback {
    fun handlePostUpvoteInChildThread(postBean: CommunityPostBean)
    fun handlePostOpposeInChildThread(postBean: CommunityPostBean)
    fun handlePostDeleteInChildThread(postBean: CommunityPostBean)
}
