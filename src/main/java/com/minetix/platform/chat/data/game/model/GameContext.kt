package com.minetix.platform.chat.data.game.model

import com.minetix.platform.chat.data.game.api.ChatGameApi
import com.minetix.platform.chat.data.game.api.impl.ChatGameApiImpl
import com.minetix.platform.chat.data.unity.comm.UnityFunCall

object GameContext {

    private var mGameApi: ChatGameApi = ChatGameApiImpl();

    fun setUnityFunCall(funCall: UnityFunCall?){
        mGameApi.initUnityFun(funCall);
    }

}
