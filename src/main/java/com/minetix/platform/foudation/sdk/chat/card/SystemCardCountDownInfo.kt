/*
 * Serializable countdown data: a nullable end time with describing text and an icon, plus a check
 * that stays true once the end time counts as passed.
 */
package com.minetix.platform.foudation.sdk.chat.card

import com.minetix.platform.base.util.DateUtils
import java.io.Serializable

class SystemCardCountDownInfo: Serializable {
    var endTime: Long? = null
    var describeInfo: SystemCardTextInfo? = null
    var describeIconInfo: BaseIconImageInfo? = null
    private var overTime = false
    fun hasOverTime() :Boolean{
        // The flag latches, so once the check reports no remaining time, later calls return true
        // without calling DateUtils again; a null endTime is checked as 0.
        if (!overTime) {
            overTime =  !DateUtils.isRemainingSeconds(getEndTimeLong())
        }
        return overTime
    }

    fun getEndTimeLong(): Long = endTime ?: 0L
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
