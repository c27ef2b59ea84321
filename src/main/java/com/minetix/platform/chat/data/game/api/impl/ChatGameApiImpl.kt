package com.minetix.platform.chat.data.game.api.impl

import com.minetix.platform.chat.data.game.api.ChatGameApi
import com.minetix.platform.chat.data.unity.comm.UnityFunCall
import com.minetix.platform.chat.data.unity.comm.UnityManager

/** Hands the game's callback object to UnityManager, through which every chat result reaches the game. */
class ChatGameApiImpl : ChatGameApi {
    override fun initUnityFun(funCall: UnityFunCall?) {
        if (funCall != null) UnityManager.setFunCall(funCall)
    }
}
