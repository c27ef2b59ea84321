/*
 * Interface through which the game registers its UnityFunCall with the foundation.
 */
package com.minetix.platform.foudation.game.api

import com.minetix.platform.foudation.unity.UnityFunCall

interface GameApi {
    fun initUnityFun(funCall: UnityFunCall)
}
