package com.minetix.platform.foudation.logic.model

/**
 * The current user's alliance as /v2/common/alliance/info_get and push command 22 report it.
 */
class CommonAllianceBean {
    var allianceId: String? = null
    var leaderUid: String? = null
}
