/*
 * Holds one vote option and its voters. The size of the voter list drives both the count string
 * and the progress percentage, and hasVote checks whether the current account is in that list.
 */
package com.minetix.platform.foudation.sdk.community.model

import android.text.TextUtils

import com.minetix.platform.base.kernel.account.AccountHelper

import java.io.Serializable

class VoteOptionBean: Serializable {
    var id: Int? = null
    var content: String? = null // 投票内容
    var userList: List<VoteUser> ?= null // 投票的用户列表
    var isVote: Boolean = false

    /**
     * Id 2 with content "Yes" gives "2.Yes". A null id prints as "null.Yes".
     */
    val voteOptionDes: String
        get() = "$id.$content"

    val voteNumS: String
        get() = voteNum.toString()
    private val voteNum: Int
        get() = userList?.size?:0

    /**
     * 获取进度
     */
    fun getVoteProgress(votersCount: Int?): Int{
        if (votersCount != null && votersCount > 0){
            // The percentage is truncated: 3 votes out of 8 gives 37. The result is capped at 100,
            // and a null or non-positive voter count gives 0.
            val progress = (voteNum.toFloat()/votersCount * 100).toInt()
            if (progress > 100) return 100
            return progress
        }
        return 0
    }

    /**
     * 是否投票 true 表示投票
     */
    val hasVote: Boolean
        get() {
            // Compares each voter's userId with the logged-in account's userId. A match is cached
            // in isVote and never cleared.
            if (!isVote){
                userList?.forEach {
                    if (TextUtils.equals(
                            it.userId,
                            AccountHelper.getInstance().userId
                        )
                    ){
                        isVote = true
                        return true
                    }
                }
            }
            return isVote
        }

    companion object {
        private const val serialVersionUID = -3995337213088852091L
    }
}
