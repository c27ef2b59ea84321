/*
 * Integer codes for command message types: channel deletion, news ticker, user and channel info
 * updates, and channel news.
 */
package com.minetix.platform.chat.data.facade

object CommandConstants {
    const val TYPE_DELETE_CHANNEL = 3
    const val TYPE_NEWS_TICKER = 4
    const val TYPE_USER_INFO_UPDATE = 5
    const val TYPE_CHANNEL_INFO_UPDATE = 6
    const val TYPE_CHANNEL_NEWS = 24
}
