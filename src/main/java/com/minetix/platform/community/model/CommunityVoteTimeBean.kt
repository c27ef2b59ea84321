/*
 * Pairs a vote duration with the dialog id used to label it.
 */
package com.minetix.platform.community.model

class CommunityVoteTimeBean {

    var dialogId: String? = null
    var duration: Long = 0

}
