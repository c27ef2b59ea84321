/*
 * Holds the pinned and unpinned conversation lists for a conversation screen, fed by
 * channelInfoService LiveData sources once initConversationData is called. Each emission is cached
 * as received, then filtered on a background executor. The filter drops personal channels whose
 * contact is destroyed and, when friend support and "only friends" are both on, personal channels
 * that are not friends. selectFriend runs the filter again on the cached lists and stores the
 * choice in channelInfoService. deleteConversation, in one background task, raises the channel's
 * minimum sequence past its last message, drops the cached messages, deletes the conversation and
 * sends a delete command.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.minetix.platform.base.util.ExecutorFactory
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.util.ChatExecutorFactory
import com.minetix.platform.chat.ui.base.BaseChatViewModel
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.manager.FoundationSDKManager

class ConversationViewModel(application: Application) : BaseChatViewModel(application) {

    /**
     * These are the unfiltered lists from the last emission, kept so selectFriend can filter again
     * without a new emission. They are null until the first emission.
     */
    private var mUnTopOriginList: List<ChannelInfo>? = null
    private var mTopOriginList: List<ChannelInfo>? = null

    private var mUnTopConversationLiveData = MediatorLiveData<List<ChannelInfo>>()
    private var mTopConversationLiveData = MediatorLiveData<List<ChannelInfo>>()

    private var mSelectFriendObserver = ObservableBoolean(false) //只显示好友

    var unTopConversationEmpty = ObservableBoolean(false) //未置顶会话列表是否为空
    var topConversationEmpty = ObservableBoolean(false)  //置顶会话列表是否为空

    /**
     * The getters only deliver data after this is called. The sources feed the mediators only
     * while those mediators have active observers.
     */
    fun initConversationData(){
        mUnTopConversationLiveData.addSource(ChatServiceManager.getInstance().channelInfoService.visibleConversationsForUnTopLiveData) {
            mUnTopOriginList = it
            setVisibleConversations(it, false)
        }
        mTopConversationLiveData.addSource(ChatServiceManager.getInstance().channelInfoService.visibleConversationsForTopLiveData) {
            mTopOriginList = it
            setVisibleConversations(it, true)
        }
    }

    private fun setVisibleConversations(value: List<ChannelInfo>?, isTop:Boolean){
        // A null or empty list posts null, not an empty list, so observers must handle null.
        if (value.isNullOrEmpty()) {
            if (!isTop) {
                mUnTopConversationLiveData.postValue(null)
            } else {
                mTopConversationLiveData.postValue(null)
            }
            return
        }

        // The filtering runs off the main thread, and the result is published with postValue.
        ExecutorFactory.execLocalTask {
            var channelList: MutableList<ChannelInfo> = mutableListOf()

            for (channel in value) {
                //根据最后一条消息发送者的userId查询联系人
                if (!channel.lastMsgSenderUserId.isNullOrEmpty()) {
                    CommonServiceManager.getInstance().contactService.getContactById(channel.lastMsgSenderUserId)
                }

                var isAdd = false
                if (channel.channelType == 1) {
                    val contact = CommonServiceManager.getInstance().contactService.getContactById(channel.channelId)
                    // A channel is kept when its contact is unknown or not destroyed, and the
                    // friend rule passes. The friend rule is skipped when supportFriend() is false
                    // or "only friends" is off. With both on, a non-friend channel is dropped.
                    if ((contact == null || !contact.userDestroyed()) && (!supportFriend() || !mSelectFriendObserver.get() || FoundationSDKManager.isFriend(channel.channelId))) {
                        isAdd = true
                    }
                } else {
                    // Non-personal channels are always kept.
                    isAdd = true
                }

                if (isAdd) {
                    channelList.add(channel)
                }
            }

            //会话列表，过滤掉了已注销联系人
            if (!isTop) {
                mUnTopConversationLiveData.postValue(channelList)
            } else {
                mTopConversationLiveData.postValue(channelList)
            }

        }
    }

    fun getUnTopConversationLiveData(): LiveData<List<ChannelInfo>> {
        return mUnTopConversationLiveData
    }

    fun getTopConversationLiveData(): LiveData<List<ChannelInfo>> {
        return mTopConversationLiveData
    }

    /**
     * 删除会话
     */
    fun deleteConversation(channelInfo: ChannelInfo){
        ChatExecutorFactory.execLocalTask {
            // Example: lastSeq 40 sets the minimum sequence to 41, so messages up to 40 fall below
            // it.
            ChatServiceManager.getInstance().messageService.putMinSeq(channelInfo.channelId, channelInfo.channelType, channelInfo.lastSeq+1)
            ChatServiceManager.getInstance().messageService.removeMessageObservableCache(channelInfo.channelId, channelInfo.channelType)
            ChatServiceManager.getInstance().channelInfoService.deleteConversation(channelInfo)
            ChatServiceManager.getInstance().getMessageService().sendDeleteChannelCommand(channelInfo.channelId, channelInfo.channelType)
        }
    }

    /**
     * 只显示好友
     */
    fun getSelectFriendObserver(): ObservableBoolean {
        return mSelectFriendObserver
    }

    /**
     * The flag is set before filtering again, so both lists use the new value. A list that is
     * still null posts null.
     */
    fun selectFriend(isSelect: Boolean) {
        mSelectFriendObserver.set(isSelect)

        setVisibleConversations(mUnTopOriginList, false)
        setVisibleConversations(mTopOriginList, true)

        ChatServiceManager.getInstance().channelInfoService.setOnlyShowFriend(isSelect)
    }

    /**
     * Flips the current "only friends" state through selectFriend.
     */
    fun selectFriendClick() {
        if (mSelectFriendObserver.get()) {
            selectFriend(false)
        } else {
            selectFriend(true)
        }
    }

}
