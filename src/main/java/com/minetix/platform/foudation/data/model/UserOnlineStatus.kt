/*
 * Holds the online state reported for one user id.
 */
package com.minetix.platform.foudation.data.model

class UserOnlineStatus {
    var  userId: String = ""
    var  lastOnlineTime: Long = 0
    var  status: Int = 0

    fun isOnline(): Boolean{
        // Only status 1 counts as online.
        return status == 1
    }
}
