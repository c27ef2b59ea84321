/*
 * Integer codes for the vote menu option types.
 */
package com.minetix.platform.community.constants

/**
 * The codes run 1 to 4 with no duplicates, so a when-branch can tell each type apart.
 */
object CommunityConstants {
    const val VOTE_MENU_TYPE_MULTI = 1
    const val VOTE_MENU_TYPE_ANONYMOUS = 2
    const val VOTE_MENU_TYPE_R4_R5 = 3
    const val VOTE_MENU_TYPE_TIME = 4
}
