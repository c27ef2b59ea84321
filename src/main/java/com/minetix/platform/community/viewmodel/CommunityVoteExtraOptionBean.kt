/*
 * Pairs a vote option's position-based id with its text for the request.
 */
package com.minetix.platform.community.viewmodel

data class CommunityVoteExtraOptionBean(var id: Int = 0, var content: String? = null) {

}
