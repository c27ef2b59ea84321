/*
 * Declares the contract a community module offers the app and holds no state or logic of its own.
 * Callers get list and detail fragments and a data binding for a floating post view whose clicks
 * go to a CommunityUrgentCallback. They also get LiveData of the community and suspended post per
 * community type, dialogs, and calls that update, upvote or oppose posts.
 */
package com.minetix.platform.foudation.sdk.community

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.minetix.platform.base.ui.BaseDialogFragment
import com.minetix.platform.foudation.sdk.SdkInterface
import com.minetix.platform.foudation.sdk.community.callback.CommunityUrgentCallback
import com.minetix.platform.foudation.sdk.community.model.CommunityBean
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean

interface CommunitySdkInterface : SdkInterface {
    /**
     * communityType is nullable but defaults to -1, so omitting it passes -1, not null.
     */
    fun createListFragment(communityId: String = "", communityType: Int? = -1): Fragment
    fun createDetailFragment(
            communityId: String = "", communityType: Int? = -1,postId: String="",
            postType: Int?,
            communityPostBean: CommunityPostBean?
    ): Fragment
    /**
     * Receives the current binding, if any, and returns a nullable one, so callers must handle a
     * null result.
     */
    fun createOrRefreshCommunityFloatDataBinding(
        parent: ViewGroup,
        oldDataBinding: ViewDataBinding?,
        newInflater: LayoutInflater,
        canSendPost: ObservableBoolean,
        communityPostBean: CommunityPostBean?,
        callback: CommunityUrgentCallback
    ): ViewDataBinding?

    fun closeSuspension(channelType: Int?, postBean: CommunityPostBean)
    /**
     * Both LiveData getters may return null instead of a LiveData, so callers must check before
     * observing.
     */
    fun getCommunityLiveData(communityType: Int?): LiveData<CommunityBean?>?
    fun getSuspensionLiveData(communityType: Int?): LiveData<CommunityPostBean>?
    fun getHideSuspensionPostId(): String?
    fun createUrgentSendDialog(
        newInflater: LayoutInflater,
        communityId: String? = null,
        communityType: Int = -1,
        postId: String? = null
    ): BaseDialogFragment<*, *>

    fun showCommunitySendDialog(activity: FragmentActivity,communityBean:CommunityBean)
    fun updateCommunityPost(type: Int, communityPostBean: CommunityPostBean)

    fun postUpvote(communityPostBean: CommunityPostBean)
    fun postOppose(communityPostBean: CommunityPostBean)
    fun updateCommunity(communityBean: CommunityBean): Unit
    fun getCommunityIdByType(communityType:Int?):String?
    fun refreshTopFiveCommunityPost(communityType: Int?): Unit
    //获取标题右侧入口图标
    fun getCommunityTitleBarIconResId():Int
}
