package com.minetix.platform.foudation.logic.model

/**
 * One game event (e.g. a gather) of /v2/common/alliance/event_list_get.
 */
class CommonEventBean {
    var gameEventType: Int? = null
    var gameEventId: String? = null
    var members: List<String>? = null
    var total: Int? = null
    var status: Int? = null
    var endTime: Long? = null
}
