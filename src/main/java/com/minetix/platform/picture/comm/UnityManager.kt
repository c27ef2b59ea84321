/*
 * Keeps one shared UnityFunAPI; API is null until setFunCall runs, and each call replaces it.
 */
package com.minetix.platform.picture.comm

import com.minetix.platform.picture.comm.impl.UnityFunAPIImpl

object UnityManager {
    private var mFunAPI: UnityFunAPI? = null

    fun setFunCall(funCall: UnityFunCall?) {
        mFunAPI = UnityFunAPIImpl(funCall)
    }


    val API: UnityFunAPI? get() = mFunAPI
}
