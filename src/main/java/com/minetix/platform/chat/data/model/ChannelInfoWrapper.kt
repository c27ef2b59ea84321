package com.minetix.platform.chat.data.model

class ChannelInfoWrapper() : ChannelInfo() {
    var selected = false
    var includeChannels: ArrayList<SubChannelInfo>? = null
    var subNoChannel: SubNoChannel? = null
    var tabType = CHAT_TAB_CUSTOM
    var relativeModuleType: Int? = null //关联的模块，决定是否显示该tab
    var communityId: String? = null //社群ID
    var communityType: Int? = null //社群的具体类型
    var showContentType = 0	//	小队内容不展示  默认-全部 0   1-只用数量和已读
    var viewType = 0 // 0  频道  1  会话

    /**
     * 判断所属的群内是否包含指定频道
     */
    fun containsChannel(channelType: Int): Boolean {
        includeChannels ?: return false
        for (it in includeChannels!!) {
            if (it.relativeChatChannelType == channelType) {
                return true
            }
        }
        return false
    }

    //复制源相关信息
    fun copyChannelInfoFromSource(value: ChannelInfo?) {
        channelId = value?.channelId ?: ""
        unreadCount = value?.unreadCount ?: 0
        name = value?.name ?: null
        nameType = value?.nameType ?: 0
        shortName = value?.shortName ?: null
        headPicUrl = value?.headPicUrl ?: null
        selectHeadPicUrl = value?.selectHeadPicUrl ?: null
        status = value?.status ?: -1
    }


    companion object {
        const val CHAT_TAB_CUSTOM = 1
        const val MODULE_TYPE_CHAT = 1
        const val MODULE_TYPE_COMMUNITY = 2
        const val MODULE_TYPE_FRIEND = 3
        const val VIEW_TYPE_CONVERSATION = 1
         const val VIEW_TYPE_FRIEND = 1

    }
}
