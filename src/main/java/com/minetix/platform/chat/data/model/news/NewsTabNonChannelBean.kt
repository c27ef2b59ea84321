/*
 * No-channel data for a news tab, holding a dialog id.
 */
package com.minetix.platform.chat.data.model.news

class NewsTabNonChannelBean {
    var dialogId: String? = null
}
