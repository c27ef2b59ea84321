package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.model.ChannelInfoWrapper
import com.minetix.platform.chat.data.model.SubChannelInfo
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
        val hidden = GameContext.getConfig().hideTabTypes
        if (showSubTab()) {
            // Sub tabs: the main tabs are the server's tab config ("subTabV1"), less the tab types the game hides.
            setTabs(ChatConfigImpl.getSubTab().map(::configTab).filter { hidden == null || !hidden.contains(it.tabType) })
        } else chatTabLiveData.addSource(service.specialChannelInfoList) { list ->
            // Without sub tabs each special channel is a tab of its own (tab type 1 is the conversations tab).
            setTabs(list.orEmpty().filter { hidden == null || !hidden.contains(it.channelType) }.onEach { it.tabType = 0 })
        }
        otherTabCountLiveData.addSource(service.unreadCountLiveData) { count ->
            otherTabCountLiveData.value = when {
                count == null || count <= 0 -> null
                count > 99 -> "99+"
                else -> count.toString()
            }
        }
    }

    private fun setTabs(tabs: List<ChannelInfoWrapper>) {
        chatTabList = tabs
        mCommunityTypeListLiveData.value = tabs.mapNotNull { it.communityType }
        chatTabLiveData.value = tabs
    }

    /** One tab of the config: its fields as named, the channels of its "includeSubTabs"; its channel type and no-channel tips are the first one's. */
    private fun configTab(item: Map<String, Any>): ChannelInfoWrapper {
        val json = JSONHelper.getGson().toJsonTree(item).asJsonObject
        return JSONHelper.fromJson(json, ChannelInfoWrapper::class.java).apply {
            includeChannels = JSONHelper.fromJson(json.get("includeSubTabs") ?: JsonArray(), object : TypeToken<ArrayList<SubChannelInfo>>() {}.type)
            includeChannels?.firstOrNull()?.let { channelType = it.relativeChatChannelType; subNoChannel = it.noChannel }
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
