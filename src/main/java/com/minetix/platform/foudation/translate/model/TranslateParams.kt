/*
 * Mutable request body for TranslateApi.translate; every field defaults to null, and the companion
 * holds three source-name string constants.
 */
package com.minetix.platform.foudation.translate.model

class TranslateParams {

    companion object {
        const val FROM_GAME = "game"
        const val FROM_MODULE_CHAT = "chat"
        const val FROM_MODULE_COMMUNITY = "community"
    }

    var appId: String? = null
    var userId: String? = null
    var serverId: Int? = null
    var targetLanguage: String? = null
    var fromModule: String? = null
    var texts: List<String>? = null
}
