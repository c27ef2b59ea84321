/*
 * Reads vote settings from the "allianceVote" config map, which holds an "options" list and a
 * "duration" list. voteOptionTypes returns the list held in CommunityConfigImplWrapper when it is
 * set. Otherwise it builds a fresh list from the config on that read. reset discards the wrapper
 * instance.
 */
package com.minetix.platform.community.data.config

import com.minetix.platform.base.ext.toArrayListMap
import com.minetix.platform.base.ext.toInt
import com.minetix.platform.base.ext.toList
import com.minetix.platform.base.ext.toMap
import com.minetix.platform.foudation.config.CommunityConfigManager

object CommunityConfigImpl {

    fun reset() {
        CommunityConfigImplWrapper.reset()
    }



    // 投票
    private const val KEYVoteOption: String = "allianceVote"
    private const val KEYVoteOptionTypes: String = "options"
    private const val KEYVoteOptionTimes: String = "duration"
    val voteOptionTypes: List<Int>
        get() {
            // A non-null list in the wrapper is returned as is, and the config is not read.
            var list = CommunityConfigImplWrapper.getInstance().voteOptionTypes
            if (list == null) {
                list = ArrayList()
                val map = CommunityConfigManager.getConfigValue(KEYVoteOption).toMap()
                val subList = map?.get(KEYVoteOptionTypes).toList()
                // A missing "allianceVote" map, a missing "options" entry or an empty list all
                // produce an empty result.
                if (subList != null && subList.isNotEmpty()) {
                    for (obj in subList) {
                        // Each raw element is converted with the toInt extension from base.ext.
                        list.add(obj.toInt())
                    }
                }
            }
            return list
        }

    val voteOptionTimes: ArrayList<Map<String, Any>>
        get() {
            val map = CommunityConfigManager.getConfigValue(KEYVoteOption).toMap()
            val list = map?.get(KEYVoteOptionTimes).toArrayListMap()
            // When "duration" is missing or cannot be converted, a new empty list is returned.
            return list ?: ArrayList()
        }

    // 社区样式
    const val KEYuserListShowSelfInfoKey: String = "userListShowSelfInfoKey"
    const val KEYuserListPlayerInfoShowStyle: String = "userListPlayerInfoShowStyle"
}
