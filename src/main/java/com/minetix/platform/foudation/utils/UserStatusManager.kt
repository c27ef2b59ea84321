package com.minetix.platform.foudation.utils

import java.util.concurrent.ConcurrentHashMap

/**
 * Latest destroyed/normal status per user id, as the status sync reports it.
 */
object UserStatusManager {
    private val statusMap = ConcurrentHashMap<String, Int>()

    fun updateUserStatus(userList: Map<String, Int>) {
        statusMap.putAll(userList)
    }
}
