package com.minetix.platform.foudation.unity

import com.minetix.platform.foudation.unity.impl.UnityFunAPIImpl

object UnityManager {
    private var mFunAPI: UnityFunAPI? = null

    fun setFunCall(funCall: UnityFunCall?) {
        mFunAPI = UnityFunAPIImpl(funCall)
    }

    /**
     * Null until the game has registered its UnityFunCall.
     */
    fun getAPI(): UnityFunAPI? = mFunAPI
}
