/*
 * Handles urgent posts for one community. init asks the server for the urgent-post limit and
 * publishes the result through limitLiveData. postUrgent marks a post urgent and broadcasts a
 * CommunityUrgentEvent on RxBus. Both results are handled in handleInChildThread, while onSuccess
 * and dealFail are left empty.
 */
package com.minetix.platform.community.viewmodel

import android.app.Application
import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.ui.BaseViewModel
import com.minetix.platform.community.api.CommunityApi
import com.minetix.platform.community.model.CommunityPostLimitBean
import com.minetix.platform.foudation.config.CommunityConfigManager
import com.minetix.platform.foudation.sdk.community.rxbus.event.CommunityUrgentEvent
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.callback.BaseRequestCallback
import com.minetix.platform.http.error.ErrorReason
import com.minetix.platform.http.model.SignInfo

class CommunityUrgentSendDialogViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Receives the limit bean from init. Observers see nothing until that request answers.
     */
    var limitLiveData = MutableLiveData<CommunityPostLimitBean>()

    fun init(communityId: String?, communityType: Int?) {
        val map: MutableMap<String, Any?> = ArrayMap()
        map["communityId"] = communityId
        map["communityType"] = communityType
        val signInfo = SignInfo(CommunityConfigManager.APP_HTTP_SECRET)
        HttpExecutor.execute(
            RetrofitManager.getInstance().createCommunityApi(CommunityApi::class.java)
                .postUrgentLimit(
                    signInfo.time, signInfo.sign, map
                ), object : BaseRequestCallback<CommunityPostLimitBean>() {
                override fun dealFail(reason: ErrorReason?) {
                }

                override fun handleInChildThread(data: CommunityPostLimitBean?) {
                    super.handleInChildThread(data)
                    // postValue is the LiveData call that is allowed off the main thread. A null
                    // response is posted as null, so observers must accept it.
                    limitLiveData.postValue(data)
                }

                override fun onSuccess(data: CommunityPostLimitBean?) {
                }

            }
        )
    }

    /**
     * postId is also carried in the broadcast event, so listeners can find which post changed.
     */
    fun postUrgent(communityId: String?, communityType: Int?, postId: String) {
        val map: MutableMap<String, Any?> = ArrayMap()
        map["communityId"] = communityId
        map["communityType"] = communityType
        map["postId"] = postId
        val signInfo = SignInfo(CommunityConfigManager.APP_HTTP_SECRET)
        HttpExecutor.execute(
            RetrofitManager.getInstance().createCommunityApi(CommunityApi::class.java)
                .postUrgent(
                    signInfo.time, signInfo.sign, map
                ), object : BaseRequestCallback<Any?>() {
                override fun dealFail(reason: ErrorReason?) {
                }

                override fun handleInChildThread(data: Any?) {
                    super.handleInChildThread(data)
                    // A null communityType is broadcast as -1. The last event argument is always
                    // the fixed value 1.
                    RxBus.getInstance().post(CommunityUrgentEvent(communityType ?: -1, postId, 1))
                }

                override fun onSuccess(data: Any?) {
                }

            }
        )
    }

}
