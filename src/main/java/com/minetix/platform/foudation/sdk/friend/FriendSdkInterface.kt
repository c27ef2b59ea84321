/*
 * Defines the friend feature's contract: it takes pushed protobuf commands and connection events,
 * answers relation queries at once, exposes LiveData for an integer change signal, unread state
 * and one user's relation, sends add and delete requests that report through callbacks, and builds
 * the list fragment and add-friend view.
 */
package com.minetix.platform.foudation.sdk.friend

import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

import com.minetix.platform.foudation.sdk.friend.model.FriendExportBean
import com.minetix.platform.http.callback.SimpleRequestCallback
import com.minetix.protobuf.NetProtobuf

interface FriendSdkInterface {

    fun onCommand(commandInfo: NetProtobuf. ZMCommandInfo)

    fun onConnectionConnected()

    fun isFriend(userId: String): Boolean

    fun isSendAddFriend(userId: String): Boolean

    fun getFriendChangeLiveData(): LiveData<Int>

    fun getFriendUnreadLiveData(): LiveData<Boolean>

    fun getFriendAndApplyLiveData(userId: String): LiveData<FriendExportBean>

    fun addFriend(userId: String, callback: SimpleRequestCallback?)

    fun deleteFriend(userId: String, callback: SimpleRequestCallback)

    fun createFriendListFragment(): Fragment

    fun createAddFriendView(newInflater: LayoutInflater, userId: String): View?
}
