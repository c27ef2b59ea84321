package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.minetix.platform.chat.data.model.ChannelInfoWrapper
import com.minetix.platform.chat.data.model.ChannelUnreadGroupModel
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.foudation.game.model.GameContext

/** Tabs of the portrait main chat page: the server's channel tabs less those the game hides. */
class ChatMainViewModel(application: Application) : BaseChatMainViewModel(application) {

    var isTabInit = false
    var chatTabList: List<ChannelInfoWrapper> = emptyList()
        private set
    val chatTabLiveData = MediatorLiveData<List<ChannelInfoWrapper>>()
    val chatTabCountLiveData: LiveData<List<ChannelUnreadGroupModel>>
        get() = ChatServiceManager.getInstance().channelInfoService.unReadCountForChannelType
    val otherTabCountLiveData = MediatorLiveData<CharSequence?>()
    val mCommunityTypeListLiveData = MediatorLiveData<List<Int>>()

    fun showSubTab(): Boolean = GameContext.showSubTab()

    fun initTabList() {
        val service = ChatServiceManager.getInstance().channelInfoService
        chatTabLiveData.addSource(service.specialChannelInfoList) { list ->
            val hidden = GameContext.getConfig().hideTabTypes
            val tabs = list.orEmpty().filter { hidden == null || !hidden.contains(it.channelType) }
            chatTabList = tabs
            mCommunityTypeListLiveData.value = tabs.mapNotNull { it.communityType }
            chatTabLiveData.value = tabs
        }
        otherTabCountLiveData.addSource(service.unreadCountLiveData) { count ->
            otherTabCountLiveData.value = when {
                count == null || count <= 0 -> null
                count > 99 -> "99+"
                else -> count.toString()
            }
        }
    }

    /** Index of the tab showing channels of [tabType] (1 = the conversation tab), or -1. */
    fun getTabIndex(tabType: Int): Int = chatTabList.indexOfFirst {
        if (tabType == 1) it.tabType == 1 || it.channelType == 1
        else if (showSubTab()) it.containsChannel(tabType) else it.channelType == tabType
    }

    fun getTabTitle(position: Int): String = chatTabList.getOrNull(position)?.getShowName() ?: ""

    fun getChannelInfo(position: Int): ChannelInfoWrapper? = chatTabList.getOrNull(position)
}
