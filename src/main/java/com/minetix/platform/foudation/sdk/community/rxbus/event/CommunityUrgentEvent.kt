/*
 * Carries one post's urgent-notice status change, tagged with its community type, as an immutable
 * event.
 */
package com.minetix.platform.foudation.sdk.community.rxbus.event

/**
 * 紧急通告更新通知
 */
data class CommunityUrgentEvent(
    val communityType: Int,
    val postId: String,
    val status: Int,
) {

    companion object {

        const val STATUS_DEFAULT = 0
        const val STATUS_YES = 1
    }
}
