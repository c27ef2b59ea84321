/*
 * Serializable progress data: optional describing text plus completed and total counts, which are
 * shown as text or as a capped percentage.
 */
package com.minetix.platform.foudation.sdk.chat.card

import java.io.Serializable

class SystemCardProgressInfo: Serializable {
    var describeInfo: SystemCardTextInfo? = null
    var completed: Int? = null
    var total: Int? = null
    //返回x/y
    fun getMilestoneCountS():String {
      // Null counts print as the text null, so completed = null and total = 5 give "null/5".
      return "${completed}/$total"
    }

    fun getMilestoneProgress(): Int {
        // A null or non-positive total returns 0, so there is never a division by zero.
        if (total != null && total!! > 0 && completed != null) {
            // The percentage is truncated toward zero and capped at 100: 3 of 8 gives 37, and 9 of
            // 8 gives 112, which becomes 100.
            val value = (completed!!.toFloat() / total!!.toFloat() * 100).toInt()
            return if (value > 100) {
                100
            } else value
        }
        return 0
    }
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
