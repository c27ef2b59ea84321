/*
 * Keeps the landscape channel list: initTabList feeds channel wrappers from the channel info
 * service into a MediatorLiveData, and each emission is filtered, marked and ordered on a
 * background executor before being posted. The inherited channelId and channelType act as the
 * shared selection: setChannelInfoSelected marks the wrapper that matches them, and
 * deleteConversation moves them when that conversation is removed.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.minetix.platform.base.util.ExecutorFactory
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.model.ChannelInfoWrapper
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.util.ChatExecutorFactory
import com.minetix.platform.foudation.logic.service.CommonServiceManager

class LandChatMainViewModel(application: Application) : BaseChatMainViewModel(application) {
    private val mExpandObservable = ObservableBoolean(false)
    private val mChannelInfoLiveData = MediatorLiveData<List<ChannelInfoWrapper>>()

    val expandObservable: ObservableBoolean
        get() = mExpandObservable

    val channelInfoLiveData: LiveData<List<ChannelInfoWrapper>>
        get() = mChannelInfoLiveData

    fun setExpandObservable(expandObservable: Boolean) {
        this.mExpandObservable.set(expandObservable)
    }

    fun initTabList() {
        // Processing runs on a background executor, which is why results are published with
        // postValue.
        mChannelInfoLiveData.addSource(ChatServiceManager.getInstance().channelInfoService.getChannelInfoForLand()) { list -> ExecutorFactory.execLocalTask { setChannelInfoSelected(list) } }
    }

    fun setChannelInfoSelected(channelInfoWrappers: List<ChannelInfoWrapper>?) {
        val channelInfoList: List<ChannelInfoWrapper>?
        if (channelInfoWrappers.isNullOrEmpty()) {
            mChannelInfoLiveData.postValue(channelInfoWrappers)
            return
        }
        val specialChannelShowOrder = ChatConfigImpl.getSpecialChannelShowOrder()

        channelInfoList = channelInfoWrappers
                .filter {
                    // Special channels survive only with status 0.
                    if (it.isSpecialChannel() && it.status != 0) {
                        return@filter false
                    }

                    // Marks the matching wrapper in place; nothing here resets selected to false.
                    if (TextUtils.equals(it.channelId, channelId) && it.channelType == channelType) {
                        it.selected = true
                    }

                    if (!it.lastMsgSenderUserId.isNullOrEmpty()) {
                        CommonServiceManager.getInstance().contactService.getContactById(it.lastMsgSenderUserId)
                    }

                    // single chats with a destroyed contact are hidden
                    if (it.channelType == 1) {
                        // A null contact lookup keeps the channel; only a found, destroyed contact
                        // drops it.
                        CommonServiceManager.getInstance().contactService.getContactById(it.channelId)?.userDestroyed() != true
                    } else {
                        true
                    }
                }

        // Types absent from the show order get index -1 and sort first, and the stable sort keeps
        // source order for ties. For example, order [3, 5] turns types 5, 2, 3 into 2, 3, 5.
        mChannelInfoLiveData.postValue(channelInfoList.sortedWith(compareBy<ChannelInfoWrapper> { specialChannelShowOrder.indexOf(it.channelType) }))
    }

    fun deleteConversation(position: Int, channelInfo: ChannelInfo) {
        ChatExecutorFactory.execLocalTask {
            // If the stored conversation is deleted, selection moves to the entry above it, so
            // position 3 picks index 2; position 0 clears it to an empty id and type 0.
            if (channelInfo.channelId == channelId && channelInfo.channelType == channelType) {
                if (position > 0) {
                    val index = position - 1
                    if (index < (mChannelInfoLiveData.value?.size ?: 0)) {
                        val wrapper = mChannelInfoLiveData.value?.get(index)
                        wrapper?.let {
                            channelId = it.channelId
                            channelType = it.channelType
                        }
                    }
                } else {
                    channelId = ""
                    channelType = 0
                }
            }
            // Stores lastSeq + 1 as the minimum sequence, so 41 gives 42.
            ChatServiceManager.getInstance().messageService.putMinSeq(channelInfo.channelId, channelInfo.channelType, channelInfo.lastSeq + 1)
            ChatServiceManager.getInstance().messageService.removeMessageObservableCache(channelInfo.channelId, channelInfo.channelType)
            ChatServiceManager.getInstance().channelInfoService.deleteConversation(channelInfo)
            ChatServiceManager.getInstance().messageService.sendDeleteChannelCommand(channelInfo.channelId, channelInfo.channelType)
        }
    }
}
