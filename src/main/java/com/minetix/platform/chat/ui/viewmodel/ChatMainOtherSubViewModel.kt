/*
 * Builds the tab list for this chat screen from SubChannelInfo entries and exposes it both as a
 * plain list and as LiveData. initTabList moves the work onto the executor. There,
 * initChannelInfoToChatTab copies each entry into a ChannelInfoWrapper, keeps only module types 1
 * and 3 with view type 1, and then on the main looper replaces mChatTabList's contents and posts
 * it. getTabIndex maps the TAB_ constants to a position in that same list. The LiveData carries
 * the very ArrayList instance that later init calls clear and refill in place.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.minetix.platform.base.util.ExecutorFactory
import com.minetix.platform.chat.data.model.ChannelInfoWrapper
import com.minetix.platform.chat.data.model.SubChannelInfo
import com.minetix.platform.chat.ui.base.BaseChatViewModel

class ChatMainOtherSubViewModel(
    application: Application,
) : BaseChatViewModel(application) {
    companion object {
        /**
         * getTabIndex matches this against module type 1, and TAB_FRIEND against module type 3.
         */
        const val TAB_CONVERSION = 1
        const val TAB_FRIEND = 2
    }

    /**
     * Only changed inside the main-looper runnable, and getChatTabList returns this instance
     * rather than a copy.
     */
    private val mChatTabList = ArrayList<ChannelInfoWrapper>()
    private val mChatTabLiveData = MediatorLiveData<List<ChannelInfoWrapper>>()

    fun getChatTabLiveData(): LiveData<List<ChannelInfoWrapper>> {
        return mChatTabLiveData
    }

    fun getChatTabList(): ArrayList<ChannelInfoWrapper> {
        return mChatTabList
    }

    fun initTabList(subInfos: ArrayList<SubChannelInfo>?) {
        // A null or empty input leaves the previous tabs and LiveData value untouched.
        if (subInfos.isNullOrEmpty()) return
        // The tabs are built on the executor and swapped into the list that getChatTabList hands
        // out on the main thread.
        ExecutorFactory.execLocalTask {
            initChannelInfoToChatTab(subInfos)
        }
    }

    private fun initChannelInfoToChatTab(subInfos: ArrayList<SubChannelInfo>) {
        // Built into a fresh list so that calling init again replaces the tabs rather than
        // appending to them.
        val tabs = ArrayList<ChannelInfoWrapper>()
        for (i in subInfos.indices) {
            val channelInfoWrapper = ChannelInfoWrapper()
            channelInfoWrapper.showContentType = subInfos[i].showContentType
            channelInfoWrapper.headPicUrl = subInfos[i].headPicUrl
            channelInfoWrapper.selectHeadPicUrl = subInfos[i].selectHeadPicUrl
            channelInfoWrapper.name = subInfos[i].name
            // A null nameType falls back to 0.
            channelInfoWrapper.nameType = subInfos[i].nameType ?: 0
            channelInfoWrapper.viewType = subInfos[i].viewType
            channelInfoWrapper.relativeModuleType = subInfos[i].relativeModuleType
            // Module type 1 backs the conversation tab, 3 the friend tab; only view type 1 is shown
            when (subInfos[i].relativeModuleType) {
                1 -> {
                    if (channelInfoWrapper.viewType == 1) {
                        tabs.add(channelInfoWrapper)
                    }
                }

                3 -> {
                    if (channelInfoWrapper.viewType == 1) {
                        tabs.add(channelInfoWrapper)
                    }
                }
            }
        }
        // For example, entries (module 1, view 1), (module 3, view 2), (module 2, view 1) leave
        // only the first as a tab.
        Handler(Looper.getMainLooper()).post {
            mChatTabList.clear()
            mChatTabList.addAll(tabs)
            // The posted value is mChatTabList itself, so observers hold the list a later init
            // will clear and refill.
            mChatTabLiveData.postValue(mChatTabList)
        }
    }

    /**
     * Returns the first matching position. With tabs [module 3, module 1], TAB_CONVERSION gives 1,
     * while an unknown constant, or a call before the posted runnable has run, gives -1.
     */
    fun getTabIndex(targetTab: Int): Int {
        for ((index, tab) in getChatTabList().withIndex()) {
            when (targetTab) {
                TAB_CONVERSION -> {
                    if (tab.relativeModuleType == 1 && tab.viewType == 1) {
                        return index
                    }
                }
                TAB_FRIEND -> {
                    if (tab.relativeModuleType == 3 && tab.viewType == 1) {
                        return index
                    }
                }
            }
        }
        return -1
    }
}
