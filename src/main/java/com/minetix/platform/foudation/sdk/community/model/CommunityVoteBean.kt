/*
 * Holds a post's vote settings, parsed from the post's extra data. hasVote asks each
 * VoteOptionBean whether the current account voted and caches a true answer in isVote, and
 * getVoteCountS formats participation.
 */
package com.minetix.platform.foudation.sdk.community.model

import java.io.Serializable

/**
 * 帖子投票Bean
 */
class CommunityVoteBean: Serializable {
    var options: List<VoteOptionBean>? = null // 投票列表
    var isSupportMultipleSelection = 0 // 是否多选
    var isAnonymous = 0 // 是否匿名
    var isOnlyR4OrR5 = 0 // 是否只允许r4或者r5投票
    var duration = 0 // 投票有效时长 单位秒
    var votersCount = 0 // 投票人数上限
    var votedCount = 0 // 已经投票人数
    var isVote: Boolean = false

    val hasVote: Boolean
        get() {
            // Stops at the first option that reports a vote. A false result is not cached, so
            // later calls scan the options again.
            if (!isVote){
                options?.forEach {
                    if (it.hasVote){
                        isVote = true
                        return true
                    }
                }
            }
            return isVote
        }
    val isVoteOnlyR4OrR5: Boolean
        get() = isOnlyR4OrR5 == 1

    fun getVoteCountS(): String{
        // The count is never shown above the limit: 12 votes with a limit of 10 gives "12/12", and
        // 5 with 10 gives "5/10".
        return if (votedCount > votersCount) "${votedCount}/${votedCount}" else "${votedCount}/${votersCount}"
    }

    companion object {
        private const val serialVersionUID = -4430567194016055758L
    }
}
