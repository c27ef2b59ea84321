/*
 * Detail screen callback with vote handling added: casting a vote, listing an option's
 * participants, and toggling an option.
 */
package com.minetix.platform.community.callback

import android.view.View

import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean
import com.minetix.platform.foudation.sdk.community.model.VoteOptionBean

/**
 * Inherits every detail-screen callback, so an implementer must also handle the title bar, post
 * item and comment events.
 */
interface CommunityVoteDetailFragmentCallback : CommunityDetailFragmentCallback {

    fun vote(communityPostBean: CommunityPostBean?)

    fun showParticipants(voteOptionBean: VoteOptionBean)

    /**
     * Receives the tapped view, so its checked state can be updated along with the option.
     */
    fun checkVoteOption(view: View, voteOptionBean: VoteOptionBean)
}
