/*
 * Stores per-user chat flags in key-value preferences through SpManagerHelper. One flag records
 * whether all members of a channel were pulled. The other records the last message sync time for
 * each channel type. Each key is a fixed prefix followed by the channel type, and by the id where
 * one is given.
 */
package com.minetix.platform.chat.data.constants

import com.minetix.platform.base.sp.SpManagerHelper

object ChatSpConstants {

    const val CHAT_SPACE_NAME = "chat"

    const val PULL_ALL_MEMBER_INFO = "isPullAllMemberInfo"

    //pull all members from server
    fun isPullAllMemberInfo(channelType: Int, channelId: String): Boolean {
        // Example: type 2 and id "abc" read the key "isPullAllMemberInfo2abc", and a key never
        // written reads false.
        return SpManagerHelper.getUserBoolean("$PULL_ALL_MEMBER_INFO${channelType}$channelId", false, CHAT_SPACE_NAME)
    }

    fun setPullAllMemberInfo(channelType: Int, channelId: String, value: Boolean = true) {
        SpManagerHelper.putUserBoolean("$PULL_ALL_MEMBER_INFO${channelType}$channelId", value, CHAT_SPACE_NAME)

    }
    //pull all members from server

    fun removeUserChatSp() {
        SpManagerHelper.removeUser(CHAT_SPACE_NAME)
    }


    //获取上一次拉取消息的时间
    const val NEWS_SYNC_TIME = "previousSyncTime"
    fun getNewsSyncTime(channelType: Int) : Long {
        // Example: channel type 1 reads the key "previousSyncTime1", which is not given the chat
        // space name.
        return SpManagerHelper.getUserLong("$NEWS_SYNC_TIME$channelType")
    }
    fun putNewsSyncTime(channelType: Int, syncTime: Long) {
        SpManagerHelper.putUserLong("$NEWS_SYNC_TIME$channelType", syncTime)
    }
    //获取上一次拉取消息的时间

    const val CHANNEL_INFO_SYNC_TIME = "channel_info_sync_time"
    const val MESSAGE_DEFAULT_ID = "message_default_id"
}
