/*
 * Holds integer limits and remaining time for sending community posts.
 */
package com.minetix.platform.community.model

class CommunityPostLimitBean {
    var nextSendLimit:Int = 0
    var remainingTime:Int = 0
    var urgentDayLimit:Int = 0
    var urgentHourLimit:Int = 0
}
