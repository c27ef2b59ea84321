package com.minetix.platform.foudation.unity

/**
 * The game's side of the bridge (the game implements it). A null or empty param is sent as "{}" by UnityFunCallWrapper.
 */
interface UnityFunCall {
    fun callVoidFun(function: String, param: String? = null)

    fun callStringFun(function: String, param: String? = null): String?
}
