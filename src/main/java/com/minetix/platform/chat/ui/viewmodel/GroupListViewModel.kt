/*
 * Loads, on an IO coroutine, the contact channel list for type 2 from the channel service and
 * posts it. A null result is posted as an empty list, so observers always get a list.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.service.ChatServiceManager

/** The group channels (type 2) the user can pick in the contacts flow. */
class GroupListViewModel(application: Application) : ContactsBaseViewModel(application) {
    val mContactLiveData = MutableLiveData<List<ChannelInfo>>()

    fun initContact() {
        launchIO {
            mContactLiveData.postValue(
                ChatServiceManager.getInstance().channelInfoService.getChannelInfoListForContact(2).orEmpty()
            )
        }
    }
}
