/*
 * Holds observable response state for one event: the total, how many have responded, whether the
 * event is still open, and a responded flag per user. setResponseStatus copies a CommonEventBean
 * in and refreshes every flag already handed out, so views bound to those ObservableBoolean
 * objects update in place.
 */
package com.minetix.platform.foudation.logic.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

class CommonEventStatusBean {
    companion object {
        const val STATUS_EFFECTIVE = 1
    }

    var members: List<String>? = null
    var total = ObservableInt(0)
    var responseCount = ObservableInt(0)
    var isEffective = ObservableBoolean(false)

    private val responseHashMap = HashMap<String, ObservableBoolean>()

    /**
     * Returns the same ObservableBoolean for a user on every call, creating it on first use, and
     * resets it from the current members list; a null members list gives false.
     */
    fun getResponseStatusByUserId(userId: String): ObservableBoolean {
        var status = responseHashMap[userId]
        if (status == null) {
            status = ObservableBoolean(false)
            responseHashMap[userId] = status
        }

        if (members?.contains(userId) == true) {
            status.set(true)
        } else {
            status.set(false)
        }

        return status
    }

    fun setResponseStatus(eventBean: CommonEventBean) {
        members = eventBean.members
        total.set(eventBean.total ?: 0)
        responseCount.set(eventBean.members?.size ?: 0)

        // Open only when status equals STATUS_EFFECTIVE and the clock has not passed endTime; a
        // null endTime counts as 0, so such an event reads as closed.
        if (eventBean.status != STATUS_EFFECTIVE) {
            isEffective.set(false)
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis > (eventBean.endTime ?: 0L)) {
                isEffective.set(false)
            } else {
                isEffective.set(true)
            }
        }

        // Every cached flag follows current membership, and new members get a flag set to true.
        responseHashMap.forEach { (userId, status) -> status.set(members?.contains(userId) == true) }
        members?.forEach {
            val status = responseHashMap[it]
            if (status == null) {
                responseHashMap[it] = ObservableBoolean(true)
            } else {
                status.set(true)
            }
        }
    }
}
