/*
 * A mutable plain holder: every property stays at null or 0 until a caller sets it, and toString
 * prints all seven values.
 */
package com.minetix.platform.foudation.api.model

/**
 * The game's initSDK parameters.
 */
class BaseInitParamBean {
    var appId: String? = null
    var serverId: Int = 0
    var userId: String? = null
    var deviceId: String? = null
    var areaType: Int = 0
    var serverType: Int = 0
    var domainType: Int = 0

    override fun toString() =
        "BaseInitParamBean(appId=$appId, serverId=$serverId, userId=$userId, deviceId=$deviceId, areaType=$areaType, serverType=$serverType, domainType=$domainType)"
}
