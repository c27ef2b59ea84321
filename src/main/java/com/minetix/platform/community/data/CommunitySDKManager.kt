/*
 * Implements the community SDK behind CommunitySdkInterface, so the foundation layer reaches
 * community features through this object. initSdk registers the community account lifecycle with
 * AccountHelper and installs this object into FoundationSDKManager, and destroySDKInternal clears
 * the init flag, resets CommunityConfigImpl and removes the interface again. Most data methods
 * forward to CommunityServiceManager's communityService, turning a null community type into -1.
 * The UI methods build list or detail fragments, pick a send dialog from the community's
 * permissions, and inflate or refresh a floating post card whose binding class follows the post
 * type. The only state kept here is mCommunityInit, which initSdk reads first and sets last.
 */
package com.minetix.platform.community.data

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.ui.BaseDialogFragment
import com.minetix.platform.base.util.ExecutorFactory
import com.minetix.platform.community.R
import com.minetix.platform.community.data.config.CommunityConfigImpl
import com.minetix.platform.community.data.language.CommunityLanguageManager
import com.minetix.platform.community.data.logic.service.CommunityServiceManager
import com.minetix.platform.community.data.translate.CommunityTranslateHelper
import com.minetix.platform.community.databinding.ZmCommunityItemFloatBinding
import com.minetix.platform.community.databinding.ZmCommunityItemFloatGatherBinding
import com.minetix.platform.community.databinding.ZmCommunityItemFloatUnSupportBinding
import com.minetix.platform.community.databinding.ZmCommunityItemFloatVoteBinding
import com.minetix.platform.community.dialog.CommunitySendDialog
import com.minetix.platform.community.dialog.CommunitySendSelectDialog
import com.minetix.platform.community.dialog.CommunitySendVoteDialog
import com.minetix.platform.community.dialog.CommunityUrgentSendDialog
import com.minetix.platform.community.fragment.CommunityDetailFragment
import com.minetix.platform.community.fragment.CommunityListFragment
import com.minetix.platform.community.fragment.CommunityVoteDetailFragment
import com.minetix.platform.foudation.dynamic.language.LanguageInterface
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.manager.FoundationSDKManager
import com.minetix.platform.foudation.sdk.community.CommunitySdkInterface
import com.minetix.platform.foudation.sdk.community.callback.CommunityUrgentCallback
import com.minetix.platform.foudation.sdk.community.model.CommunityBean
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean
import com.minetix.platform.foudation.sdk.community.util.CommunityUtils
import com.minetix.platform.foudation.translate.TranslateHelperInterface
import com.minetix.platform.foudation.utils.CommonGameEventUtils

object CommunitySDKManager : CommunitySdkInterface {

    const val TAG = "CommunitySDKManager"
    /**
     * True only between the end of a successful initSdk and the next destroySDKInternal; initSdk
     * uses it to skip or redo initialisation.
     */
    private var mCommunityInit = false

    /**
     * 初始化SDK
     */
    fun initSdk() {

        // A repeat call while initialised does nothing if an account is logged in; with no login
        // it tears down first and then runs the full registration below again.
        if (mCommunityInit) {
            //如果已经完成初始化，且当前已经登录有账户信息，则不需要重新进行初始化
            if (AccountHelper.getInstance().isLogin()) {
                BLog.i(TAG, "community init not need again init ")
                return
            } else {
                // Runs the same teardown as an outside destroy, so the config reset and the
                // interface removal happen before the interface is installed again below.
                destroySDKInternal("")
            }
        }
        AccountHelper.getInstance().addCommunityLifecycles(
            listOf(CommunityServiceManager.getInstance().accountLifecycle)
        )

        FoundationSDKManager.setCommunitySdkInterface(this)

        // When a login already exists at init time, the lifecycle's onAccountInitialized is
        // triggered here.
        if (AccountHelper.getInstance().isLogin()) {
            notifyLogin()
        }

        // Set only after registration and the optional login notice have been issued; the notice
        // itself may still be pending on the executor.
        mCommunityInit = true
    }

    private fun notifyLogin() {
        // The callback is handed to ExecutorFactory.execLocalTask instead of being called inline,
        // so initSdk does not wait for onAccountInitialized to finish.
        ExecutorFactory.execLocalTask {
            CommunityServiceManager.getInstance().accountLifecycle.onAccountInitialized()
        }
    }

    /**
     * Community SDK 内部销毁
     */
    fun destroySDKInternal(paramJson: String) {
        // Clearing the flag makes the next initSdk run the full registration instead of returning
        // early.
        mCommunityInit = false
        CommunityConfigImpl.reset()
        FoundationSDKManager.setCommunitySdkInterface(null)
    }

    override fun refreshTopFiveCommunityPost(communityType: Int?) {
        // A null type becomes -1 before reaching the service; the other type-based forwarders
        // below use the same mapping.
        CommunityServiceManager.getInstance().communityService.refreshTopFiveCommunityPost(communityType ?: -1)
    }

    override fun getCommunityTitleBarIconResId(): Int {
        return R.drawable.ui_hv_chat_icon_trumpet
    }

    override fun updateCommunity(communityBean: CommunityBean) {
        CommunityServiceManager.getInstance().communityService.updateCommunity(communityBean)
    }

    override fun updateCommunityPost(type: Int, communityPostBean: CommunityPostBean) {
        CommunityServiceManager.getInstance().communityService.updateCommunityPost(type, communityPostBean)
    }

    override fun getLanguageInterface(): LanguageInterface = CommunityLanguageManager

    override fun getTranslateHelperInterface(): TranslateHelperInterface = CommunityTranslateHelper

    override fun getCommunityIdByType(communityType: Int?): String? {
        return CommunityServiceManager.getInstance().communityService.getCommunityIdByType(communityType ?: -1)
    }

    override fun getCommunityLiveData(communityType: Int?): LiveData<CommunityBean?>? {
        return CommunityServiceManager.getInstance().communityService.getCommunityLiveData(communityType ?: -1)
    }

    override fun getSuspensionLiveData(communityType: Int?): LiveData<CommunityPostBean>? {
        return CommunityServiceManager.getInstance().communityService.getSuspensionLiveData(communityType ?: -1)
    }

    override fun closeSuspension(channelType: Int?, postBean: CommunityPostBean) {
        CommunityServiceManager.getInstance().communityService.closeSuspension(channelType ?: -1, postBean)
    }

    override fun getHideSuspensionPostId(): String? {
        // Returns the service's hideUrgentPostId as is, so null passes straight through.
        return CommunityServiceManager.getInstance().communityService.hideUrgentPostId
    }

    override fun postUpvote(communityPostBean: CommunityPostBean) {
        communityPostBean?.let {
            CommunityServiceManager.getInstance().communityService.postUpvote(it)
        }
    }

    override fun postOppose(communityPostBean: CommunityPostBean) {
        communityPostBean?.let {
            CommunityServiceManager.getInstance().communityService.postOppose(it)
        }
    }

    override fun createListFragment(communityId: String, communityType: Int?): Fragment {
        return CommunityListFragment.newInstance(communityId, communityType)
    }

    override fun createDetailFragment(
        communityId: String,
        communityType: Int?,
        postId: String,
        postType: Int?,
        communityPostBean: CommunityPostBean?
        ): Fragment {
        //帖子类型 2 为投票帖
        return if (postType != null && postType == 2) {
            // Reached only for postType 2; any other value, including null, opens the plain detail
            // fragment.
            CommunityVoteDetailFragment.newInstance(communityId, communityType, postId, communityPostBean)
        } else {
            CommunityDetailFragment.newInstance(communityId, communityType, postId, communityPostBean)
        }
    }

    override fun createUrgentSendDialog(
        newInflater: LayoutInflater,
        communityId: String?,
        communityType: Int,
        postId: String?
    ): BaseDialogFragment<*, *> {
        return CommunityUrgentSendDialog.newInstance(newInflater, communityId, communityType, postId)
    }

    override fun showCommunitySendDialog(activity: FragmentActivity, communityBean: CommunityBean) {
        if (communityBean == null) return
        val canSendPost = communityBean.hasSendPostPermission()
        val canSendVote = communityBean.hasSendVotePermission()
        // Three cases are picked by the two permission checks: both permissions open the selector
        // dialog, one permission opens its own dialog, and with neither permission nothing is
        // shown. For example, post permission without vote permission opens CommunitySendDialog.
        when {
            canSendVote && canSendPost -> {
                //同时拥有发帖和投票的权限
                CommunitySendSelectDialog.newInstance(communityBean.communityId, communityBean.communityType ?: -1)
                    .showDialog(activity.supportFragmentManager)
            }
            canSendPost -> {
                //只拥有发帖权限
                CommunitySendDialog.newInstance(communityBean.communityId, communityBean.communityType ?: -1)
                    .showDialog(activity.supportFragmentManager)
            }
            canSendVote -> {
                //只拥有投票权限
                CommunitySendVoteDialog.newInstance(communityBean.communityId, communityBean.communityType ?: -1)
                    .showDialog(activity.supportFragmentManager)
            }
        }
    }

    /**
     * Chooses the card layout from CommunityUtils.getSupportPostType, given -1 when the bean or
     * its postType is null: 1 is a normal post, 1004 a gather post, 2 a vote post, and any other
     * result the unsupported card. A non-null old binding of the matching class is reused, which
     * keeps the existing view in parent. A null old binding inflates a new card. A binding of
     * another class first empties parent. For example, an old vote binding with a new type-1 post
     * removes the vote view and inflates the normal card.
     */
    override fun createOrRefreshCommunityFloatDataBinding(
        parent: ViewGroup,
        oldDataBinding: ViewDataBinding?,
        newInflater: LayoutInflater,
        canSendPost: ObservableBoolean,
        communityPostBean: CommunityPostBean?,
        callback: CommunityUrgentCallback
    ): ViewDataBinding? {
        val dataBinding: ViewDataBinding?
        when (CommunityUtils.getSupportPostType(communityPostBean?.postType ?: -1)) {
            1 -> {
                //普通帖子
                val currentDataBinding = when (oldDataBinding) {
                    null -> getCommunityItemFloatBinding(newInflater, parent)
                    is ZmCommunityItemFloatBinding -> oldDataBinding
                    else -> {
                        // The helpers inflate with attachToParent true, so without this removal
                        // the old card's view would stay in parent beside the new one.
                        parent.removeAllViews()
                        getCommunityItemFloatBinding(newInflater, parent)
                    }
                }
                // On a reused binding these assignments replace the values set for the previous
                // post, so every variable the layout uses is set again here.
                currentDataBinding?.canSendPost = canSendPost
                currentDataBinding?.callback = callback
                currentDataBinding?.item = communityPostBean
                dataBinding = currentDataBinding
            }
            1004 -> {
                //催集
                val currentDataBinding = when (oldDataBinding) {
                    null -> getCommunityItemFloatGatherBinding(newInflater, parent)
                    is ZmCommunityItemFloatGatherBinding -> oldDataBinding
                    else -> {
                        parent.removeAllViews()
                        getCommunityItemFloatGatherBinding(newInflater, parent)
                    }
                }
                // The gather figures are set before item, and all of them are applied together by
                // executePendingBindings below.
                setGatherFloatData(communityPostBean, currentDataBinding)
                currentDataBinding?.callback = callback
                currentDataBinding?.item = communityPostBean
                dataBinding = currentDataBinding
            }
            2 -> {
                //投票
                val currentDataBinding = when (oldDataBinding) {
                    null -> getCommunityItemFloatVoteBinding(newInflater, parent)
                    is ZmCommunityItemFloatVoteBinding -> oldDataBinding
                    else -> {
                        parent.removeAllViews()
                        getCommunityItemFloatVoteBinding(newInflater, parent)
                    }
                }
                // The vote card gets only callback and item; canSendPost is not passed to it.
                currentDataBinding?.callback = callback
                currentDataBinding?.item = communityPostBean
                dataBinding = currentDataBinding
            }
            else -> {
                // 不支持的帖子类型
                val currentDataBinding = when (oldDataBinding) {
                    null -> getCommunityItemFloatUnSupportBinding(newInflater, parent)
                    is ZmCommunityItemFloatUnSupportBinding -> oldDataBinding
                    else -> {
                        parent.removeAllViews()
                        getCommunityItemFloatUnSupportBinding(newInflater, parent)
                    }
                }
                // The unsupported card still gets the post and the callback, so it can show and
                // act on a post type it cannot display in full.
                currentDataBinding?.callback = callback
                currentDataBinding?.item = communityPostBean
                dataBinding = currentDataBinding
            }
        }
        // Applies the pending variable changes at once instead of on the next frame, so the
        // returned binding already shows the new post.
        dataBinding?.executePendingBindings()
        // Null only when the inflate helper returned null, because every branch assigns
        // dataBinding.
        return dataBinding
    }

    private fun getCommunityItemFloatUnSupportBinding(
        newInflater: LayoutInflater,
        parent: ViewGroup
    ): ZmCommunityItemFloatUnSupportBinding? {
        // attachToParent is true, so the inflated view is already added to parent and callers must
        // not add it again; the three helpers below inflate the same way.
        return DataBindingUtil.inflate(
            newInflater,
            R.layout.zm_community_item_float_un_support,
            parent,
            true
        )
    }

    private fun getCommunityItemFloatGatherBinding(
        newInflater: LayoutInflater,
        parent: ViewGroup
    ): ZmCommunityItemFloatGatherBinding? {
        return DataBindingUtil.inflate(
            newInflater,
            R.layout.zm_community_item_float_gather,
            parent,
            true
        )
    }

    private fun getCommunityItemFloatBinding(newInflater: LayoutInflater, parent: ViewGroup): ZmCommunityItemFloatBinding? {
        return DataBindingUtil.inflate(
            newInflater,
            R.layout.zm_community_item_float,
            parent,
            true
        )
    }

    private fun getCommunityItemFloatVoteBinding(
        newInflater: LayoutInflater,
        parent: ViewGroup
    ): ZmCommunityItemFloatVoteBinding? {
        return DataBindingUtil.inflate(
            newInflater,
            R.layout.zm_community_item_float_vote,
            parent,
            true
        )
    }

    private fun setGatherFloatData(
        communityPostBean: CommunityPostBean?, newDataBinding: ZmCommunityItemFloatGatherBinding?
    ) {
        // A missing bean or event type gives -1, and gameEventId may be null; both go to
        // CommonGameEventUtils to build the key used by the three gather lookups below.
        val gameEventType = communityPostBean?.gameEventType ?: -1
        val gameEventId = communityPostBean?.gameEventId
        val gameEventString = CommonGameEventUtils.getGameEventString(gameEventType, gameEventId)
        // Leader status comes from the profile service and does not depend on the post.
        newDataBinding?.isLeader =
            CommonServiceManager.getInstance().profileService.isAllianceLeader
        // Checked for the currently logged-in user's id, so a card can show differently for
        // different accounts on the same post.
        newDataBinding?.relocated = CommonServiceManager.getInstance().profileService.getUserGatherRelocated(
            AccountHelper.getInstance().userId, gameEventString
        )
        // Response and total counts use the same event key, so they describe the same gather
        // event.
        newDataBinding?.responseCount = CommonServiceManager.getInstance().profileService.getGatherResponseCount(
            gameEventString
        )
        newDataBinding?.totalMember = CommonServiceManager.getInstance().profileService.getGatherTotalCount(
            gameEventString
        )
    }
}
