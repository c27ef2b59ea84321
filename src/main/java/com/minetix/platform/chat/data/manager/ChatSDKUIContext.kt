package com.minetix.platform.chat.data.manager

import com.minetix.platform.base.log.BLog

/**
 * Registry of the chat UI. chat.data does not depend on chat.ui: the UI's ChatSDKUIManager object
 * registers itself through setChatUIAPIImpl when its class is initialised, which
 * obtainChatSDKUIManager triggers by name. Without the UI module chatUIAPI stays null.
 */
object ChatSDKUIContext {
    private const val TAG = "ChatSDKUIContext"
    private const val UI_MANAGER = "com.minetix.platform.chat.ui.manager.ChatSDKUIManager"

    @Volatile
    var chatUIAPI: ChatSDKUIAPI? = null
        private set

    fun setChatUIAPIImpl(api: ChatSDKUIAPI) {
        chatUIAPI = api
    }

    fun obtainChatSDKUIManager() {
        try {
            Class.forName(UI_MANAGER, true, ChatSDKUIContext::class.java.classLoader)
        } catch (e: Throwable) {
            BLog.printErrStackTrace(TAG, e, "chat ui not available: ")
        }
    }
}
