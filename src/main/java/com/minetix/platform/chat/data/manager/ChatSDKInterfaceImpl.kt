package com.minetix.platform.chat.data.manager

import androidx.fragment.app.Fragment
import com.minetix.platform.foudation.manager.FoundationSDKManager
import com.minetix.platform.foudation.sdk.chat.ChatSdkInterface

object ChatSDKInterfaceImpl:ChatSdkInterface {

    fun initInterface(){
        FoundationSDKManager.setChatSdkInterface(this)
    }

    override fun createSingleChatListFragment(userId: String): Fragment {
        return ChatSDKUIContext.chatUIAPI!!.createSingleChatListFragment(userId)
    }

}
