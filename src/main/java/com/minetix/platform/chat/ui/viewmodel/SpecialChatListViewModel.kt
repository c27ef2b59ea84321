/*
 * Holds UI state for a special chat list screen on top of SpecialChatBaseListViewModel: whether
 * channel info exists, a floating community notice, and whether posting is allowed. Channel
 * updates arrive through onChannelInfoUpdate. The floating notice is mirrored from the community
 * SDK only after initLiveData is called.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.model.ChannelTopInfoModel
import com.minetix.platform.foudation.manager.FoundationSDKManager
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean

class SpecialChatListViewModel(application: Application):SpecialChatBaseListViewModel(application){

    val showTabErrorContent = ObservableBoolean(false)

    //是否有频道信息
    val hasChannelInfoLiveData = MutableLiveData<Boolean>()

    //悬浮布告
    val suspensionCommunityInfoLiveData = MediatorLiveData<CommunityPostBean>()

    //是否可发帖
    var canSendPost = ObservableBoolean(false)

    var communityType: Int ?=null

    var channelTopInfoModel: ChannelTopInfoModel?=null

    override fun onChannelInfoUpdate(channelInfo: ChannelInfo?) {
        // postValue lets this run from any thread, and a null ChannelInfo publishes false.
        hasChannelInfoLiveData.postValue(channelInfo != null)
    }

    fun initLiveData(){
        // Set communityType first. If the SDK interface or its LiveData is null, no source is
        // added and the mediator never emits.
        FoundationSDKManager.getCommunitySdkInterface()?.getSuspensionLiveData(communityType)?.let { topLiveData->
            suspensionCommunityInfoLiveData.addSource(topLiveData) {
                suspensionCommunityInfoLiveData.postValue(it)
            }
        }
    }

}
