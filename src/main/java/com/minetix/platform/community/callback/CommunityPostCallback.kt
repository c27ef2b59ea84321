/*
 * Single-action callback that starts publishing a community post.
 */
package com.minetix.platform.community.callback

interface CommunityPostCallback {
    fun postCommunity()
}
