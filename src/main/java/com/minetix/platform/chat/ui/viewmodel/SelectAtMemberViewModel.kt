/*
 * Looks up one channel's members, drops the signed-in user, and publishes the matching contact
 * records through mContactLiveData. Set mChannelId and mChannelType before calling initContact,
 * because the IO block reads them when it runs.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.ui.base.BaseChatViewModel
import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.foudation.logic.service.CommonServiceManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectAtMemberViewModel(application: Application) : BaseChatViewModel(application) {

    var mChannelId: String? = null

    var mChannelType = 0

    val mContactLiveData = MutableLiveData<List<UserInfo>>()

    fun initContact(){
        launchUI {
            val list = withContext(Dispatchers.IO){
                val channelInfo = ChatServiceManager.getInstance().channelInfoService.getChannelInfo(mChannelId, mChannelType)
                // If the channel is missing or has no members, observers get null rather than an
                // empty list.
                if (channelInfo?.members.isNullOrEmpty()){
                    null
                } else{
                    // Exclude the current user from the selectable members
                    val members = channelInfo?.members?.filter {
                        it != AccountHelper.getInstance().userId
                    }
                    CommonServiceManager.getInstance().contactService.findContactsForDB(members)
                }
            }
            // The result is assigned with value, which LiveData accepts only on the main thread,
            // once the IO block has returned.
            mContactLiveData.value = list
        }
    }
}
