/*
 * Lets friend data be queried by user id and friendship, and defines shared integer codes for
 * acceptance state, application direction and relation status.
 */
package com.minetix.platform.foudation.sdk.friend.model

interface FriendInterface {

    fun getUserIdForInterface(): String?

    fun isFriend(): Boolean

    companion object {

        const val ACCEPT_TYPE_NOT_ACCEPT = 1 // 未接受
        const val ACCEPT_TYPE_ACCEPT = 2// 接受
        const val ACCEPT_TYPE_REFUSE = 3// 拒绝

        const val APPLICATION_TYPE_RECEIVE = 1// 收到申请
        const val APPLICATION_TYPE_SEND = 2// 发送申请

        const val RELATION_STATUS_NOT_FRIEND = 0// 不是好友
        const val RELATION_STATUS_FRIEND = 1// 是好友
    }
}
