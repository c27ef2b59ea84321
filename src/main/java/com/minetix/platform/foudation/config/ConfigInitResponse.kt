/*
 * Holds the config response: one map per module, read for disableSDK and passed to the config
 * managers, plus the user info kept by login.
 */
package com.minetix.platform.foudation.config

import com.minetix.platform.foudation.data.model.UserInfo

class ConfigInitResponse {

    var chat: Map<String, Any>? = null
    var commondata: Map<String, Any>? = null
    var community: Map<String, Any>? = null
    var friend: Map<String, Any>? = null
    var pictureupload: Map<String, Any>? = null
    var mail: Map<String, Any>? = null
    var userInfo: UserInfo? = null
}
