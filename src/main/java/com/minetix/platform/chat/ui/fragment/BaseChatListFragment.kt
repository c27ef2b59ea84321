/*
 * Implements the shared behaviour of a chat channel screen: it reads the channel from the fragment
 * arguments, loads and pages that channel's messages into a RecyclerView, and runs the input box,
 * emoji and "more" panels. It also routes taps on each kind of message card to the matching dialog
 * or action. Control starts in initFragment. That method wires the adapter and observers, then
 * watches the channel info, which calls initData once for the current channel or resetChannelData
 * when the channel changes. The first list settle in smoothToBottom sets mFirstLoad, and only
 * after that can paging run and the @, unread and locate watchers start. A set of jump flags is
 * shared with onItemRangeInserted, which consumes one of them per list insert. The input panel is
 * built in onResume and torn down in onPause while mReleasePanel is true.
 */
package com.minetix.platform.chat.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.minetix.android.panel.PanelSwitchHelper
import com.minetix.android.panel.interfaces.ContentScrollMeasurer
import com.minetix.android.panel.interfaces.listener.OnKeyboardStateListener
import com.minetix.mojito.Mojito
import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.qmui.util.QMUIDisplayHelper
import com.minetix.platform.base.qmui.util.QMUIKeyboardHelper
import com.minetix.platform.base.rxbus.DefaultEvent
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.observeIn
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.base.util.MultiClickUtil
import com.minetix.platform.base.util.ToastUtil
import com.minetix.platform.chat.data.color.ChatColorManager
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.constants.ChatSpConstants
import com.minetix.platform.chat.data.facade.MessageSendFactory
import com.minetix.platform.chat.data.facade.ZMMessage
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.data.lauguage.LanguageTextUtil
import com.minetix.platform.chat.data.model.BaseChannelInfo
import com.minetix.platform.chat.data.model.LocalNewMessageSection
import com.minetix.platform.chat.data.model.ReplyBean
import com.minetix.platform.chat.data.model.UnreadMessageBean
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.MessageConstants
import com.minetix.platform.chat.data.model.message.MessageForBaseSystemCard
import com.minetix.platform.chat.data.model.message.MessageForFlameGatherSystemCard
import com.minetix.platform.chat.data.model.message.MessageForGoldenEggSystemCard
import com.minetix.platform.chat.data.model.message.MessageForHelpPutOutFireCard
import com.minetix.platform.chat.data.model.message.MessageForPic
import com.minetix.platform.chat.data.model.message.MessageForPropsSystemCard
import com.minetix.platform.chat.data.model.message.MessageForRedPacketSystemCard
import com.minetix.platform.chat.data.model.message.card.model.CommunityCardClickInfo
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.unity.comm.UnityManager
import com.minetix.platform.chat.data.upload.ChatUploadPicHelper
import com.minetix.platform.chat.data.util.SystemCardClickUtil
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.adapter.ChatListAdapter
import com.minetix.platform.chat.ui.adapter.ChatPanelMoreAdapter
import com.minetix.platform.chat.ui.base.BaseChatAvatarFragment
import com.minetix.platform.chat.ui.callback.ChatItemListener
import com.minetix.platform.chat.ui.callback.ChatItemTypeClick
import com.minetix.platform.chat.ui.callback.ChatListCallback
import com.minetix.platform.chat.ui.callback.ChatListViewChangeListener
import com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding
import com.minetix.platform.chat.ui.databinding.ZmChatPopChatReplyContentBinding
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputBinding
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputNoBinding
import com.minetix.platform.chat.ui.dialog.ChatGiftBuilder
import com.minetix.platform.chat.ui.dialog.ChatGiftDialog
import com.minetix.platform.chat.ui.dialog.ChatLongClickBuilder
import com.minetix.platform.chat.ui.dialog.ChatLongClickDialog
import com.minetix.platform.chat.ui.dialog.GoldenEggGetBuilder
import com.minetix.platform.chat.ui.dialog.GoldenEggGetDialog
import com.minetix.platform.chat.ui.dialog.GoldenEggReceiveListBuilder
import com.minetix.platform.chat.ui.dialog.GoldenEggReceiveListDialog
import com.minetix.platform.chat.ui.dialog.RedPacketGetBuilder
import com.minetix.platform.chat.ui.dialog.RedPacketGetDialog
import com.minetix.platform.chat.ui.dialog.RedPacketReceiveListBuilder
import com.minetix.platform.chat.ui.dialog.RedPacketReceiveListDialog
import com.minetix.platform.chat.ui.dialog.ReportDialog
import com.minetix.platform.chat.ui.dialog.SendImgDialog
import com.minetix.platform.chat.ui.factory.ChatItemFactory
import com.minetix.platform.chat.ui.manager.ChatFragmentManager
import com.minetix.platform.chat.ui.model.GoldenEggGetBean
import com.minetix.platform.chat.ui.model.ImageViewerBean
import com.minetix.platform.chat.ui.model.RedPacketGetBean
import com.minetix.platform.community.widget.AutoHidePanelRecyclerView
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel
import com.minetix.platform.easypermissions.EasyPermissions
import com.minetix.platform.foudation.config.SwitchManager
import com.minetix.platform.foudation.dynamic.emoji.model.ChatEmoji
import com.minetix.platform.foudation.dynamic.language.CommonLanguageManager
import com.minetix.platform.foudation.facade.SyncDispatch
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.manager.FoundationSDKManager
import com.minetix.platform.foudation.manager.SdkFragmentManager
import com.minetix.platform.foudation.sdk.chat.card.SystemCardButtonInfo
import com.minetix.platform.foudation.translate.TranslateInterface
import com.minetix.platform.foudation.utils.CommonGameEventUtils
import com.minetix.platform.foudation.utils.ImageSaveUtil
import com.minetix.platform.sdk.ui.databinding.ZmCommonMessagePopLongClickBinding
import com.minetix.platform.sdk.ui.dialog.CommonBottomBuilder
import com.minetix.platform.sdk.ui.dialog.CommonBottomDialog
import com.minetix.platform.sdk.ui.dialog.CommonCenterBuilder
import com.minetix.platform.sdk.ui.dialog.CommonCenterDialog
import com.minetix.platform.sdk.ui.emoji.EmojiPanel
import com.minetix.platform.sdk.ui.popup.ZMessageLongPopup
import com.minetix.platform.sdk.ui.popup.ZPopups
import com.minetix.platform.sdk.ui.widget.BaseAvatarView
import com.minetix.platform.sdk.ui.widget.GridSpacingItemDecoration
import com.minetix.platform.sdk.ui.widget.at.EasyEditText

import kotlinx.coroutines.launch

/**
 * 聊天页面基类
 */
abstract class BaseChatListFragment<D : ViewDataBinding, M : BaseChatListViewModel> : BaseChatAvatarFragment<D,M>(), ChatListViewChangeListener, ChatListCallback, ChatItemListener, ChatItemTypeClick, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    companion object {
        private const val TAG = "BaseChatListFragment"
    }

    /**
     * The message list adapter. It is never set on the RecyclerView directly: initAdapter wraps it
     * in mHelper, and the RecyclerView gets mHelper.adapter, which also holds the leading and
     * trailing load-state rows.
     */
    internal val mAdapter = ChatListAdapter()
    /**
     * Assigned in initAdapter, which initFragment calls before any observer is registered. Reading
     * it earlier throws because it is lateinit.
     */
    protected lateinit var mHelper: QuickAdapterHelper
    /**
     * Null until initPanel builds it, and set back to null by releasePanel so that the next
     * initPanel builds a new helper.
     */
    protected var mPanelHelper: PanelSwitchHelper? = null
    private var mChatLongClickPop: ZMessageLongPopup? = null
    private var mChatLongClickPopView: ZmCommonMessagePopLongClickBinding? = null
    private var mChatPanelMoreAdapter: ChatPanelMoreAdapter? = null
    /**
     * Written only by onHiddenChanged, so it is false while the fragment is hidden. The message
     * observer checks it so read state is only updated for a visible list.
     */
    private var mOnResume = true
    /**
     * While true, onResume rebuilds the input panel and onPause recycles it.
     */
    protected var mReleasePanel = true
    /**
     * The jump flags and ids below are consumed by onItemRangeInserted, which resets each pair
     * before acting on it. An id of -1 means no jump is pending.
     */
    internal var mScrollToLocateTop = false
    internal var mClickAtMsgId = -1L
    internal var mClickUnreadMsgId = -1L
    // 是否可以自动滚动到高亮未读
    internal var mScrollToUnreadTop = false
    internal var mScrollToAtUnreadTop = false
    internal var mLocateMsgId = -1L
    /**
     * Becomes true on the first non-insert pass of smoothToBottom. Until then both paging ends
     * refuse to load, and the bottom springboard logic in onRecyclerScrolled is skipped.
     */
    private var mFirstLoad = false
    /**
     * Cache for getBottomUnfilledHeight. Zero means the value has not been computed yet.
     */
    private var bottomUnfilledHeight = 0
    /**
     * Last height reported by the keyboard listener in initPanel. The content scroll measurer
     * reads it.
     */
    private var keyboardHeight = 0
    /**
     * Gap in pixels between the bottom of the last visible item and the inner bottom of the
     * RecyclerView. It is subtracted from the panel's content scroll distance, so a short list is
     * not pushed up further than needed.
     */
    private var unfilledHeight = 0
    private var mInitUnfilledHeight = false
    /**
     * Read from a dimension resource in initFragment. It stays 0 when there is no context.
     */
    private var mBottomBarHeight = 0
    /**
     * Guards initData so it runs only once per channel. resetChannelData clears it before calling
     * initData again.
     */
    private var mInitData = false

    /**
     * URL waiting for the storage permission with request code 1000. The permission callbacks
     * below save it once granted or clear it once denied.
     */
    internal var mSavePicUrl: String? =null

    /**
     * The subclass supplies the content, input and no-input bindings and the list view. Almost
     * every method here reads them on each call instead of keeping them, so they must be valid
     * whenever the view exists.
     */
    protected abstract fun getContentBinding(): ZmChatLayoutChatListContentBinding

    protected abstract fun getChatInputBinding(): ZmChatViewChatInputBinding

    protected abstract fun getChatInputNoBinding(): ZmChatViewChatInputNoBinding

    protected abstract fun getContentRecyclerView(): AutoHidePanelRecyclerView

    /**
     * Called with the channel's display name each time the channel info LiveData emits a non-null
     * value.
     */
    abstract fun setTitle(showName: String?)

    override fun onRationaleAccepted(requestCode: Int) {

    }

    /**
     * A missing "messageId" argument gives 0, which the view model receives as locateMsgId.
     */
    override fun fetchIntents(arguments: Bundle?) {
        super.fetchIntents(arguments)
        arguments?.run {
            viewModel.locateMsgId = getLong("messageId", 0L)
        }
    }

    /**
     * The channel id and type are copied into the view model first, because initView and every
     * call after it read them. The adapter is built before any observer can submit messages into
     * it.
     */
    override fun initFragment() {
        super.initFragment()
        arguments?.run {
            viewModel.mChannelId = getString("channel_id")
            viewModel.mChannelType = getInt("channel_type")
        }

        initView()

        // Falls back to 0 when the fragment has no context.
        mBottomBarHeight =
            context?.resources?.getDimensionPixelOffset(com.minetix.platform.sdk.ui.R.dimen.zm_chat_actionbar_bottom_height)
                ?: 0

        initRecyclerScrollListener()

        initAdapter()
        initLiveDataObserver()

        // 异步加载会话数据
        if (viewModel.mChannelId.isNullOrEmpty().not()) {
            viewModel.init()
        }
        viewModel.initHelpButtonLiveData()
        // A null float button bean resets status and type to -1 and clears the click parameter.
        viewModel.chatRightBottomFloatButtonBeanLiveData.observe(this) {
            viewModel.mFloatButtonStatus.set(it?.status ?: -1)
            viewModel.mFloatButtonType.set(it?.type ?: -1)
            viewModel.mFloatButtonClickParam = it?.clickParam
        }

        // 恢复inputDraft
        viewModel.applyDraft(getChatInputBinding().chatInputEditText)

        // Drives the first data load. A non-null info shows the content and applies the title and
        // input state. If its channel id matches the current one, initData runs once. A different
        // id switches the whole screen to that channel. A null info marks the channel as
        // unavailable.
        viewModel.getChannelInfo(viewModel.mChannelId, viewModel.mChannelType).observe(this){ info ->
            info?.run {
                getContentBinding().root.visible()
                setTitle(getShowName())
                setCanInput(status)
                // TextUtils.equals treats two nulls as equal and a null and a non-null as
                // different, so a null current id with a real info always goes through
                // resetChannelData.
                if (TextUtils.equals(channelId, viewModel.mChannelId)){
                    if (mInitData.not()){
                        initData()
                    }
                }else{
                    resetChannelData(channelId)
                }
            }?:run {
                channelUnAvailable()
            }
        }

        // 设置最大输入长度
        val maxInput = ChatConfigImpl.getChatLimitCharacterCount(viewModel.mChannelType)

        getChatInputBinding().chatInputEditText.setMaxLength(maxInput)

        // Both subscriptions are registered with this fragment as their owner. A contact sync only
        // marks the channel info for update, while a history sync event reloads all history
        // messages.
        RxBus.getInstance().subscribe(this, "post_sync_contact", object : RxBus.Callback<DefaultEvent>(){
            override fun onEvent(t: DefaultEvent?) {
                viewModel.needUpdateChannelInfo()
            }
        })

        RxBus.getInstance().subscribe(this, "current_history_message_sync", object : RxBus.Callback<DefaultEvent>(){
            override fun onEvent(t: DefaultEvent?) {
                // 拉取所有的历史消息
                viewModel.requestHistoryMessages()
            }
        })
        // Image preview requests from the view model end here. previewImage ignores a null value.
        viewModel.imagePreviewLiveData.observe(this) {
            previewImage(it)
        }
    }

    /**
     * Any status other than 0 hides the input box. The empty id also makes isSame false for every
     * channel id other than "".
     */
    open fun channelUnAvailable() {
        setCanInput(1)
        viewModel.mChannelId = ""
    }

    /**
     * 重置indoor chat 数据
     */
    open fun resetChannelData(channelId: String) {
        unRegisterLocalNewMessageSection()
        mZMMessageObserver?.run {
            viewModel.mZmMessageLiveData?.removeObserver(this)
        }
        viewModel.mChannelId = channelId
        viewModel.init()
        mInitData = false
        initData()
    }


    /**
     * Only status 0 shows the editable input. Every other value shows the no-input bar with a
     * localized tip instead.
     */
    private fun setCanInput(status: Int) {
        if (status == 0) {
            getChatInputBinding().root.setVisibility(View.VISIBLE)
            getChatInputNoBinding().root.setVisibility(View.GONE)
        } else {
            getChatInputBinding().root.setVisibility(View.GONE)
            getChatInputNoBinding().root.setVisibility(View.VISIBLE)
            getChatInputNoBinding().tvInputNoTip.text =
                ChatLanguageManager.getInstance().getLangKey("zmxt_chat_9")
        }
    }

    /**
     * The add-more button shows only for channel types that the config allows.
     */
    fun initView() {
        if (ChatConfigImpl.enableChatShowAddMore(viewModel.mChannelType)) {
            getChatInputBinding().chatInputIvAddMore.visible()
        } else {
            getChatInputBinding().chatInputIvAddMore.gone()
        }
    }

    /**
     * Forwards both callbacks to private handlers so that the idle and scrolled work can be read
     * separately.
     */
    private fun initRecyclerScrollListener() {
        getContentRecyclerView().addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 屏幕停止滑动时
                onRecyclerScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                onRecyclerScrolled(recyclerView, dx, dy)
            }
        })
    }

    /**
     * The visible-range work (auto translation, props refresh) and the unread check run only once
     * scrolling stops, not on every frame.
     */
    private fun onRecyclerScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            scrollStopMessageHandle()
            onRecyclerScrollFilterUnreadCount()
        }
    }

    /**
     * Runs on every scroll step. It keeps unfilledHeight current, then decides whether new
     * messages should auto-scroll. With 50 items, a last visible position of 49 (or NO_POSITION)
     * turns mAutoScrollBottom on and marks messages read, while 48 turns it off. After that it
     * updates the new-message section and the bottom springboard.
     */
    private fun onRecyclerScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!mInitUnfilledHeight) {
            computeUnfilledHeight(recyclerView)
        } else {
            computeUnfilledHeight(recyclerView)
        }
        if (mAdapter.itemCount <= 0) {
            return
        }
        val layoutManager = recyclerView.layoutManager
        if (layoutManager !is LinearLayoutManager) {
            return
        }
        val lastVisibleItem: Int = layoutManager.findLastVisibleItemPosition()
        val firstVisibleItem: Int = layoutManager.findFirstVisibleItemPosition()
        if (lastVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem < mAdapter.itemCount - 1
        ) {
            viewModel.mAutoScrollBottom = false
        } else {
            viewModel.mAutoScrollBottom = true
            viewModel.updateRead()
        }

        // Once the last visible message id reaches the start of the local new-message section,
        // that section is already on screen, so it is cleared.
        if (viewModel.newMessageSection.startMid > 0 && mAdapter.getMsgId(lastVisibleItem) >= viewModel.newMessageSection.startMid) {
            // 可见区域消息大于本地新消息分隔线，则不需要再加载本地新消息
            viewModel.clearLocalNewMessageSection()
        }

        // Example: with 100 items itemCount here is 99. A last visible position of 85 is 14 from
        // the end, which hides the springboard. A position of 70 is 29 from the end, which shows
        // it. The flag is written only when its value changes, and only after the first load.
        val itemCount = mAdapter.itemCount - 1
        // 距离底部20条以内时不显示到底部按钮
        if (mFirstLoad) {
            val status: Boolean = viewModel.getCanShowEmptyBottomSpringboard().get()
            if (itemCount - lastVisibleItem <= 20) {
                if (status) {
                    viewModel.setCanShowEmptyBottomSpringboard(false)
                }
            } else {
                if (status.not()) {
                    viewModel.setCanShowEmptyBottomSpringboard(true)
                }
            }
        }
        // At the very last item the bottom card status is -1. Otherwise setUpBottomCardStatus
        // picks it.
        if (lastVisibleItem == itemCount) {
            viewModel.bottomSpringboardStatus.set(-1)
        } else {
            setUpBottomCardStatus(lastVisibleItem)
        }
    }

    /**
     * Status 0 when a local new-message section exists (startMid > 0), otherwise -1. The position
     * argument does not affect the result.
     */
    private fun setUpBottomCardStatus(lastVisibleItem: Int) {
        if (viewModel.newMessageSection.startMid > 0) {
            viewModel.bottomSpringboardStatus.set(0)
        } else {
            viewModel.bottomSpringboardStatus.set(-1)
        }
    }

    /**
     * Skipped while the fragment is being removed or is detached. Example: a height of 1000,
     * bottom padding of 20 and last item bottom of 700 give 280. The value goes negative when the
     * last item runs past the padding. If the last view cannot be found, the previous value is
     * kept.
     */
    private fun computeUnfilledHeight(recyclerView: RecyclerView) {
        if (isRemoving || isDetached) {
            return
        }
        mInitUnfilledHeight = true
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val last = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition())
            if (last != null) {
                unfilledHeight =
                    getContentRecyclerView().getHeight() - getContentRecyclerView().getPaddingBottom() - last.bottom
            }
        }
    }

    /**
     * Marks the channel as loaded, requests history and attaches both message observers to this
     * channel. If @ input is on and the member list has not been fully pulled, it queues a member
     * sync for this one channel. Finally it asks for the golden egg count. Each observer is only
     * attached if initLiveDataObserver has already created it.
     */
    override fun initData() {
        mInitData = true
        //请求聊天数据
        viewModel.requestHistoryMessages()
        mZMMessageObserver?.run {
            viewModel.messageLiveData.observe(this@BaseChatListFragment, this)
        }
        mLocalNewMessageSectionObserver?.run {
            ChatServiceManager.getInstance().messageService.registerLocalNewMessageSection(viewModel.mChannelId, viewModel.mChannelType).observe(this@BaseChatListFragment, this)
        }

        // 需要更新频道成员
        if(ChatConfigImpl.enableAtInput(viewModel.mChannelType)){
            if (!ChatSpConstants.isPullAllMemberInfo(viewModel.mChannelType, viewModel.mChannelId ?: "")){
                BLog.i(TAG, "need to update channelInfo member: ${viewModel.mChannelType}, ${viewModel.mChannelId}")
                SyncDispatch.getInstance().setEvent(
                    "channel_info_member_sync",
                    mutableListOf(
                        BaseChannelInfo(viewModel.mChannelType, viewModel.mChannelId ?: "")
                    )
                )
            }
        }
        //请求金蛋数量
        viewModel.requestEggCount()
    }

    /**
     * Both observers are created in initLiveDataObserver and attached in initData. They are kept
     * in fields so resetChannelData and unRegisterLocalNewMessageSection can detach the same
     * instances.
     */
    private var mZMMessageObserver :Observer<ZMMessage>? = null

    private var mLocalNewMessageSectionObserver : Observer<LocalNewMessageSection>? = null

    open fun initLiveDataObserver() {
        // 初始化消息
        mZMMessageObserver = Observer<ZMMessage> {
            val size = it.chatMessages.size
            viewModel.mHasMoreMessage = it.hasMore()
            it.isLasted = true
            viewModel.mHasLasted = it.isLasted
            mAdapter.submitList(it.chatMessages)
            // LoadState.NotLoading(true) 表示没有更多数据，LoadState.NotLoading(false) 表示还未加载完
            if (it.isLasted) {
                mHelper.trailingLoadState = LoadState.None
            } else {
                mHelper.trailingLoadState = LoadState.NotLoading(false)
            }
            mHelper.leadingLoadState = LoadState.NotLoading(!it.hasMore())
            // Read state is updated only when the fragment is not hidden and the batch holds at
            // least one message.
            if (mOnResume && size > 0) {
                viewModel.updateRead()
            }
        }



        // Stores the whole section in the view model. Only its count feeds the observable shown in
        // the UI.
        mLocalNewMessageSectionObserver = Observer<LocalNewMessageSection> {
            viewModel.newMessageSection = it
            viewModel.newMessageCount.set(it.count)
        }

        // The dialog appears only while the fragment has a context, and its list button is wired
        // back to this fragment.
        viewModel.getGoldenEggLiveData.observeIn(this) {
            context?.let { ctx ->
                GoldenEggGetDialog(
                    newInflater, ctx, GoldenEggGetBuilder().apply {
                        getBean = it
                        listClick = goldenEggListClick(this@BaseChatListFragment)
                    }).show()
            }
        }

        // Every more-panel item of type 1 receives the new count. Before initPanelMore creates the
        // adapter there are no items, so nothing is updated.
        viewModel.eggCountLiveData.observeIn(this) {
            mChatPanelMoreAdapter?.items?.forEach { moreBean ->
                if (moreBean.type == 1) {
                    moreBean.count = it
                    mChatPanelMoreAdapter?.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * Needs a host activity for its fragment manager. Without one nothing is shown.
     */
    internal fun jumpReceiveList(bean:GoldenEggGetBean){
       activity?.run {
           GoldenEggReceiveListDialog.showReceiveListDialog(supportFragmentManager,GoldenEggReceiveListBuilder().apply {
               getBean = bean
           })
       }
    }

    /**
     * The leading listener calls requestMessages(true) and the trailing listener calls
     * requestMessages(false). Each end may load only after the first load, and only while the
     * other end is not loading, so at most one page request is in flight. A trailing retry does
     * nothing.
     */
    private fun initAdapter() {
        mAdapter.mChangeListener = this
        mHelper = QuickAdapterHelper.Builder(mAdapter)
            .setLeadingLoadStateAdapter(object : LeadingLoadStateAdapter.OnLeadingListener {
                override fun onLoad() {
                    viewModel.requestMessages(true)
                }

                override fun isAllowLoading(): Boolean {
                    return mFirstLoad && mHelper.trailingLoadState != LoadState.Loading
                }
            }).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    viewModel.requestMessages(false)
                }

                override fun isAllowLoading(): Boolean {
                    return mFirstLoad && mHelper.leadingLoadState != LoadState.Loading
                }

                override fun onFailRetry() {
                }
            }).build()
        getContentRecyclerView().adapter = mHelper.adapter

        mAdapter.mChatViewModel = viewModel
        mAdapter.mChatItemListener = this

        // Taps and long presses on a message body are dispatched through ChatItemFactory with the
        // item at that adapter position. The long-press listener returns true, which consumes the
        // event.
        mAdapter.addOnItemChildClickListener(R.id.ic_message_content) { adapter, view, position ->
            ChatItemFactory.dispatchClick(this, view, mAdapter.getItem(position))
        }

        mAdapter.addOnItemChildLongClickListener(R.id.ic_message_content) { adapter, view, position ->
            ChatItemFactory.dispatchLongClick(this, view, mAdapter.getItem(position))
            true
        }

    }

    /**
     * Called once from smoothToBottom after the first load. When @ input is enabled, typing the @
     * character opens the member picker, as a dialog in landscape or as a pushed fragment
     * otherwise, and both are given the index where the @ was typed. When @ is enabled without @
     * input, the edit text gets a null listener.
     */
    private fun initAt() {
        // at功能
        if (ChatConfigImpl.enableAt(viewModel.mChannelType)) {
            var atInputListener:EasyEditText.AtInputListener?= null
            if (ChatConfigImpl.enableAtInput(viewModel.mChannelType)){
                atInputListener = object : EasyEditText.AtInputListener { override fun onAtCharacterInput(atIndex: Int) {
                    if (SdkFragmentManager.mActivityIsLand) {
                        val selectFragment = SelectAtMemberFragment.newInstance(
                            true,
                            viewModel.mChannelType,
                            viewModel.mChannelId ?: ""
                        )
                        val landSecondFragment =
                            LandSecondFragment.newInstance(selectFragment, null)
                        selectFragment.listener = atInputLandSelected(this@BaseChatListFragment, atIndex)
                        landSecondFragment.showDialog(ChatFragmentManager.getActivityFragmentManager())
                    } else {
                        val selectFragment = SelectAtMemberFragment.newInstance(
                            false,
                            viewModel.mChannelType,
                            viewModel.mChannelId ?: ""
                        )
                        selectFragment.listener = atInputSelected(this@BaseChatListFragment, atIndex)
                        ChatFragmentManager.switchFragment(
                            ChatFragmentManager.getChatMainFragment(),
                            selectFragment
                        )
                    }
                } }
            }
            getChatInputBinding().chatInputEditText.enableInputAt(atInputListener)
        }
        // This observer is registered even when @ is disabled for the channel type.
        viewModel.unreadAtMessage.observe(this) {
            decideUnreadAtVisible(it)
        }

    }

    /**
     * Runs the unread check once for the current screen, then keeps the "has oldest unread" flag
     * in step with the oldest unread message.
     */
    private fun initUnreadOldestMessage() {
        // 最老未读消息监听
        onRecyclerScrollFilterUnreadCount()
        viewModel.oldestUnreadUpMessageLiveData.observe(this) {
            viewModel.setHaveOldestUnreadUpMessage((it?.msgId ?: 0L) > 0L)
        }

    }

    /**
     * Only records with a positive msgId start a locate. The search runs in lifecycleScope, so it
     * is cancelled with the fragment's lifecycle.
     */
    private fun initLocateMessage(){
        viewModel.locateMessageLiveData.observe(this){ record->
            record?.takeIf { record.msgId > 0 }?.run {
                lifecycleScope.launch(block = locateRecordMessage(this@BaseChatListFragment, record))
            }
        }
    }

    /**
     * @param userName 用户昵称
     * @param userId 用户id
     * @param atIndex 当前位置
     */
    internal fun addAtContent(userName: String?, userId: String?, atIndex: Int?) {
        if (userName.isNullOrEmpty() || userId.isNullOrEmpty()) {
            return
        }
        val atColor = ChatColorManager.getAtColor("atTextColorDefault")
        getChatInputBinding().chatInputEditText.addAt(userId, userName, atColor, atIndex)
    }


    private fun decideUnreadAtVisible(data: List<UnreadMessageBean>?) {
        if (data.isNullOrEmpty()) {
            viewModel.setHaveUnreadUpAtMessage(false)
        } else {
            viewModel.setHaveUnreadUpAtMessage(true)
        }
    }

    /**
     * Jumps to the first unread @ message if there is one. Otherwise it jumps to the oldest unread
     * message. With neither, nothing happens.
     */
    override fun jumpAtMeMessage() {
        val firstAtMessage = viewModel.unreadAtMessage.value?.firstOrNull()
        if (firstAtMessage != null) {
            clickTopAtMessage(firstAtMessage.msgId, firstAtMessage.seqId)
        } else {
            viewModel.oldestUnreadUpMessageLiveData.value?.let {
                clickTopUnreadMessage(it.msgId, it.seqId)
            }
        }
    }

    /**
     * The float button type is sent as text, so "-1" is sent when no button bean has arrived.
     */
    override fun clickHelpButton() {
        UnityManager.getAPI()?.onClickRightBottomFloatButton(
            "${viewModel.mFloatButtonType.get()}",
            viewModel.mFloatButtonClickParam
        )
    }


    /**
     * The list is searched on the main thread; only a page load runs off it. A negative position
     * means not found, and nothing scrolls.
     */
    private fun clickTopAtMessage(msgId: Long, seqId: Long) {
        lifecycleScope.launch {
            val findAtMyMessagePosition = findAtMessagePosition(msgId, seqId)
            if (findAtMyMessagePosition >= 0) {
                // The @ entry is dropped before scrolling, which the plain unread jump below does
                // not do.
                removeUnreadAtMessage(msgId)
                scrollToPosition(findAtMyMessagePosition)
            }
        }
    }

    /**
     * Removes every entry with that msgId. A null or empty list returns early and leaves the
     * LiveData untouched.
     */
    internal fun removeUnreadAtMessage(messageId: Long) {
        val unreadAtMessages = viewModel.unreadAtMessage.value
        if (unreadAtMessages.isNullOrEmpty()){
            return
        }
        val newList = mutableListOf<UnreadMessageBean>()
        unreadAtMessages.forEach {
            if (it.msgId != messageId) {
                newList.add(it)
            }
        }
        viewModel.setUnreadAtMessage(newList)
    }

    /**
     * Unlike clickTopAtMessage, this leaves the unread list as it is. The scroll-idle check
     * removes it once the message is visible.
     */
    private fun clickTopUnreadMessage(msgId: Long, seqId: Long) {
        lifecycleScope.launch {
            val findMsgId = findUnreadMessagePosition(msgId, seqId)
            if (findMsgId >= 0) {
                scrollToPosition(findMsgId)
            }
        }
    }

    /**
     * Positions are those of the RecyclerView's own adapter, which is mHelper.adapter.
     */
    internal fun scrollToPosition(pos: Int) {
        getContentRecyclerView().scrollToPosition(pos)
    }


    internal fun removeUnreadMessage() {
        viewModel.removeUnreadMessage()
    }

    /**
     * Clears the unread marker once the first fully visible valid message is at or above the
     * oldest unread one. Example: oldest unread id 500 and first visible id 480 clear it, while
     * 520 does not. Any exception, such as a missing layout manager hitting the !!, is swallowed
     * and leaves the marker as it was.
     */
    private fun onRecyclerScrollFilterUnreadCount() {
        try {
            val firstUnreadMessage = viewModel.oldestUnreadUpMessageLiveData.value
            if (firstUnreadMessage != null) {
                val layoutManager =
                    getContentRecyclerView().getLayoutManager() as LinearLayoutManager?
                val firstVisible = findFirstValidMessageId(layoutManager!!.findFirstCompletelyVisibleItemPosition())
                if (firstVisible > 0 && firstVisible <= firstUnreadMessage.msgId) {
                    removeUnreadMessage()
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * 部分情况会出现mid为0的消息体，该处跳过为0的消息
     */
    private fun findFirstValidMessageId(startPosition: Int): Long {
        var mid = 0L
        if (startPosition >= 0) {
            try {
                mid = mAdapter.getMsgId(startPosition)
            }catch (e:Exception){
                return mid
            }

            var startPos = startPosition
            try {
                while (mid <= 0 && startPos < mAdapter.itemCount - 1) {
                    mid = mAdapter.getMsgId(++startPos)
                }
            }catch (e:Exception){
                return mid
            }
        }
        return mid
    }


    /**
     * Rebuilding here and recycling in onPause keeps the panel helper tied to the time the
     * fragment is resumed, unless a subclass clears mReleasePanel.
     */
    override fun onResume() {
        super.onResume()
        if (mReleasePanel) resetPanel()
    }

    override fun onPause() {
        super.onPause()
        if (mReleasePanel) releasePanel()
    }

    /**
     * 重置输入面板
     */
    internal fun resetPanel() {
        initPanel()
    }

    /**
     * 释放输入面板
     */
    internal fun releasePanel() {
        getContentBinding().panelSwitchLayout.recycle()
        mPanelHelper = null
    }

    /**
     * The value is cached only when it is non-zero. A result of 0 is computed again on every call.
     */
    private fun getBottomUnfilledHeight(): Int {
        if (bottomUnfilledHeight == 0) {
            bottomUnfilledHeight =
                getChatInputBinding().root.top - getChatInputBinding().root.bottom
        }
        return bottomUnfilledHeight
    }

    /**
     * 初始化面板逻辑
     */
    protected fun initPanel() {
        if (activity?.window != null && view != null) {
            if (mPanelHelper == null) {
                mPanelHelper = PanelSwitchHelper.Builder(this)
                    .setWindowInsetsRootView(getRootView())
                    .addKeyboardStateListener(object : OnKeyboardStateListener {
                        override fun onKeyboardChange(visible: Boolean, height: Int) {
                            keyboardHeight = height
                        }
                    }).addEditTextFocusChangeListener {
                        onFocusChange(panelFocusChange(this@BaseChatListFragment))
                    }.addViewClickListener {
                        onClickBefore(panelClickBefore(this@BaseChatListFragment))
                    }
                    .addPanelChangeListener(panelChangeListener()).addContentScrollMeasurer(
                        object : ContentScrollMeasurer {
                            override fun getScrollDistance(defaultScrollDistance: Int): Int {
                                var distance = defaultScrollDistance
                                if(keyboardHeight >0 && keyboardHeight > distance){
                                    // 输入框上滑过度，
                                    distance = keyboardHeight
                                }
                                return distance - unfilledHeight
                            }

                            override fun getScrollViewId(): Int {
                                return R.id.rv_chat
                            }
                        },
                    ).logTrack(false).build()
                initPanelEmoji()
            }

            getContentRecyclerView().setPanelSwitchHelper(mPanelHelper)
        }
    }

    /**
     * Runs once per helper build. The delete key feeds backspace, and an emoji is inserted only
     * when it supports input.
     */
    private fun initPanelEmoji(){
        getContentBinding().panelEmotion.panelLayoutView?.run {
            val emojiPanelRoot = findViewById<EmojiPanel>(com.minetix.platform.sdk.ui.R.id.emoji_panel_root)
            emojiPanelRoot?.onEmojiDeleteListener = {
                backspace(getChatInputBinding().chatInputEditText)
            }
            emojiPanelRoot?.onEmojiClickListener = { view: View, emoji: ChatEmoji? ->
                emoji?.run {
                    if (supportInput) {
                        getChatInputBinding().chatInputEditText.addEmoji(this)
                    }
                }
            }
        }
    }

    /**
     * Sends a single DEL key-down to the edit text, so deletion follows the same path as the soft
     * keyboard. A failure is only logged.
     */
    open fun backspace(editText: EditText) {
        try {
            val event: KeyEvent = KeyEvent(
                0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                KeyEvent.FLAG_SOFT_KEYBOARD or KeyEvent.FLAG_KEEP_TOUCH_MODE
            )
            editText.dispatchKeyEvent(event)
        } catch (e:Exception){
            BLog.printErrStackTrace(TAG, e, "backspace error : ")
        }
    }

    /**
     * The egg count is refreshed on every call, but the adapter and grid are set up only once. One
     * or two actions give that many columns, and three or more give 3. If the panel layout or its
     * RecyclerView is missing, the adapter is still kept and later calls return early.
     */
    internal fun initPanelMore() {
        viewModel.requestEggCount()
        if (mChatPanelMoreAdapter != null) return
        mChatPanelMoreAdapter = ChatPanelMoreAdapter()
        getContentBinding().panelAddition.panelLayoutView?.run {
            val actions = viewModel.getPanelMoreActions()
            val moreRecycler = findViewById<RecyclerView>(R.id.rv_panel_more) ?: return@run
            val columnCount = if (actions.size <= 2) actions.size else 3
            val horizontalSpacing = QMUIDisplayHelper.dpToPx(60)
            val verticalSpacing = QMUIDisplayHelper.dpToPx(21)
            moreRecycler.layoutManager =
                GridLayoutManager(this.context, columnCount)
            moreRecycler.addItemDecoration(
                GridSpacingItemDecoration(
                    columnCount,
                    horizontalSpacing,
                    verticalSpacing
                )
            )
            moreRecycler.adapter = mChatPanelMoreAdapter
            mChatPanelMoreAdapter?.submitList(actions)
        }
        // Item types 100 and 101 both open the picture chooser, with from 1 and 2. Type 2 opens
        // the gift dialog and type 1 opens the golden egg list. Any other type is ignored.
        mChatPanelMoreAdapter?.setOnItemClickListener { _, _, position ->
            when (mChatPanelMoreAdapter?.getItem(position)?.type) {
                100 -> {
                    chosePicture(1)
                }
                101 -> {
                    chosePicture(2)
                }
                2 -> {
                    clickGift()
                }
                1 -> {
                    clickGoldenEgg()
                }
                else -> {
                }
            }
        }

    }

    /**
     * Both the id (compared null-aware) and the type must match.
     */
    open fun isSame(channelId : String, channelType : Int) : Boolean{
        return TextUtils.equals(viewModel.mChannelId, channelId) && viewModel.mChannelType == channelType
    }


    override fun clickMore(view: View?) {
        super.clickMore(view)
    }

    /**
     * Prefers the activity's decor view so that window insets cover the whole window, and falls
     * back to this fragment's own root when detached.
     */
    protected fun getRootView(): View {
        return if (activity != null) {
            requireActivity().window.decorView
        } else {
            mDataBinding.root
        }
    }

    /**
     * Scrolls to the last row of the wrapped adapter 100 ms later, so the list has laid out first.
     * The first call with false also shows the list and starts the @, unread and locate watchers,
     * exactly once. A call with true schedules a second call with false, so an insert scrolls
     * twice, 100 ms apart, and that second pass can also do the first-load setup.
     */
    protected fun smoothToBottom(itemRangeInserted : Boolean = false) {
        getContentRecyclerView().postDelayed({
            getContentRecyclerView().scrollToPosition(mHelper.adapter.itemCount - 1)
            scrollStopMessageHandle()
            if (!mFirstLoad && !itemRangeInserted ) {
                mFirstLoad = true
                getContentRecyclerView().visible()
                initAt()
                initUnreadOldestMessage()
                initLocateMessage()
            }
            if(itemRangeInserted) {
                smoothToBottom(false)
            }
        }, 100L)
    }

    /**
     * Text is trimmed before the empty check and before sending, and the @ ids and the current
     * reply go with it. A true result from sendMsgLimit means the send is blocked, and the input
     * is then kept. After sending, the input is cleared and the reply is closed.
     */
    override fun clickSend() {
        val atInfoList = getChatInputBinding().chatInputEditText.easyEditContent
        //获取去除两边空格之后的字符串
        val text = atInfoList.content.trim()

        if (TextUtils.isEmpty(text)) return
        if(viewModel.sendMsgLimit(viewModel.mChannelId,viewModel.mChannelType, 1,text,true,getChatInputBinding().chatInputEditText.getEditContentLength())){
            return
        }
        MessageSendFactory.sendTextMessage(text,
            viewModel.mChannelId,
            viewModel.mChannelType,
            atInfoList.atIds.toMutableList(),
            viewModel.replyBean)
        getChatInputBinding().chatInputEditText.setText("")
        clickCloseReply()
    }


    /**
     * Only messages with status 3 get the long-click dialog, and only if their type has menu or
     * reply options. If the keyboard is up it is hidden first, and the dialog opens 300 ms later.
     * For status 2, the delete dialog opens only when menu type 4 is configured.
     */
    override fun onLongClick(view: View, message: ChatMessage?) {
        if (message == null) {
            return
        }
        if (message.status == 3) {
            val menus = ChatConfigImpl.getMessageMenuTypes(message.sdkType)
            val replies = ChatConfigImpl.getMessageReplyTypes(message.sdkType)

            if (menus.isNullOrEmpty() && replies.isNullOrEmpty()) {
                return
            }
            if (mPanelHelper?.isKeyboardState() != true){
                showLongClickPop(message, menus, replies)
            }else{
                QMUIKeyboardHelper.hideKeyboard(getChatInputBinding().chatInputEditText)
                getChatInputBinding().chatInputEditText.postDelayed({
                    showLongClickPop(message, menus, replies)
                }, 300)
            }
        } else if (message.status == 2) {
            ChatConfigImpl.getMessageMenuTypes(message.sdkType)
                ?.takeIf { it.contains(4) }
                ?.run {
                deleteFailMessageDialog(message)
            }
        }
    }

    /**
     * A message that carries error content only shows that content as a toast and is not resent.
     * Otherwise, if resending is not limited, the button is disabled and spins while the view
     * model resends.
     */
    override fun onResendClick(resendView: ImageView, message: ChatMessage?) {
        if (message != null) {
            if (message.errorContent.isNullOrEmpty().not()) {
                ToastUtil.showShortToastCenter(LanguageTextUtil.getContentByType(message.errorContent, message.errorContentType))
                return
            }
            if(viewModel.resendMsgLimit(viewModel.mChannelId,viewModel.mChannelType)){
                return
            }
            resendView.isEnabled = false
            resendView.setImageResource(R.drawable.ui_hv_chat_icon_sending)
            val operatingAnim = AnimationUtils.loadAnimation(
                resendView.context, R.anim.chat_anim_circle_rotate
            )
            val lin = LinearInterpolator()
            operatingAnim.interpolator = lin
            resendView.startAnimation(operatingAnim)
            viewModel.resendMessage(message)
        }
    }

    /**
     * The message is cast to TranslateInterface without a check, so a message type that does not
     * implement it throws here.
     */
    override fun onTranslateClick(resendView: ImageView, chatMessage: ChatMessage?) {
        if (chatMessage!=null){
            // 进行翻译
            CommonServiceManager.getInstance().profileService.translate("chat", chatMessage as TranslateInterface)
        }
    }

    override fun avatarClick(view: BaseAvatarView, userId: String) {
        clickAvatar(view,userId)
    }

    /**
     * Long-pressing someone else's avatar inserts an @ for them when the channel type allows it.
     * The name comes from the contact service and may be null, in which case addAtContent does
     * nothing.
     */
    override fun avatarLongClick(view: BaseAvatarView, userId: String) {
        if (ChatConfigImpl.enableAtClick(viewModel.mChannelType) && viewModel.isSelf(userId).not()){
            val info = CommonServiceManager.getInstance().contactService.getContactById(userId)
            addAtContent(info?.showName,userId,null)
        }
    }

    /**
     * Help-put-out-fire cards choose the self or the other description depending on the sender.
     * Other cards use contentInfo. Nothing happens unless that info can be clicked. Community
     * cards open a detail fragment from the parameters parsed out of contentInfo, and a failed
     * parse returns from the method. Every other card hides the chat view first and then runs the
     * card's click parameter.
     */
    override fun onSystemCardClick(view: View, message: MessageForBaseSystemCard) {
        val cardClickInfo = if (message is MessageForHelpPutOutFireCard) {
            if (viewModel.isSelf(message.senderUserId.orEmpty())) {
                message.cardInfo?.contentSelfDescribe
            } else {
                message.cardInfo?.contentOtherDescribe
            }
        } else {
            message.cardInfo?.contentInfo
        }
        if (cardClickInfo?.canClick() == true) {
            if (message.sdkType == MessageConstants.MSG_SDK_COMMUNITY_SYSTEM_CARD){
                FoundationSDKManager.getCommunitySdkInterface()?.run {
                    message.cardInfo?.contentInfo?.clickParam?.let { jsonParam ->
                        val clickParam =
                            JSONHelper.fromJson(
                                jsonParam,
                                CommunityCardClickInfo::class.java
                            ) ?: return
                        ChatFragmentManager.switchFragment(
                            SdkFragmentManager.chatMainFragment,
                            this.createDetailFragment(
                                clickParam.communityId, clickParam.communityType,
                                clickParam.postId, clickParam.postType, null
                            )
                        )
                    }
                }
            } else{
                clickSystemCardHideChatView()
                SystemCardClickUtil.onEditSystemCardClick(cardClickInfo.clickParam, message)
            }
        }
    }

    /**
     * The description text is read from the card view and may be empty. Any exception is logged.
     */
    override fun onGoldenEggClick(view: View, message: MessageForGoldenEggSystemCard) {
        try {
            val contentDesc = view.findViewById<TextView>(R.id.tv_share_content_desc)?.text?.toString() ?: ""
            viewModel.getGoldenEgg(message.giftInfo, message.senderUserId, contentDesc, message.msgId)
        }catch (e:Exception){
            BLog.printErrStackTrace(TAG, e, "onGoldenEggClick err:")
        }
    }

    /**
     * The packet is expired once now is past serverTime plus the configured lifetime. For example,
     * 1,000,000 plus 86,400,000 expires after 87,400,000. Expired packets only show the configured
     * toast. Otherwise the bean is built from the message and the card texts, and a claimable
     * packet opens the claim dialog, while any other opens the receive list.
     */
    override fun onRedPacketClick(view: View, message: MessageForRedPacketSystemCard) {
        try {
            val redEnvelopeLifeEndTime = ChatConfigImpl.getRedEnvelopeLifeEndTime()
            if (System.currentTimeMillis() > message.serverTime + redEnvelopeLifeEndTime){
                ChatConfigImpl.getRedEnvelopeLifeEndContent()?.run {
                    ToastUtil.showToastCenter(ChatLanguageManager.getInstance().getLangKey(this), true)
                }
                return
            }
            val lang = view.findViewById<TextView>(R.id.tv_share_content_desc)?.text?.toString()?:""
            val content = view.findViewById<TextView>(R.id.tv_share_content)?.text?.toString()?:""
            activity?.run {
                val getBean = RedPacketGetBean().apply {
                    msgId = message.msgId
                    channelId = message.channelId
                    channelType = message.channelType
                    giftInfo = message.getGiftInfo()
                    userId = message.senderUserId
                    this.content = content
                    contentDescribe = lang
                }
                if (message.canClaim()) {
                    RedPacketGetDialog.showRedPacketGetDialog(
                        supportFragmentManager, RedPacketGetBuilder().apply {
                            this.getBean = getBean
                        })
                } else {
                    RedPacketReceiveListDialog.showReceiveListDialog(
                        supportFragmentManager, RedPacketReceiveListBuilder().apply {
                            this.getBean = getBean
                        })
                }
            }
        }catch (e:Exception){
            BLog.printErrStackTrace(TAG, e, "onRedPacketClick err:")
        }
    }

    override fun onPicClick(view: View,messageForPic: MessageForPic) {
        try {
            // 预览消息
            viewModel.getPreviewImages(messageForPic,view)
        }catch (e:Exception){
            BLog.printErrStackTrace(TAG, e, "onPicClick error:")
        }
    }

    /**
     * Indicator display is on by default. Quoted-picture previews pass false. Null beans and start
     * failures are ignored apart from logging.
     */
    private fun previewImage(imageViewerBean: ImageViewerBean?,showIndicator: Boolean = true) {
        if (imageViewerBean!=null){
            try {
                Mojito.start(context, false, ImagePreviewConfigurer(imageViewerBean,showIndicator, this, imageViewerBean))
            }catch (e:Exception){
                BLog.printErrStackTrace(TAG, e, "previewImage error:")
            }
        }
    }

    /**
     * Shows one option, whose click is handled by SavePicDialogListener with the activity, image
     * and position. Any failure, such as no context, is only logged.
     */
    open fun savePicDialog(activity : FragmentActivity?, imageViewerBean: ImageViewerBean, position:Int){
        try {
            CommonBottomDialog(
                newInflater, requireContext(), CommonBottomBuilder().apply {
                    cancelContent = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_18")
                    data = mutableListOf(CommonLanguageManager.getLangKey("zmxt_commondata_2"))
                    itemClick = SavePicDialogListener(activity,this@BaseChatListFragment, imageViewerBean, position)
                }
            ).show()
        }catch (e:Exception){
            BLog.e(TAG, "savePicDialog error")
        }
    }

    /**
     * The save runs inside launchIO and is skipped if the fragment no longer has an activity.
     */
    internal fun saveImageUrlToGallery(imageUrl: String) {
        launchIO {
            activity?.run {
                ImageSaveUtil.saveImageToGallery(this, imageUrl)
            }
        }
    }

    /**
     * Passing the result to EasyPermissions is what calls the onPermissions and onRationale
     * callbacks below.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * For request code 1000 the pending URL is dropped and a notice toast is shown. Other codes
     * are ignored.
     */
    override fun onRationaleDenied(requestCode: Int) {
        if (requestCode == 1000){
            mSavePicUrl = null
            ToastUtil.showShortToastCenter(CommonLanguageManager.getLangKey("zmxt_commondata_4"))
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == 1000){
            mSavePicUrl = null
            ToastUtil.showShortToastCenter(CommonLanguageManager.getLangKey("zmxt_commondata_4"))
        }
    }

    /**
     * Saves the pending URL only for code 1000, while attached and when the URL is non-empty. The
     * URL is not cleared here.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == 1000 && activity != null){
            mSavePicUrl?.run {
                if (this.isNotEmpty()) saveImageUrlToGallery(this)
            }
        }
    }

    /**
     * Repeated taps are dropped. For flame-gather cards, a user already marked as relocated for
     * that game event gets a toast, and the card action does not run.
     */
    override fun onSysButtonClick(
        view: View,
        message: ChatMessage?,
        cardButtonInfo: SystemCardButtonInfo?
    ) {
        if (MultiClickUtil.isMultiClick()) {
            return
        }
        if (cardButtonInfo != null) {
            if (message is MessageForFlameGatherSystemCard) {
                val gameEventString = CommonGameEventUtils.getGameEventString(
                    message.gameType,
                    message.gameEventId
                )
                val isRelocated = CommonServiceManager.getInstance().profileService.getUserGatherRelocated(AccountHelper.getInstance().userId, gameEventString)
                if (isRelocated.get()) {
                    CommonLanguageManager.getLangKey("zmxt_commondata_flame_6")
                        ?.let { ToastUtil.showToastCenter(it, true) }
                    return
                }
            }
            clickSystemCardHideChatView()
            SystemCardClickUtil.onEditSystemCardClick(cardButtonInfo.clickParam, message)
        }
    }

    override fun onSysCardThumbUpClick(
        view: View,
        message: MessageForBaseSystemCard?
    ) {
        if (MultiClickUtil.isMultiClick()) {
            return
        }
        message?.run {
            viewModel.thumbUpSystemCard(message)
        }
    }

    override fun onUnSupportMessageClick(view: View, message: ChatMessage?) {
        if (MultiClickUtil.isMultiClick()) {
            return
        }
        updateDialog()
    }

    /**
     * The right button opens the app's own store page in a new task. If that fails, for example
     * because no activity handles the market URI, an English toast is shown.
     */
    protected fun updateDialog() {
        CommonCenterDialog(
            newInflater, requireContext(), CommonCenterBuilder().apply {
                colorInterface = ChatColorManager
                title = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_58")
                content = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_59")
                leftBtnText = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_18")
                rightBtnText = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_60")
                rightBtnClick = {
                    it?.dismiss()
                    try {
                        if (activity != null) {
                            val uri =
                                Uri.parse("market://details?id=" + activity?.packageName)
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
     * Unregisters the new-message section and saves the trimmed input as the channel draft, which
     * initFragment restores through applyDraft.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterLocalNewMessageSection()
        val content = getChatInputBinding().chatInputEditText.text.toString().trim()
        viewModel.saveDraft(content)
    }

    /**
     * Looks up both the section and the registration by the current channel id and type, so it has
     * to run before mChannelId changes.
     */
    private fun unRegisterLocalNewMessageSection(){
        mLocalNewMessageSectionObserver?.run {
            ChatServiceManager.getInstance().messageService.getLocalNewMessageSection(viewModel.mChannelId,viewModel.mChannelType)
                .removeObserver(this)
        }
        ChatServiceManager.getInstance().messageService.unRegisterLocalNewMessageSection(viewModel.mChannelId,viewModel.mChannelType)
    }


    /**
     * Only scrolls while auto-scroll is on and the change reaches the last item. With 30 items a
     * positionStart of 29 scrolls, while 10 does not.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        if (viewModel.mAutoScrollBottom) {
            if (positionStart >= mAdapter.items.size - 1) {
                getContentRecyclerView().postDelayed({
                    getContentRecyclerView().scrollToPosition(mHelper.adapter.itemCount - 1)
                }, 100L)
            }
        }
    }

    /**
     * Each insert performs at most one action, in this order: a pending locate, then a pending @
     * jump, then a pending unread jump, then normal handling of a new last message. An empty list
     * or a missing view does nothing.
     */
    override fun onItemRangeInserted() {
        val data = mAdapter.items
        val size = data.size
        if (size <= 0 || view == null) {
            return
        }
        // An id of 0 passes this check, so a pending jump is cancelled only by -1.
        if (mScrollToLocateTop && mLocateMsgId >= 0) {
            val findMsId = mLocateMsgId
            mLocateMsgId = -1
            mScrollToLocateTop = false
            locateMessage(findMsId)
            return
        }

        if (mScrollToAtUnreadTop && mClickAtMsgId >= 0) {
            val atMsgId = mClickAtMsgId
            mClickAtMsgId = -1
            mScrollToAtUnreadTop = false
            // Drops the jumped-to message from the unread @ list. The new list is set even if
            // nothing matched, which still notifies observers of unreadAtMessage.
            removeUnreadAtMessage(atMsgId)
            // Position 0 is the top of the loaded page, which is where the jump target is expected
            // after the load.
            scrollToPosition(0)
            return
        }

        // Only the id is checked here, and the unread marker is cleared before scrolling to the
        // top.
        if (mScrollToUnreadTop && mClickUnreadMsgId >= 0) {
            mClickUnreadMsgId = -1
            mScrollToUnreadTop = false
            removeUnreadMessage()
            scrollToPosition(0)

            return
        }

        // Comparing against mLastMid stops repeated inserts, such as older pages added at the top,
        // from acting when the newest message has not changed.
        val messageMid = data[size - 1].msgId
        // 最后一条消息未变化时不处理
        if (messageMid == viewModel.mLastMid) {
            return
        }
        viewModel.mLastMid = messageMid
        val layoutManager =
            getContentRecyclerView().layoutManager as LinearLayoutManager?
        if (layoutManager == null) {
            return
        }

        // Follows new messages while the user is at the bottom. Otherwise it shows the bottom card
        // whenever a new-message section exists.
        if (viewModel.mAutoScrollBottom) {
            // 正常滚动到底部
            smoothToBottom(true)
        } else if (viewModel.newMessageSection.startMid > 0) {
            // 切换到可以看到底部按钮类型
            viewModel.bottomSpringboardStatus.set(0)
        }
    }

    /**
     * A negative position means the message was not found, and nothing scrolls.
     */
    private fun locateMessage(
        msgId: Long,
    ) {
        lifecycleScope.launch {
            val findLocateMessagePosition = findLocateMessagePosition(msgId)
            if (findLocateMessagePosition >= 0) {
                scrollToPosition(findLocateMessagePosition)
            }
        }

    }

    /*** 屏幕停止滚动时调用更新操作 */
    fun scrollStopMessageHandle() {
        try {
            val data = mAdapter.items
            if (data.isEmpty()) return
            val mLayoutManager: LinearLayoutManager =
                getContentRecyclerView().getLayoutManager() as LinearLayoutManager
            var minIndex: Int =
                mLayoutManager.findFirstCompletelyVisibleItemPosition()
            // 滑动结束后判断少一部分不在屏幕的位置
            val dataBottom = minIndex + 10
            var maxIndex: Int = dataBottom.coerceAtLeast(mLayoutManager.findLastCompletelyVisibleItemPosition())
            if (maxIndex > data.size - 1) {
                maxIndex = data.size - 1
            }

            minIndex--
            if (minIndex < 0) {
                minIndex = 0
            }

            val translateList: MutableList<TranslateInterface> =
                ArrayList()
            val propsList: HashSet<String> = HashSet()
            for (i in minIndex..maxIndex) {
                val chatMessage = data[i]
                translateList.add((chatMessage as TranslateInterface))
                // 获取当前头部card显示的道具，并请求刷新
                if (chatMessage is MessageForPropsSystemCard){
                    propsList.addAll(chatMessage.propsIds)
                }
            }
            autoMultiTranslate(translateList)
            updatePropsCount(propsList)
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "autoMultiTranslate error: ")
        }
    }

    /**
     * An empty set sends no query. Otherwise the ids go to the engine API, if there is one.
     */
    private fun updatePropsCount(propsIds: HashSet<String>){
        if (propsIds.isEmpty()){
            return
        }
        // 进行道具数量刷新
        UnityManager.getAPI()?.queryPlayerItemCount("",propsIds,"")
    }



    /*** 自动翻译 [transMessages] 翻译的消息 */
    fun autoMultiTranslate(transMessages: List<TranslateInterface>) {
        // 自动翻译
        if (SwitchManager.isEnable("messageAutoTranslate",false).not()) {
            return
        }
        CommonServiceManager.getInstance().profileService.autoTranslate("chat",transMessages)
    }

    /**
     * Does nothing on an empty list. Otherwise it scrolls to the end as a non-insert call, so it
     * can also complete the first-load setup.
     */
    override fun clickNewMessage() {
        if (mAdapter.itemCount <= 0) return
        smoothToBottom()
    }

    /**
     * Hiding also resets the panel state, which closes any open panel or keyboard.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mOnResume = !hidden
        if (hidden) {
            mPanelHelper?.resetState()
        }
    }

    /**
     * Menu type 2 starts a reply and 3 opens the report dialog, and both close the long-click
     * dialog. Other menu types leave it open. A reply option closes the dialog and sends that
     * reply type.
     */
    private fun showLongClickPop(chatMessage: ChatMessage,messageMenuTypes: List<Int>?,messageReplyTypes: List<Int>?) {
        try {
            context?.run {
                ChatLongClickDialog(newInflater, this, ChatLongClickBuilder().apply {
                    message = chatMessage
                    menuTypes = messageMenuTypes?.toMutableList()
                    replyTypes = messageReplyTypes?.toMutableList()
                    itemReplyClick = { dialog, replyType ->
                        dialog?.dismiss()
                        onChatClickReplyOptionEmoji(chatMessage,replyType)
                    }
                    itemMenuClick = { dialog, menuType ->
                        when (menuType) {
                            2 -> {
                                onChatClickReplyOption(chatMessage)
                                dialog?.dismiss()
                            }
                            3 -> {
                                onChatClickReportOption(chatMessage)
                                dialog?.dismiss()
                            }
                        }
                    }
                }).show()
            }

        }catch (e:java.lang.Exception){
            BLog.printErrStackTrace(TAG, e, "showLongClickPop error : ")
        }
    }

    /**
     * A null message is ignored, and view model failures are logged.
     */
    override fun onChatClickReplyOptionEmoji(message: ChatMessage?,replyType : Int) {
        if (message == null){
            return
        }
        try {
            viewModel.replyEmoji(message,replyType)
        }catch (e:java.lang.Exception){
            BLog.printErrStackTrace(TAG, e, "onChatClickReplyOptionEmoji error : ")
        }
    }

    /**
     * The input panel is released while the report dialog is up and rebuilt when the dialog is
     * dismissed. Nothing opens without the game activity.
     */
    private fun onChatClickReportOption(chatMessage: ChatMessage) {

            try {

                releasePanel()
                SdkFragmentManager.mGameActivity?.run {
                    val dialog = ReportDialog(
                        newInflater,
                        this,
                        ReportDialog.ReportBuilder().apply {
                            userId = chatMessage.senderUserId
                            rightBtnClick = { dialog, reportType, reportMsg ->
                                viewModel.reportMessage(chatMessage, reportType, reportMsg)
                                dialog?.dismiss()
                            }
                        }
                    )
                    dialog.show()
                    dialog.setOnDismissListener { resetPanel() }
                }
            }catch (e:java.lang.Exception){
                BLog.printErrStackTrace(TAG, e, "onChatClickReportOption err:")
            }

    }



    /**
     * The reply points at the thread top when topId is positive, otherwise at the message itself.
     * A sender that is someone else is @-mentioned first when the channel type allows it. Then the
     * reply bar is shown and the keyboard is opened.
     */
    private fun onChatClickReplyOption(chatMessage: ChatMessage) {
        val replyId: Long = if (chatMessage.topId > 0) {
            chatMessage.topId
        } else {
            chatMessage.msgId
        }
        val senderUserId = chatMessage.senderUserId
        if (!TextUtils.isEmpty(senderUserId) && TextUtils.equals(
                AccountHelper.getInstance().userId,
                senderUserId
            )
                .not() && ChatConfigImpl.enableAutoAtReplyMessageSender(viewModel.mChannelType)
        ) {
            addAtContent(CommonServiceManager.getInstance().contactService.getContactById(senderUserId)?.showName,senderUserId,null)
        }
        // 执行回复操作
        viewModel.replyBean = ReplyBean(chatMessage.msgId, replyId)
        getChatInputBinding().layoutReplyTips.visible()
        getChatInputBinding().icReplyTips.setReplyContent(viewModel.getReplyShowContent(chatMessage))
        // 键盘操作
        QMUIKeyboardHelper.showKeyboard(getChatInputBinding().chatInputEditText, true)
    }

    /**
     * The one option deletes the failed message inside launchIO. Without a context nothing is
     * shown.
     */
    open fun deleteFailMessageDialog(chatMessage: ChatMessage) {
        try {
            if (this.context!=null){
                CommonBottomDialog(
                    newInflater,
                    requireContext(),
                    CommonBottomBuilder().apply {
                        cancelContent = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_18")
                        data = mutableListOf(ChatLanguageManager.getInstance().getLangKey("zmxt_chat_97"))
                        itemClick = { dialog, p1 ->
                            dialog?.dismiss()
                            launchIO(deleteFailMessageAction(chatMessage))
                        }
                    }
                ).show()
            }
        }catch (e:Exception){
            BLog.e(TAG,"deleteFailMessageDialog error")
        }
    }

    /**
     * Clears the reply for the next send and hides its bar.
     */
    override fun clickCloseReply() {
        viewModel.replyBean = null
        getChatInputBinding().layoutReplyTips.gone()
        getChatInputBinding().icReplyTips.setReplyContent(null)
    }

    /**
     * A quoted picture opens the preview with the quote's thumbnail and original URLs and no
     * indicator. Any other quote shows its text in a full-screen popup that closes on tap.
     * Repeated taps are dropped.
     */
    override fun onReplyMessageClick(view: View, message: ChatMessage?) {
        try {
            if (message == null){
                return
            }

            if (MultiClickUtil.isMultiClick()) {
                return
            }
            if (message.quoteMessage is MessageForPic){
                val imageViewerBean = ImageViewerBean().apply {
                    this.view = view.findViewById<FrameLayout>(R.id.fl_quote_content)
                    thumbImageUrls.add(
                        (message.quoteMessage as MessageForPic).thumbnailUrl.orEmpty())
                    originImageUrls.add(
                        (message.quoteMessage as MessageForPic).originalUrl.orEmpty())
                }
                previewImage(imageViewerBean,false)
                return
            }else{
                val binding = ZmChatPopChatReplyContentBinding.inflate(newInflater ?: LayoutInflater.from(context))
                val params =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                    )
                val popup = ZPopups.fullScreenPopup(context)
                popup.addView(binding.root, params)
                    .show(view)
                binding.tvContent.setText(message.quoteMessageContentForPop)
                binding.root.setOnClickListener {
                    popup.dismiss()
                }
            }
        }catch (e:java.lang.Exception){
            BLog.printErrStackTrace(TAG, e, "onReplyMessageClick err:")
        }
    }

    /**
     * Unless the keep-shown switch is on (it defaults to off), the chat frame is hidden and the
     * engine is notified with status 6.
     */
    fun clickSystemCardHideChatView() {
        // 点击卡片隐藏聊天框
        if (SwitchManager.isEnable("clickCardKeepChatViewShow", false).not()) {
            SdkFragmentManager.hideChatFrameLayout(true)
            UnityManager.getAPI()?.notifyChatViewStatus(6)
        }
    }

    /**
     * A null picture URI or a missing game activity ends the flow without showing anything.
     * Otherwise a confirm dialog sends the chosen picture.
     */
    private fun chosePicture(from : Int){
        ChatUploadPicHelper.chooseChatPicture(
            activity,
            from
        ) { uri, _, _ ->
            val gameActivity = SdkFragmentManager.mGameActivity
            if (uri == null || gameActivity == null) {
                return@chooseChatPicture
            }
            SendImgDialog(
                baseFragmentInflater, gameActivity,
                SendImgDialog.SendImgBuilder().apply {
                    picUri = uri
                    rightBtnClick = chosePictureSendClick(this@BaseChatListFragment)
                }
            ).show()
        }
    }

    override fun onClickSendGift(view: View, message: ChatMessage?) {
        clickGift()
    }

    /**
     * The dialog lists the prop ids for this channel type under 2, and sending goes through the
     * view model. Repeated taps are dropped.
     */
    private fun clickGift(){
        if (MultiClickUtil.isMultiClick()) {
            return
        }
        ChatGiftDialog.showGiftDialog(
            childFragmentManager, ChatGiftBuilder().apply {
                propIdList = ChatConfigImpl.getChatPropIds(
                    viewModel.mChannelType,
                    2
                )
                sendClick = { giftId, giftName, giftCount, giftTags ->
                    viewModel.sendGift(
                        giftId,
                        giftName,
                        giftCount,
                        giftTags
                    )
                }
            }
        )
    }

    /**
     * Opens the egg list with the prop ids for this channel type under 1.
     */
    private fun clickGoldenEgg(){
        ChatFragmentManager.switchFragment(
            ChatFragmentManager.getChatMainFragment(),
            GoldenEggListFragment.newInstance(
                viewModel.mChannelId,
                viewModel.mChannelType,
                ChatConfigImpl.getChatPropIds(viewModel.mChannelType, 1),
            )
        )
    }

}
