package com.minetix.platform.chat.data.unity.comm

import com.minetix.platform.chat.data.unity.comm.impl.UnityFunAPIImpl
import com.minetix.platform.foudation.manager.FoundationSDKManager

object UnityManager {
    private var mFunAPI: UnityFunAPI? = null

    fun setFunCall(funCall: UnityFunCall) {
        // One wrapper instance is shared with the foundation avatar API.
        val funAPI = UnityFunAPIImpl(funCall)
        this.mFunAPI = funAPI
        FoundationSDKManager.setAvatarFunAPI(funAPI)
    }

    /**
     * Null until setFunCall has run.
     */
    fun getAPI(): UnityFunAPI? {
        return mFunAPI
    }

    /** The same as getAPI(), for the Kotlin callers that read it as a property. */
    val API: UnityFunAPI?
        @JvmName("api") get() = mFunAPI
}
