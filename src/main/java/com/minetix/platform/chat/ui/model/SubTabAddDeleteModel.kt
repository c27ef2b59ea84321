/*
 * Pairs a channel wrapper with a type that is either TYPE_TAB_ADD or TYPE_TAB_DELETE.
 */
package com.minetix.platform.chat.ui.model

import com.minetix.platform.chat.data.model.ChannelInfoWrapper

class SubTabAddDeleteModel(var type: Int, var channelInfoWrapper: ChannelInfoWrapper) {

    companion object {
        const val TYPE_TAB_ADD = 0
        const val TYPE_TAB_DELETE = 1
    }
}
