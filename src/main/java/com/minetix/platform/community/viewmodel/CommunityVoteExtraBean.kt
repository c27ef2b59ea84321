/*
 * Holds a vote post's settings and numbered options for the request extra.
 */
package com.minetix.platform.community.viewmodel

class CommunityVoteExtraBean {
    var isSupportMultipleSelection: Int = 0
    var isAnonymous: Int = 0
    var isOnlyR4OrR5: Int = 0
    var duration: Long = 0L
    var options: List<CommunityVoteExtraOptionBean>? = null

}
