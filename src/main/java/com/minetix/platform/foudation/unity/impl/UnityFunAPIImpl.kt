/*
 * Wraps the game's UnityFunCall and sends each UnityFunAPI event to the game under its method
 * name. The websocket status int is first turned into a small JSON object. call logs any exception
 * instead of throwing it.
 */
package com.minetix.platform.foudation.unity.impl

import com.minetix.platform.base.log.BLog
import com.minetix.platform.foudation.unity.UnityFunAPI
import com.minetix.platform.foudation.unity.UnityFunCall
import org.json.JSONObject

/**
 * Sends each event to the game under the API method's name through UnityFunCallWrapper.
 */
class UnityFunAPIImpl(funCall: UnityFunCall?) : UnityFunAPI {
    private val mFunCall = UnityFunCallWrapper(funCall)

    override fun didRecieveConfigCallback(config: String?) = call("didRecieveConfigCallback", config)

    /**
     * A status of 1 is sent as the string {"status":1}.
     */
    override fun websocketConnectStatusCallback(status: Int) =
        call("websocketConnectStatusCallback", JSONObject().put("status", status).toString())

    override fun recieveMailModuleDataCallback(data: String?) = call("recieveMailModuleDataCallback", data)

    override fun otherLoginCallback(data: String?) = call("otherLoginCallback", data)

    private fun call(name: String, param: String?) {
        // An exception raised on the game side is logged under the event name and does not reach
        // the foundation code that raised the event.
        try {
            mFunCall.callVoidFun(name, param)
        } catch (e: Exception) {
            BLog.printErrStackTrace("UnityFunAPIImpl", e, "$name err:")
        }
    }
}
