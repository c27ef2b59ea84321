/*
 * Loads the data for a contact picker on a background coroutine and publishes it through three
 * LiveData fields. When a positive member channel type is given and the "disableShareShowMembers"
 * switch is off, it finds the special channels of that type, requests the members of the first
 * one, and turns each remaining user into a ChannelInfo row. Otherwise it splits the requested
 * channel types into a personal flag and a list of types above 2. It then uses filterType to
 * choose which special channels and which personal channels to post. Results arrive through
 * postValue, so observers receive them on the main thread.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.foudation.config.SwitchManager
import com.minetix.platform.foudation.logic.service.CommonServiceManager

class ContactsViewModel(application: Application) : ContactsBaseViewModel(application) {

    /**
     * Personal channels from the contact query, minus users whose contact record is destroyed.
     * Only the filter branch posts this.
     */
    val mContactLiveData = MutableLiveData<List<ChannelInfo>>()

    /**
     * Special channels. In member mode this is a one-item list holding the channel whose members
     * are shown.
     */
    val mSpecialLiveData = MutableLiveData<List<ChannelInfo>>()

    /**
     * Member rows built from users. Only the member branch posts this.
     */
    val mChannelMemberLiveData = MutableLiveData<List<ChannelInfo>>()

    /**
     *
     * 初始化联系人数据
     * channelTypesList 用于过滤的频道类型
     *
     * filterType  1，查询过滤的类型
     *             2， 查询排除过滤的类型
     * */
    fun initContact(channelTypesList: ArrayList<Int>?, filterType: Int?, showMembersChannelType: Int = 0) {
        launchIO {
            val disableShareShowMembers = SwitchManager.isEnable("disableShareShowMembers")
            // Member mode needs a positive type and the switch must not be enabled. With the
            // default of 0, the filter branch always runs.
            if (showMembersChannelType > 0 && !disableShareShowMembers) {
                //TODO 目前只支持显示一个频道的成员
                val specialChannelList = ChatServiceManager.getInstance().channelInfoService.getSpecialChannelInfoListInChannelType(
                        mutableListOf(showMembersChannelType)
                )

                // If no channel of that type exists, the method returns without posting anything,
                // so all three LiveData keep their earlier values.
                if (specialChannelList.isNullOrEmpty()) {
                    return@launchIO
                }

                // The callback receives a member list that may be null, and it posts both the
                // chosen special channel and the member rows.
                requestChannelMembers(specialChannelList[0].channelId, specialChannelList[0].channelType, {
                    mSpecialLiveData.postValue(mutableListOf(specialChannelList[0]))

                    val returnList = mutableListOf<ChannelInfo>()
                    // A null member list still posts an empty row list.
                    if (it != null) {
                        for (user in it) {
                            if (isSelf(user.userId)) {
                                continue
                            }
                            if (user.userDestroyed()) {
                                continue
                            }

                            //保存用户到联系人表
                            CommonServiceManager.getInstance().contactService.insertContact(user, false)

                            //显示到页面
                            val oneFriend = ChannelInfo()
                            // channelId carries the user's id rather than a channel id.
                            // channelType is left at ChannelInfo's default.
                            oneFriend.channelId = user.userId
                            oneFriend.name = user.showName
                            oneFriend.headPicUrl = user.headPicUrl
                            returnList.add(oneFriend)
                        }
                    }

                    mChannelMemberLiveData.postValue(returnList)
                })
            } else {
                var isChannelListContainPerson = false

                val channelTypeList: ArrayList<Int> = ArrayList()
                // Example: [1, 2, 3, 5] sets isChannelListContainPerson to true and gives
                // channelTypeList [3, 5]. Type 2, and any type of 0 or below, is dropped.
                if (!channelTypesList.isNullOrEmpty()) {
                    for (type in channelTypesList) {
                        //1 为个人频道
                        if (type == 1) {
                            isChannelListContainPerson = true
                            continue
                        }

                        if (type > 2) {
                            channelTypeList.add(type)
                        }
                    }
                }

                //过滤的type
                lateinit var specialChannelList: List<ChannelInfo>
                // filterType 1 includes only the listed types, so with no types above 2 there are
                // no special channels.
                if (filterType != null && filterType == 1) {
                    specialChannelList = if (channelTypeList.isNullOrEmpty()) {
                        mutableListOf()
                    } else {
                        ChatServiceManager.getInstance().channelInfoService.getSpecialChannelInfoListInChannelType(channelTypeList)
                    }
                } else if (filterType != null && filterType == 2) {
                    // filterType 2 excludes the listed types, and with none listed it falls back
                    // to all contact special channels. A null filterType, or any other value, also
                    // gets all of them.
                    specialChannelList = if (channelTypeList.isNullOrEmpty()) {
                        ChatServiceManager.getInstance().channelInfoService.getSpecialChannelInfoListForContact()
                    } else {
                        ChatServiceManager.getInstance().channelInfoService.getSpecialChannelInfoListNotInChannelType(channelTypeList)
                    }
                } else {
                    specialChannelList = ChatServiceManager.getInstance().channelInfoService.getSpecialChannelInfoListForContact()
                }

                mSpecialLiveData.postValue(specialChannelList)


                val channelList: List<ChannelInfo>
                // Personal channels follow the same include/exclude rule through the flag. With
                // types [1, 3], filterType 1 shows personal channels and filterType 2 hides them.
                if (filterType != null && filterType == 1) {
                    channelList = if (isChannelListContainPerson) {
                        //选中了个人,只显示个人
                        ChatServiceManager.getInstance().channelInfoService.getChannelInfoListForContact(1)
                    } else {
                        //没有选中个人，不显示个人
                        mutableListOf()
                    }
                } else if (filterType != null && filterType == 2) {
                    channelList = if (isChannelListContainPerson) {
                        //选中了个人,不显示个人
                        mutableListOf()
                    } else {
                        //没有选中个人，显示个人
                        ChatServiceManager.getInstance().channelInfoService.getChannelInfoListForContact(1)
                    }
                } else {
                    channelList = ChatServiceManager.getInstance().channelInfoService.getChannelInfoListForContact(1)
                }

                val contactList = mutableListOf<ChannelInfo>()
                for (channel in channelList) {
                    var isAdd = true
                    //去除掉已注销的好友
                    if (channel.channelType == 1) {
                        val contact = CommonServiceManager.getInstance().contactService.getContactById(channel.channelId)
                        if (contact != null && contact.userDestroyed()) {
                            isAdd = false
                        }
                    }

                    if (isAdd) {
                        contactList.add(channel)
                    }
                }

                mContactLiveData.postValue(contactList)
            }
        }
    }

}
