package com.minetix.platform.foudation.api.model

/**
 * Answer of /v2/common/user/destroyed_list: user id to status, changed since previousSyncTime.
 */
class ContactStatusSyncModel {
    var currentSyncTime: Long = 0
    var userList: Map<String, Int>? = null
}
