/*
 * Loads the profiles of a vote's participants on a background coroutine and publishes them through
 * voteUserLiveData. voteUsers must be set before initUser runs. Profiles missing locally are
 * fetched first, and getVoteUserInfos then reads every id from the local database.
 */
package com.minetix.platform.community.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.foudation.data.repository.BaseCommonViewModel
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.sdk.community.model.VoteUser

class CommunityVoteMemberViewModel(application: Application) : BaseCommonViewModel(application) {
    var communityType: Int = 0
    var voteUsers: ArrayList<VoteUser>? = null
    /**
     * Ids are appended, not replaced, so each call to initUser adds the participants' ids again.
     */
    var voteUserIds = ArrayList<String>()

    val voteUserLiveData: MutableLiveData<List<UserInfo>> = MutableLiveData()

    fun initUser() {
        launchIO {
            voteUsers?.forEach {
                if (it.userId != null) {
                    voteUserIds.add(it.userId!!)
                }
            }
            // When no participant has an id, nothing is posted and observers receive no value.
            if (voteUserIds.isNotEmpty()) {
                val noExistUserIds = CommonServiceManager.getInstance().contactService.getNonExistingUserIds(voteUserIds)
                if (noExistUserIds == null || noExistUserIds.isEmpty()) {
                    getVoteUserInfos()
                } else {
                    // Both the success and the failure callback read the database, so a failed
                    // fetch still posts the profiles already stored.
                    requestUserInfos(noExistUserIds, {
                        getVoteUserInfos()
                    }, {
                        getVoteUserInfos()
                    })
                }
            }
        }
    }

    fun getVoteUserInfos() {
        val userInfos = CommonServiceManager.getInstance().contactService.findContactsForDB(voteUserIds, false)
        // postValue lets this run off the main thread.
        voteUserLiveData.postValue(userInfos)
    }

}
