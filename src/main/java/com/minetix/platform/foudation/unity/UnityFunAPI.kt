package com.minetix.platform.foudation.unity

/**
 * Foundation events for the game; each is sent under its own method name.
 */
interface UnityFunAPI {
    fun didRecieveConfigCallback(config: String?)

    fun websocketConnectStatusCallback(status: Int)

    fun recieveMailModuleDataCallback(data: String?)

    fun otherLoginCallback(data: String?)
}
