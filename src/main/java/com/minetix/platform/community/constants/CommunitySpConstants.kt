/*
 * Key names for stored community values.
 */
package com.minetix.platform.community.constants

object CommunitySpConstants {
    /**
     * Key under which the id of a closed urgent post is stored.
     */
    const val COMMUNITY_CLOSED_URGENT_ID = "community_closed_urgent_id"
}
