/*
 * Sends the user's selected vote options and then updates the post held in communityLiveData
 * locally, so the screen shows the vote without fetching the post again. The post is read before
 * the request starts. After the response it is copied, marked as voted, its count is raised and
 * the current user is added to each chosen option. The result is published through
 * postCommunityDetailLiveData.
 */
package com.minetix.platform.community.viewmodel

import android.app.Application
import android.util.ArrayMap
import androidx.databinding.ObservableBoolean
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.community.api.CommunityApi
import com.minetix.platform.foudation.config.CommunityConfigManager
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean
import com.minetix.platform.foudation.sdk.community.model.VoteUser
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.callback.BaseRequestCallback
import com.minetix.platform.http.error.ErrorReason
import com.minetix.platform.http.model.SignInfo

open class CommunityVoteDetailFragmentViewModel(application: Application) :
    CommunityDetailFragmentBaseViewModel(application) {
    /**
     * A hash set, so choosing the same option twice sends and records it only once.
     */
    val selectedVoteOptionIds = hashSetOf<Int>()
    val isR4OrR5 = ObservableBoolean(true)

    fun vote() {
        val map: MutableMap<String, Any?> = ArrayMap()
        map["communityId"] = communityId
        map["communityType"] = communityType
        map["postId"] = postId
        map["postType"] = 2
        map["ids"] = selectedVoteOptionIds
        val signInfo = SignInfo(CommunityConfigManager.APP_HTTP_SECRET)
        val observable =
            RetrofitManager.getInstance().createCommunityApi(CommunityApi::class.java)
                .voteInfoUpdate(
                    signInfo.time, signInfo.sign, map
                )
        // Captured when vote is called. If there is no post at that point, the request is still
        // sent but no local update follows.
        val bean: CommunityPostBean? = communityLiveData.value
        HttpExecutor.execute(
            observable, object : BaseRequestCallback<Any?>() {
                override fun dealFail(reason: ErrorReason?) {
                }

                override fun handleInChildThread(data: Any?) {
                    super.handleInChildThread(data)

                    bean?.let {
                        // The changes are made on the copyModel result, and that object is what
                        // gets posted.
                        val communityPostBean = bean.copyModel()
                        val vote = communityPostBean.vote
                        vote?.let {
                            it.isVote = true
                            // Raised by one per vote, not once per selected option. For example, 5
                            // becomes 6 even when two options were chosen.
                            it.votedCount += 1
                            it.options?.forEach { option ->
                                if (selectedVoteOptionIds.contains(option.id ?: -1)) {
                                    // A null or empty list is replaced with a new ArrayList before
                                    // adding.
                                    if (option.userList.isNullOrEmpty()) {
                                        option.userList = arrayListOf()
                                    }
                                    // A non-empty list of any other List type gets no user added.
                                    if (option.userList is ArrayList<VoteUser>) {
                                        val user = VoteUser()
                                        user.userId = AccountHelper.getInstance().userId
                                        user.createTime = System.currentTimeMillis()
                                        (option.userList as ArrayList<VoteUser>).add(user)
                                    }
                                }
                            }
                            postCommunityDetailLiveData(communityPostBean)
                        }
                    }
                }

                override fun onSuccess(data: Any?) {
                }

            }
        )
    }
}
