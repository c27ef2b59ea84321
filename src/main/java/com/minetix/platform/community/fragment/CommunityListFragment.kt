/*
 * Shows a paged, refreshable list of posts for one community and answers every action a user can
 * take on a post. The overrides hand the base list fragment its refresh layout, header, footer,
 * error and empty views, recycler view and adapter, and the view model doubles as the page-list
 * model. The community id and type come from the fragment arguments. initData then starts the view
 * model, follows the community's live data for permissions and id changes, and subscribes to RxBus
 * events filtered by communityType. The callback methods turn clicks into service calls, dialogs
 * or fragment switches.
 */
package com.minetix.platform.community.fragment

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.util.MultiClickUtil
import com.minetix.platform.base.util.ToastUtil
import com.minetix.platform.community.BR
import com.minetix.platform.community.R
import com.minetix.platform.community.adapter.CommunityAdapter
import com.minetix.platform.community.base.CommunityBaseFragment
import com.minetix.platform.community.callback.CommunityItemCallback
import com.minetix.platform.community.callback.CommunityPostCallback
import com.minetix.platform.community.data.CommunitySDKManager
import com.minetix.platform.community.data.color.CommunityColorManager
import com.minetix.platform.community.data.language.CommunityLanguageManager
import com.minetix.platform.community.data.logic.service.CommunityServiceManager
import com.minetix.platform.community.databinding.ZmFragmentCommunityListBinding
import com.minetix.platform.community.dialog.CommunityCenterBuilder
import com.minetix.platform.community.dialog.CommunityCenterDialog
import com.minetix.platform.community.dialog.CommunityUrgentSendDialog
import com.minetix.platform.community.model.CommunityPostListBean
import com.minetix.platform.community.viewmodel.CommunityListFragmentViewModel
import com.minetix.platform.foudation.dynamic.language.CommonLanguageManager
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.manager.FoundationSDKManager
import com.minetix.platform.foudation.manager.SdkFragmentManager
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean
import com.minetix.platform.foudation.sdk.community.rxbus.event.CommunityCommentChangedEvent
import com.minetix.platform.foudation.sdk.community.rxbus.event.CommunityPostTranslateEvent
import com.minetix.platform.foudation.sdk.community.rxbus.event.CommunityPostUpdateEvent
import com.minetix.platform.foudation.sdk.community.rxbus.event.CommunityUrgentEvent
import com.minetix.platform.foudation.sdk.community.util.CommunityUtils
import com.minetix.platform.foudation.utils.CommonGameEventUtils
import com.minetix.platform.sdk.ui.adpter.BaseInflaterDifferAdapter
import com.minetix.platform.sdk.ui.databinding.ZmSdkErrorLayoutBinding
import com.minetix.platform.sdk.ui.dialog.CommonCenterBuilder
import com.minetix.platform.sdk.ui.dialog.CommonCenterDialog
import com.minetix.platform.sdk.ui.page.viewmodel.PageListViewModel

class CommunityListFragment : CommunityBaseFragment<ZmFragmentCommunityListBinding, CommunityListFragmentViewModel, CommunityPostListBean, CommunityPostBean, ViewDataBinding>(),CommunityPostCallback,CommunityItemCallback {
    /**
     * Starts empty, is overwritten from the arguments, and is overwritten again whenever the
     * observed community reports a different non-empty id.
     */
    private var communityId :String = ""
    /**
     * -1 is the value used when no type was given; every event handler below compares against this
     * field and first checks CommunityUtils.isCommunityTypeAvailable on it.
     */
    private var communityType = -1
    var adpter:CommunityAdapter?=null
    /**
     * Reset to false in initData and updated by onHiddenChanged; it is passed to
     * handleCommunityPost so the view model knows whether the list is currently hidden.
     */
    private var hidden:Boolean? = false
    companion object {
        @JvmStatic
        fun newInstance(communityId:String? = "",communityType:Int? = -1): CommunityListFragment {
            val fragment = CommunityListFragment()
            val bundle = Bundle()
            bundle.putString("communityId", communityId)
            bundle.putInt("communityType", communityType?:-1)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun getContentLayoutId(): Int = R.layout.zm_fragment_community_list
    /**
     * Keeps the defaults when the fragment was created without a bundle.
     */
    override fun fetchIntents(arguments: Bundle?) {
        super.fetchIntents(arguments)
        if(arguments!=null){
            communityId = arguments.getString("communityId", "")
            communityType = arguments.getInt("communityType", -1)
        }
    }

    /**
     * The same view model instance serves as the base fragment's page-list model, so paging state
     * and post handling live in one object.
     */
    override fun getPageListViewModel(): PageListViewModel<CommunityPostListBean, CommunityPostBean> = getViewModel()

    /**
     * 下拉刷新框架
     */
    override fun getRefreshLayout(): SmartRefreshLayout {
        return mDataBinding.refreshLayout
    }

    override fun getErrorLayoutBinding(): ZmSdkErrorLayoutBinding {
        return mDataBinding.errorLayout
    }

    override fun getEmptyLayout(): View? {
        return mDataBinding.flEmpty
    }

    override fun getRv(): RecyclerView {
        return mDataBinding.rv
    }
    override fun footer(): BallPulseFooter {
        return mDataBinding.footer
    }

    override fun header(): MaterialHeader {
        return mDataBinding.header
    }

    override fun getAdapter(): BaseInflaterDifferAdapter<CommunityPostBean, DataBindingHolder<ViewDataBinding>>? {
        return adpter
    }

    /**
     * The adapter receives the view model's send-post and send-vote flags; initData updates those
     * same flags from the community live data.
     */
    override fun initAdapter() {
        adpter = CommunityAdapter(this, viewModel.canSendPost,viewModel.canSendVote)
    }

    /**
     * The view model is initialised with the argument values before any observer or event
     * subscription can call into it.
     */
    override fun initData() {
        hidden = false
        getViewModel().init(communityId, communityType)
        // Each emission replaces the stored community bean and recomputes both permission flags; a
        // null bean sets both flags to false.
        CommunityServiceManager.getInstance().communityService.getCommunityLiveData(communityType)?.observe(this) {
            getViewModel().communityBean = it
            getViewModel().canSendPost.set(it?.hasSendPostPermission() == true)
            getViewModel().canSendVote.set(it?.hasSendVotePermission() == true)
            // This switches the list only for a real id change. If the view model holds "A" and
            // the live data reports "B", the fragment adopts "B" and calls change. An empty or
            // null id, or "A" again, does nothing.
            if(it?.communityId.isNullOrEmpty().not() && !TextUtils.equals(it?.communityId,getViewModel().communityId)){
                communityId = it?.communityId ?: ""
                getViewModel().change(communityId)
            }
        }
        // Urgent events are forwarded only when this list has a usable type and the event carries
        // the same type. Null events are dropped.
        RxBus.getInstance()
            .subscribe(this, object : RxBus.Callback<CommunityUrgentEvent?>() {
                override fun onEvent(t: CommunityUrgentEvent?) {
                    t ?: return
                    if(CommunityUtils.isCommunityTypeAvailable(communityType)&&communityType==t.communityType){
                        getViewModel().urgentCommunity(t)
                    }
                }
            })
        // Translation results for this community's type are forwarded so the view model can update
        // the translated posts.
        RxBus.getInstance().subscribe(this, object : RxBus.Callback<CommunityPostTranslateEvent?>() {
            override fun onEvent(event: CommunityPostTranslateEvent?) {
                event?.let {
                    if(CommunityUtils.isCommunityTypeAvailable(communityType)&&communityType==event.communityType){
                        (getViewModel() as CommunityListFragmentViewModel).refreshCommunityTranslate(event.posts)
                    }
                }
            }
        })
        // Comment-count changes from elsewhere, such as a detail page, are pushed into the
        // matching list item by post id.
        RxBus.getInstance().subscribe(this, object : RxBus.Callback<CommunityCommentChangedEvent?>() {
            override fun onEvent(event: CommunityCommentChangedEvent?) {
                event?.let {
                    if(CommunityUtils.isCommunityTypeAvailable(communityType)&&communityType==event.communityType){
                        getViewModel().refreshPostCommentCount(event.postId, event.count)
                    }
                }
            }
        })
        // Unlike the other handlers, this one filters on the community type inside the post rather
        // than on the event. Events without a post are ignored.
        RxBus.getInstance().subscribe(this, object : RxBus.Callback<CommunityPostUpdateEvent?>() {
            override fun onEvent(event: CommunityPostUpdateEvent?) {
                event ?: return
                val postBean = event.postBean ?: return
                if (isCommunityTypeUsable(postBean.communityType)) {
                    getViewModel().handleCommunityPost(postBean, event.type, hidden)
                }
            }
        })
    }

    /**
     * Returns true only when this fragment's own type is available and equals the given type. For
     * example, with a fragment type of -1 it returns false even when the argument is -1, provided
     * -1 is not an available type.
     */
    fun isCommunityTypeUsable(communityType: Int): Boolean {
        return CommunityUtils.isCommunityTypeAvailable(this.communityType) && this.communityType == communityType
    }

    override fun getCallbackVariable(): Int = BR.callback
    override fun getBindingVariable(): Int = BR.viewModel

    /**
     * Nothing happens when there is no activity or when the community bean has not yet arrived
     * from the live data.
     */
    override fun postCommunity() {
        activity?.let{
            CommunitySDKManager.showCommunitySendDialog(it,getViewModel().communityBean ?: return@let)
        }
    }

    /**
     * Opening the comments reuses the content click, so it shares that method's multi-click guard
     * and detail navigation.
     */
    override fun commentCommunity(communityPostBean: CommunityPostBean?) {
        communityContentClick(communityPostBean)
    }

    /**
     * Repeated taps inside the multi-click window are ignored so the upvote request is not sent
     * twice.
     */
    override fun upvoteCommunity(communityPostBean: CommunityPostBean?) {
        if(MultiClickUtil.isMultiClick()){
            return
        }
        communityPostBean?.let {
            CommunityServiceManager.getInstance().communityService.postUpvote(it)
        }
    }

    /**
     * Uses the same double-tap guard as upvoting; a null post is ignored.
     */
    override fun opposeCommunity(communityPostBean: CommunityPostBean?) {
        if(MultiClickUtil.isMultiClick()){
            return
        }
        communityPostBean?.let {
            CommunityServiceManager.getInstance().communityService.postOppose(it)
        }
    }

    /**
     * A post that already has a translation only flips between original and translated text
     * locally. Only an untranslated post triggers a translate request through the profile service,
     * and the result comes back through the translate event above.
     */
    override fun onTranslateClick(communityPostBean: CommunityPostBean?) {
        communityPostBean?.let {
            if(it.isTranslated()){
                if(it.showTranslate.get()){
                    it.showTranslate.set(false)
                }else{
                    it.showTranslate.set(true)
                }
            }else{
                CommonServiceManager.getInstance().profileService.translate("post",it)
            }
        }
    }

    /**
     * Deletion needs confirmation: the delete request is sent only from the right button, after
     * the dialog is dismissed. The left button only closes the dialog.
     */
    override fun delete(communityPostBean: CommunityPostBean?) {
        val it = communityPostBean?:return
        val context = requireContext()
        CommunityCenterDialog(
            newInflater,
            context,
            CommunityCenterBuilder().apply {
                title = CommunityLanguageManager.getLangKey("zmxt_community_13")
                content = CommunityLanguageManager.getLangKey("zmxt_community_14")
                leftBtnText = CommunityLanguageManager.getLangKey("zmxt_community_10")
                rightBtnText = CommunityLanguageManager.getLangKey("zmxt_community_15")
                rightBtnClick = { dialog: Dialog? ->
                    dialog?.dismiss()
                    CommunityServiceManager
                        .getInstance()
                        .communityService
                        ?.postDelete(it)
                }
            }
        ).show()
    }

    /**
     * Opens the urgent-send dialog for this post with the list's community id and type; nothing is
     * shown when the fragment has no activity.
     */
    override fun postUrgent(communityPostBean: CommunityPostBean?) {
        communityPostBean?.let {
            (activity)?.let { activity->
                CommunityUrgentSendDialog.newInstance(
                    baseFragmentInflater,
                    communityId,
                    communityType,
                    it.postId
                ).showDialog(activity.supportFragmentManager)
            }
        }
    }

    /**
     * Acts only on posts whose card has a first button, and ignores rapid repeat taps.
     */
    override fun gatherButtonClick(communityPostBean: CommunityPostBean?) {
        if (MultiClickUtil.isMultiClick()) {
            return
        }
        communityPostBean?.let { postBean ->
            postBean.cardInfo?.firstButtonInfo?.let { buttonInfo ->
                val gameEventType = postBean.gameEventType
                // A missing event type is passed as -1 so a game-event key can still be built
                // together with the event id.
                val gameEvent =
                    CommonGameEventUtils.getGameEventString(
                        gameEventType ?: -1,
                        postBean.gameEventId
                    )
                // If the current user is already flagged for this game event, only a tip toast is
                // shown. Otherwise the chat frame is hidden and the button's click parameter goes
                // to the avatar API.
                if (CommonServiceManager.getInstance().profileService.getUserGatherRelocated(
                        AccountHelper.getInstance().userId,
                        gameEvent
                    ).get()
                ) {
                    CommonLanguageManager.getLangKey("zmxt_commondata_flame_6")?.let { tip ->
                        ToastUtil.showToastCenter(tip,true)
                    }
                }else{
                    SdkFragmentManager.hideChatFrameLayout(true)
                    FoundationSDKManager.getAvatarFunAPI()?.onClickGatherButton(buttonInfo.clickParam)
                }
            }
        }
    }

    /**
     * Chooses the detail screen by post type. A post with postType 2 opens the vote detail; any
     * other type opens the regular detail. Both receive the post object along with its id.
     */
    override fun communityContentClick(communityPostBean: CommunityPostBean?) {
        if(MultiClickUtil.isMultiClick()){
            return
        }
        communityPostBean?.let {
            SdkFragmentManager.switchFragment(
                SdkFragmentManager.chatMainFragment,
                if(it.postType ==2){
                    CommunityVoteDetailFragment.newInstance(communityId,communityType,it.postId,it)
                }else{
                    CommunityDetailFragment.newInstance(communityId,communityType,it.postId,it)
                }
            )
        }
    }

    /**
     * Shown for content this app version cannot display; repeated taps are ignored before the
     * prompt opens.
     */
    override fun unSupportClick(communityPostBean: CommunityPostBean?) {
        if(MultiClickUtil.isMultiClick()){
            return
        }
        updateDialog()
    }

    /**
     * The confirm button dismisses the dialog and opens the app's own store page through a market
     * URI.
     */
    private fun updateDialog() {
        val context = requireContext()
        CommonCenterDialog(
            newInflater,
            context,
            CommonCenterBuilder().apply {
                colorInterface = CommunityColorManager
                title = CommunityLanguageManager.getLangKey("zmxt_community_26")
                content = CommunityLanguageManager.getLangKey("zmxt_community_25")
                leftBtnText = CommunityLanguageManager.getLangKey("zmxt_community_10")
                rightBtnText = CommunityLanguageManager.getLangKey("zmxt_community_27")
                rightBtnClick = { dialog: Dialog? ->
                    dialog?.dismiss()
                    try {
                        activity?.let {
                            // The URI is built from the hosting activity's package name, so it
                            // points to whichever app embeds this fragment.
                            val uri = Uri.parse("market://details?id=${it.packageName}")
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }
                    } catch (e: Exception) {
                        ToastUtil.showShortToastCenter("Go to Market to update app")
                        BLog.e(TAG, "onUnSupportMessageClick error")
                    }
                }
            }
        ).show()
    }

    /**
     * Tracks visibility for later post updates; the base behaviour runs first.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
    }

    /**
     * The fragment itself is the callback object handed to the layout binding, which is why it
     * implements both callback interfaces.
     */
    override fun getCallback(): Any = this
}
