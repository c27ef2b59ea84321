package com.minetix.platform.chat.data.game.api

import com.minetix.platform.chat.data.unity.comm.UnityFunCall

/** The chat side of the game bridge. */
interface ChatGameApi {
    fun initUnityFun(funCall: UnityFunCall?)
}
