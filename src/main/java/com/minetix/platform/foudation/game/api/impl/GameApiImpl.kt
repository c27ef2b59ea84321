/*
 * Hands the game's UnityFunCall to UnityManager, which wraps it in the UnityFunAPI that foundation
 * code calls.
 */
package com.minetix.platform.foudation.game.api.impl

import com.minetix.platform.foudation.game.api.GameApi
import com.minetix.platform.foudation.unity.UnityFunCall
import com.minetix.platform.foudation.unity.UnityManager

class GameApiImpl : GameApi {
    override fun initUnityFun(funCall: UnityFunCall) {
        UnityManager.setFunCall(funCall)
    }
}
