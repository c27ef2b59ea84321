/*
 * Holds the codes for a user joining or quitting a channel, and builds observer keys from a
 * channel's type and id.
 */
package com.minetix.platform.chat.data.facade

object ChannelConstants {
    const val USER_JOIN_CHANNEL = 2
    const val USER_QUIT_CHANNEL = 3
    /**
     * For type 1 and id "abc" the key is "1:abc"; a null id gives "1:null".
     */
    fun getObserverKey(channelId: String?, channelType: Int): String {
        return "$channelType:$channelId"
    }
}
