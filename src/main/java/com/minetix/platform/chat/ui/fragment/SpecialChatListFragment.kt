/*
 * Shows the chat list for a special channel and adds three overlays on top of the base list: a tip
 * panel for when the channel is missing, a floating community post, and a pinned channel-top
 * banner. newInstance packs the channel and community arguments into a Bundle, and fetchIntents
 * reads them back into the view model and subNoChannel. initFragment wires the view model and
 * community SDK LiveData to the tip panel, the float container and the post permission.
 * initLiveDataObserver builds the channel-top observer, initData subscribes it, and
 * resetSpecialData removes it again when the channel is reset or becomes unavailable. Post
 * callbacks forward to the community SDK, and most of them are debounced with MultiClickUtil.
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.observeIn
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.base.util.MultiClickUtil
import com.minetix.platform.base.util.ToastUtil
import com.minetix.platform.chat.data.lauguage.LanguageTextUtil
import com.minetix.platform.chat.data.model.ChannelTopInfoModel
import com.minetix.platform.chat.data.model.SubNoChannel
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.unity.comm.UnityManager
import com.minetix.platform.chat.data.util.SystemCardClickUtil
import com.minetix.platform.chat.ui.BR
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.callback.TabContentErrorCallback
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentSpecialChatListBinding
import com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputBinding
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputNoBinding
import com.minetix.platform.chat.ui.databinding.ZmChatViewTabContentErrorBinding
import com.minetix.platform.community.widget.AutoHidePanelRecyclerView
import com.minetix.platform.chat.ui.viewmodel.SpecialChatListViewModel
import com.minetix.platform.foudation.dynamic.language.CommonLanguageManager
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.manager.FoundationSDKManager
import com.minetix.platform.foudation.manager.SdkFragmentManager
import com.minetix.platform.foudation.sdk.community.callback.CommunityUrgentCallback
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean
import com.minetix.platform.foudation.utils.CommonGameEventUtils

import kotlin.jvm.JvmStatic

class SpecialChatListFragment :
    SpecialBaseChatListFragment<ZmChatFragmentSpecialChatListBinding, SpecialChatListViewModel>(),
    TabContentErrorCallback, CommunityUrgentCallback {
    /**
     * Binding of the floating community view; it is passed back into
     * createOrRefreshCommunityFloatDataBinding so the existing view can be refreshed, and it is
     * set to null whenever the container is cleared.
     */
    var floatDataBinding: ViewDataBinding? = null
    /**
     * Must stay the same instance from initLiveDataObserver through initData to resetSpecialData,
     * because removeObserver only detaches the exact object that was registered.
     */
    private var mChannelTopObserver: Observer<Unit>? = null
    /**
     * When non-null, the tip panel is inflated and channelUnAvailable hides the list content.
     */
    var subNoChannel: SubNoChannel? = null
    override fun getCallbackVariable(): Int {
        return BR.callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The cast assumes the base root view is a ViewGroup; any other view type throws
        // ClassCastException here.
        return (super.onCreateView(inflater, container, savedInstanceState) as ViewGroup).apply {
            addTabErrorLayout(this)
        }
    }

    /**
     * Inflates the tip panel directly into the root (attachToRoot true) only if subNoChannel is
     * already set when the view is created. The callback variable is this fragment, so the panel
     * button reaches clickTabContentErrorBtn.
     */
    private fun addTabErrorLayout(view: ViewGroup) {
        subNoChannel?.let {
            val inflate = DataBindingUtil.inflate<ZmChatViewTabContentErrorBinding>(
                newInflater!!,
                R.layout.zm_chat_view_tab_content_error, view, true
            ).apply {
                setVariable(BR.viewModel, mFragmentViewModel)
                setVariable(BR.callback, this@SpecialChatListFragment)
                // Localized texts fall back to an empty string when getContentByType returns null,
                // so the binding never receives null text.
                setVariable(BR.tipsContent,
                    LanguageTextUtil.getContentByType(
                        it?.tipContent,
                        it?.tipContentType
                    ) ?: "")
                setVariable(BR.btnContent,
                    LanguageTextUtil.getContentByType(
                        it?.buttonTitle,
                        it?.buttonTitleType
                    ) ?: "")
                setVariable(BR.btnBgType, it?.buttonImageName)
                // Applies the bound variables immediately instead of on the next frame.
                executePendingBindings()
                // flBottom is shown only when backButtonLeftBottom is true; otherwise its
                // visibility is left to the layout.
                if (backButtonLeftBottom()) {
                    flBottom?.visible()
                }
            }
        }
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getContentLayoutId(): Int {
        return R.layout.zm_chat_fragment_special_chat_list
    }

    override fun getContentRecyclerView(): AutoHidePanelRecyclerView =
        mDataBinding.icContent.rvChat

    override fun getChatInputBinding(): ZmChatViewChatInputBinding =
        mDataBinding.icContent.icChatInput

    override fun getChatInputNoBinding(): ZmChatViewChatInputNoBinding =
        mDataBinding.icContent.icChatInputNo

    override fun getContentBinding(): ZmChatLayoutChatListContentBinding = mDataBinding.icContent

    override fun getCallback(): Any = this

    /**
     * Bundle.getInt yields 0 when COMMUNITY_TYPE is absent, while newInstance stores -1 for a null
     * communityType. A missing or null SUB_NO_CHANNEL leaves subNoChannel unchanged.
     */
    override fun fetchIntents(arguments: Bundle?) {
        super.fetchIntents(arguments)
        arguments?.let {
            viewModel.communityType = it.getInt(COMMUNITY_TYPE)
            (it.getSerializable(SUB_NO_CHANNEL) as SubNoChannel?)?.run {
                subNoChannel = this
            }
        }
    }

    override fun initFragment() {
        super.initFragment()
        viewModel.initLiveData()
        // The tip panel is shown only when hasChannelInfo is exactly false (null does not count)
        // and subNoChannel exists; for example, true or null leaves it hidden.
        viewModel.hasChannelInfoLiveData.observe(this@SpecialChatListFragment) {
            viewModel.showTabErrorContent.set(it == false && subNoChannel != null)
        }
        viewModel.suspensionCommunityInfoLiveData.observe(this@SpecialChatListFragment) {
            // The float is cleared when the info is null, when its postId equals the id from
            // getHideSuspensionPostId, when suspensionStatus is 0, or when status is 2. In every
            // other case the SDK creates or refreshes it, and the result is stored, which is null
            // if the SDK interface is absent.
            floatDataBinding = if (it == null || TextUtils.equals(
                    it.postId,
                    FoundationSDKManager.getCommunitySdkInterface()?.getHideSuspensionPostId() ?: ""
                ) || it.suspensionStatus == 0 || it.status == 2) {
                mDataBinding.urgentCommunityContainer.removeAllViews()
                null
            } else {
                FoundationSDKManager.getCommunitySdkInterface()?.createOrRefreshCommunityFloatDataBinding(
                    mDataBinding.urgentCommunityContainer,
                    floatDataBinding,
                    baseFragmentInflater,
                    viewModel.canSendPost,
                    it,
                    this@SpecialChatListFragment
                )
            }
        }
        // canSendPost follows the community LiveData and becomes false when the emitted bean is
        // null.
        viewModel.communityType?.let {
            FoundationSDKManager.getCommunitySdkInterface()?.run {
                getCommunityLiveData(it)?.observe(this@SpecialChatListFragment) { communityBean ->
                    viewModel.canSendPost.set(communityBean?.hasSendPostPermission() ?: false)
                }
            }
        }

    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // The emitted value is ignored. Each emission re-reads the cached top info for the current
        // channel id and type, then shows the banner if info exists and hides it otherwise.
        mChannelTopObserver = androidx.lifecycle.Observer<Unit> {
            ChatServiceManager.getInstance().profileService
                .getChannelTopCachedInfo(viewModel.mChannelId, viewModel.mChannelType)?.run {
                    this@SpecialChatListFragment.showTopDialog(this)
                } ?: onlyCloseTopDialogView()
        }
    }

    override fun initData() {
        super.initData()
        // Registered with this fragment as the lifecycle owner through observeIn.
        mChannelTopObserver?.run {
            ChatServiceManager.getInstance().profileService.channelTopLiveData.observeIn(
                this@SpecialChatListFragment,
                this
            )
        }
    }

    /**
     * Detaches the observer and hides the banner before the base reset runs, so the previous
     * channel's top info is not shown. The observer is not re-registered here.
     */
    override fun resetChannelData(channelId: String) {
        resetSpecialData()
        super.resetChannelData(channelId)
    }

    /**
     * With subNoChannel set, the whole list content is hidden, which leaves the tip panel as the
     * visible content.
     */
    override fun channelUnAvailable() {
        super.channelUnAvailable()
        resetSpecialData()
        subNoChannel?.let {
            getContentBinding().root.gone()
        }
    }

    private fun resetSpecialData() {
        mChannelTopObserver?.run {
            ChatServiceManager.getInstance().profileService.channelTopLiveData.removeObserver(this)
        }
        onlyCloseTopDialogView()
    }

    /**
     * Hides the chat frame and passes subNoChannel's clickButtonParam to the Unity side; the param
     * is null when subNoChannel is absent.
     */
    override fun clickTabContentErrorBtn() {
        SdkFragmentManager.hideChatFrameLayout(true)
        UnityManager.getAPI()?.notifyChatViewStatus(7)
        UnityManager.getAPI()?.onClickNoChanneTipsButton(subNoChannel?.clickButtonParam)
        UnityManager.getAPI()?.onClickNoChannelTipsButton(subNoChannel?.clickButtonParam)
    }

    /**
     * The body is empty and does not call super, so no title is set by this fragment.
     */
    override fun setTitle(showName: String?) {

    }

    /**
     * Delegates to communityContentClick, so comments share its debounce and its navigation to the
     * detail page.
     */
    override fun commentCommunity(communityPostBean: CommunityPostBean?) {
        communityContentClick(communityPostBean)
    }

    /**
     * Repeated taps within the MultiClickUtil window are dropped, and null posts are ignored.
     */
    override fun upvoteCommunity(communityPostBean: CommunityPostBean?) {
        if (MultiClickUtil.isMultiClick()) {
            return
        }
        communityPostBean?.let { FoundationSDKManager.getCommunitySdkInterface()?.postUpvote(it) }
    }

    override fun opposeCommunity(communityPostBean: CommunityPostBean?) {
        if (MultiClickUtil.isMultiClick()) {
            return
        }
        communityPostBean?.let { FoundationSDKManager.getCommunitySdkInterface()?.postOppose(it) }
    }

    /**
     * Sets canShowUrgentIcon on the bean before handing it to the detail fragment. Null
     * communityId and postId become empty strings.
     */
    override fun communityContentClick(communityPostBean: CommunityPostBean?) {
        if (MultiClickUtil.isMultiClick()) {
            return
        }
        if (communityPostBean != null) {
            FoundationSDKManager.getCommunitySdkInterface()?.run {
                communityPostBean.canShowUrgentIcon = true
                SdkFragmentManager.switchFragment(
                    SdkFragmentManager.chatMainFragment,
                    createDetailFragment(
                        communityPostBean.communityId ?: "",
                        communityPostBean.communityType,
                        communityPostBean.postId ?: "",
                        communityPostBean.postType,
                        communityPostBean
                    )
                )
            }
        }
    }

    /**
     * Any tap on unsupported content opens the update dialog, subject to the same debounce.
     */
    override fun unSupportClick(communityPostBean: CommunityPostBean?) {
        if (MultiClickUtil.isMultiClick()) {
            return
        }
        updateDialog()
    }

    /**
     * The dialog is shown only while an activity is attached, because it needs that activity's
     * supportFragmentManager. This path is not debounced.
     */
    override fun postUrgent(communityPostBean: CommunityPostBean?) {
        if (communityPostBean != null) {
            activity?.let {
                FoundationSDKManager.getCommunitySdkInterface()?.createUrgentSendDialog(
                    baseFragmentInflater,
                    communityPostBean.communityId,
                    communityPostBean.communityType,
                    communityPostBean.postId
                )?.showDialog(it.supportFragmentManager)
            }
        }
    }

    /**
     * Closing the suspension is left to the SDK, keyed by the current channel type and the post.
     */
    override fun hideSuspension(communityPostBean: CommunityPostBean?) {
        if (communityPostBean != null) {
            FoundationSDKManager.getCommunitySdkInterface()?.closeSuspension(
                viewModel.mChannelType,
                communityPostBean
            )
        }
    }

    /**
     * Acts only when the post's card has a first button. A null gameEventType is passed as -1 when
     * building the event string.
     */
    override fun gatherButtonClick(communityPostBean: CommunityPostBean?) {
        if (MultiClickUtil.isMultiClick()) {
            return
        }
        communityPostBean?.cardInfo?.firstButtonInfo?.let {
            val gameEvent = CommonGameEventUtils.getGameEventString(
                communityPostBean.gameEventType ?: -1,
                communityPostBean.gameEventId
            )
            // If the user is already marked as relocated for this event, the localized toast is
            // shown (when its key resolves) and the click stops there.
            if (CommonServiceManager.getInstance().profileService.getUserGatherRelocated(
                    AccountHelper.getInstance().userId,
                    gameEvent
                ).get()
            ) {
                CommonLanguageManager.getLangKey("zmxt_commondata_flame_6")?.let { langKey ->
                    ToastUtil.showToastCenter(langKey, true)
                }
                return
            }
            // The chat view is hidden before the card's clickParam is forwarded.
            clickSystemCardHideChatView()
            SystemCardClickUtil.onEditSystemCardClick(
                it.clickParam,
                null
            )
        }
    }

    /**
     * An already translated post toggles showTranslate, for example from true to false. An
     * untranslated post requests translation as type "post".
     */
    override fun onTranslateClick(communityPostBean: CommunityPostBean?) {
        communityPostBean?.run {
            if (isTranslated()) {
                if (showTranslate.get()) {
                    showTranslate.set(false)
                } else {
                    showTranslate.set(true)
                }
            } else {
                CommonServiceManager.getInstance().profileService.translate(
                    "post",
                    this
                )
            }
        }
    }

    /**
     * The back button inside the chat input serves as the bottom action bar.
     */
    override fun getBottomActionBar(): View? = mDataBinding.icContent.icChatInput.icBack.root

    /**
     * Stores the model on both the view model and the banner binding. The listeners read
     * viewModel.channelTopInfoModel at click time, so once onlyCloseTopDialogView clears it, a
     * stray click does nothing.
     */
    private fun showTopDialog(channelTopInfoModel: ChannelTopInfoModel) {
        BLog.d(TAG, "showTopDialog...")
        mDataBinding.icTop.root.visible()

        viewModel.channelTopInfoModel = channelTopInfoModel
        mDataBinding.icTop.channelTopInfoModel = channelTopInfoModel

        mDataBinding.icTop.ivClose.setOnClickListener {
            viewModel.channelTopInfoModel?.let { channelInfo ->
                ChatServiceManager.getInstance().profileService.closeTopDialog(
                    channelInfo.channelId,
                    channelInfo.channelType,
                    true
                )
            }
        }

        mDataBinding.icTop.clJump.setOnClickListener {
            viewModel.channelTopInfoModel?.let { channelInfo ->
                ChatServiceManager.getInstance().profileService.topDialogButtonClick(
                    channelInfo.channelId,
                    channelInfo.channelType
                )
            }
        }
    }

    /**
     * Acts only when the banner is visible, so repeated calls from the observer or from resets do
     * not log again or clear the model again.
     */
    private fun onlyCloseTopDialogView() {
        if (mDataBinding.icTop.root.visibility == View.VISIBLE) {
            BLog.d(TAG, "onlyCloseTopDialogView...")
            mDataBinding.icTop.root.gone()
            viewModel.channelTopInfoModel = null
        }
    }

    companion object {
        const val COMMUNITY_TYPE = "community_type"
        const val SUB_NO_CHANNEL = "subNoChannel"

        /**
         * A null communityType is stored as -1 and a null msgId as 0. A null subNoChannel is
         * stored as null under SUB_NO_CHANNEL, which leaves the tip panel disabled.
         */
        @JvmStatic
        fun newInstance(
            channelType: Int,
            channelId: String?,
            communityType: Int?,
            subNoChannel: SubNoChannel?,
            msgId: Long? = 0L
        ): SpecialChatListFragment {
            val fragment = SpecialChatListFragment()
            val params = Bundle()
            params.putInt("channel_type", channelType)
            params.putString("channel_id", channelId)
            params.putInt(COMMUNITY_TYPE, communityType ?: -1)
            params.putSerializable(SUB_NO_CHANNEL, subNoChannel)
            params.putLong("messageId", msgId ?: 0L)
            fragment.arguments = params
            return fragment
        }
    }
}
