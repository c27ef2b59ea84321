/*
 * Base fragment for a community post detail screen: it reads community and post identifiers from
 * its arguments, inflates a subclass-supplied header layout into the detail container, and shows a
 * paged comment list with a chat input below it. initData passes the identifiers to the view
 * model. It then observes the post, deletion and community-state LiveData and subscribes to RxBus
 * events filtered by community type and post id. initPanel builds the keyboard/emoji panel helper,
 * and while mReleasePanel is true it is recycled in onPause and rebuilt in onResume. replyBean
 * holds the comment being replied to from goToComment until clickSend or a close call clears it.
 */
package com.minetix.platform.community.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.minetix.android.panel.PanelSwitchHelper
import com.minetix.android.panel.interfaces.ContentScrollMeasurer
import com.minetix.android.panel.interfaces.listener.OnKeyboardStateListener
import com.minetix.android.panel.interfaces.listener.OnPanelChangeListener
import com.minetix.android.panel.view.panel.IPanelView
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.qmui.util.QMUIKeyboardHelper
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.base.util.MultiClickUtil
import com.minetix.platform.community.BR
import com.minetix.platform.community.R
import com.minetix.platform.community.adapter.CommunityCommentAdapter
import com.minetix.platform.community.base.CommunityBaseFragment
import com.minetix.platform.community.callback.CommunityDetailFragmentCallback
import com.minetix.platform.community.data.language.CommunityLanguageManager
import com.minetix.platform.community.data.logic.service.CommunityServiceManager
import com.minetix.platform.community.databinding.ZmCommunityCommentMessagePopLongClickBinding
import com.minetix.platform.community.databinding.ZmCommunityPopChatReplyContentBinding
import com.minetix.platform.community.databinding.ZmFragmentCommunityDetailBinding
import com.minetix.platform.community.dialog.CommunityCenterBuilder
import com.minetix.platform.community.dialog.CommunityCenterDialog
import com.minetix.platform.community.dialog.CommunityUrgentSendDialog
import com.minetix.platform.community.model.CommunityCommentBean
import com.minetix.platform.community.model.CommunityCommentListBean
import com.minetix.platform.community.rxbus.CommunityCommentsTranslateEvent
import com.minetix.platform.community.viewmodel.CommunityDetailFragmentBaseViewModel
import com.minetix.platform.foudation.emoji.EmojiManager
import com.minetix.platform.foudation.game.model.GameContext
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean
import com.minetix.platform.foudation.sdk.community.rxbus.event.CommunityCommentChangedEvent
import com.minetix.platform.foudation.sdk.community.rxbus.event.CommunityPostTranslateEvent
import com.minetix.platform.foudation.sdk.community.rxbus.event.CommunityPostUpdateEvent
import com.minetix.platform.foudation.sdk.community.rxbus.event.CommunityUrgentEvent
import com.minetix.platform.foudation.sdk.community.util.CommunityUtils
import com.minetix.platform.sdk.ui.adpter.BaseInflaterDifferAdapter
import com.minetix.platform.sdk.ui.databinding.ZmCommonMessagePopLongClickBinding
import com.minetix.platform.sdk.ui.databinding.ZmSdkErrorLayoutBinding
import com.minetix.platform.sdk.ui.emoji.EmojiPanel
import com.minetix.platform.sdk.ui.page.viewmodel.PageListViewModel
import com.minetix.platform.sdk.ui.popup.ZMessageLongPopup
import com.minetix.platform.sdk.ui.popup.ZPopups

/**
 * 社区详情 基类
 */
abstract class CommunityDetailBaseFragment<D : ZmFragmentCommunityDetailBinding, V : CommunityDetailFragmentBaseViewModel, DB : ViewDataBinding>
    : CommunityBaseFragment<D, V, CommunityCommentListBean, CommunityCommentBean, ViewDataBinding>(), CommunityDetailFragmentCallback {

    //返回按钮
    abstract val ivBack: View

    //layoutId
    abstract val detailLayoutId: Int
    //databinding
    lateinit var mDetailDataBinding: DB

    /**
     * Created in initAdapter, so getAdapter returns null and smoothToBottom does nothing before
     * that call.
     */
    private var adapter: CommunityCommentAdapter? = null

    /**
     * Last height reported by the panel helper's keyboard listener, 0 until the keyboard has been
     * reported; read by the content scroll measurer.
     */
    private var keyboardHeight = 0
    /**
     * Subtracted from every distance the content scroll measurer returns.
     */
    private var unfilledHeight = 0
    /**
     * Null until initPanel builds it and again after releasePanel; onLongClick treats null the
     * same as a hidden keyboard.
     */
    protected var mPanelHelper: PanelSwitchHelper? = null

    //社区id
    private var communityId = ""
    //社区类型
    var communityType = -1
    //帖子id
    private var postId = ""
    //帖子对象
    private var communityPostBean:CommunityPostBean? = null

    //回复ui数据
    private var replyBean: CommunityCommentBean? = null

    /**
     * Called from initAdapter right after the header layout is inflated; binds this fragment as
     * the header's callback variable, so an override that skips super loses that binding.
     */
    open fun onDetailDataBindingCreated(dataBinding: DB) {
        mDetailDataBinding.setVariable(BR.callback, this)
    }

    /**
     * Missing keys fall back to "" and -1, and the serializable extra is kept only if it is a
     * CommunityPostBean, otherwise communityPostBean stays null; initData passes all four values
     * to viewModel.init.
     */
    override fun fetchIntents(arguments: Bundle?) {
        super.fetchIntents(arguments)
        arguments?.run {
            communityId = getString("communityId", "")
            communityType = getInt("communityType", -1)
            postId = getString("postId", "")
            val obj = getSerializable("serializable")
            if (obj is CommunityPostBean) {
                communityPostBean = obj
            }
        }
    }

    /**
     * Outer layout; the subclass's detailLayoutId is inflated into its communityDetailContainer.
     */
    override fun getContentLayoutId(): Int {
        return R.layout.zm_fragment_community_detail
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }


    /**
     * These getters hand the views inside the icContent include to the paging base class.
     */
    override fun getRefreshLayout(): SmartRefreshLayout {
        return mDataBinding.icContent.refreshLayout
    }

    override fun getErrorLayoutBinding(): ZmSdkErrorLayoutBinding {
        return mDataBinding.icContent.errorLayout
    }

    override fun getEmptyLayout(): View? {
        return mDataBinding.icContent.tvEmpty
    }

    override fun getRv(): RecyclerView {
        return mDataBinding.icContent.rv
    }

    override fun footer(): BallPulseFooter {
        return mDataBinding.icContent.footer
    }

    override fun header(): MaterialHeader {
        return mDataBinding.icContent.header
    }

    /**
     * Unchecked cast: the concrete view model must also be a PageListViewModel, or this throws
     * ClassCastException.
     */
    override fun getPageListViewModel(): PageListViewModel<CommunityCommentListBean, CommunityCommentBean> {
        return viewModel as PageListViewModel<CommunityCommentListBean, CommunityCommentBean>
    }

    /**
     * Null until initAdapter has run.
     */
    override fun getAdapter(): BaseInflaterDifferAdapter<CommunityCommentBean, DataBindingHolder<ViewDataBinding>>? {
        return adapter as BaseInflaterDifferAdapter<CommunityCommentBean, DataBindingHolder<ViewDataBinding>>?
    }

    /**
     * Order matters: the header must be inflated and cast before onDetailDataBindingCreated reads
     * mDetailDataBinding, and attachToParent is true so the header is added to the container here.
     */
    override fun initAdapter() {
        // Caps the comment input at 200 characters.
        mDataBinding.icContent.icChatInput.inputEditText.setMaxLength(200)
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(newInflater, detailLayoutId, mDataBinding.communityDetailContainer, true)
        // Unchecked cast: the layout named by detailLayoutId must generate a binding of the
        // subclass's DB type.
        mDetailDataBinding = dataBinding as DB
        onDetailDataBindingCreated(mDetailDataBinding)
        adapter = CommunityCommentAdapter(this)
        // When backButtonLeftBottom() is true, the back button moves from the title bar to the
        // input bar.
        if (GameContext.backButtonLeftBottom()) {
            mDataBinding.icContent.icChatInput.icBack.ivBack.visible()
            mDataBinding.layoutTitle.ivBack.gone()
        }
    }

    /**
     * Called by the communityLiveData observer for each non-null post, after BR.item is set and
     * before pending bindings are executed.
     */
    open fun setPostData(bean: CommunityPostBean) {}

    /**
     * Falls back to the fragment's own root while no activity is attached; used as the
     * window-insets root of the panel helper.
     */
    protected val rootView: View
        get() = if (activity != null) requireActivity().window.decorView else mDataBinding.root

    /**
     * With mReleasePanel true, each resume builds a fresh helper, because the previous pause set
     * mPanelHelper to null.
     */
    override fun onResume() {
        super.onResume()
        if (mReleasePanel) {
            resetPanel()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mReleasePanel) {
            releasePanel()
        }
    }

    /**
     * Subclasses may set this to false to keep the panel helper alive across pause and resume.
     */
    protected var mReleasePanel = true


    /**
     * Runs 100 ms later on the list's queue, so it uses the item count at that moment; for
     * example, with 25 items it scrolls to position 24.
     */
    protected fun smoothToBottom(itemRangeInserted: Boolean = false) {
        getRv().postDelayed({
            adapter?.let {
                val n = it.itemCount
                getRv().scrollToPosition(n - 1)
            }
        }, 100)
    }


    private fun resetPanel() {
        initPanel()
    }

    /**
     * Recycles the panel layout before dropping the helper, so the next initPanel sees null and
     * builds a new one.
     */
    private fun releasePanel() {
        mDataBinding.icContent.panelSwitchLayout.recycle()
        mPanelHelper = null
    }

    /**
     * Returns early when there is no window or no view yet. The helper and the emoji panel wiring
     * are built only when mPanelHelper is null, but the list is rebound to the current helper on
     * every call.
     */
    protected fun initPanel() {
        activity?.window ?: return
        view ?: return
        if (mPanelHelper == null) {
            mPanelHelper = PanelSwitchHelper.Builder(this)
                .setWindowInsetsRootView(rootView)
                .addKeyboardStateListener(object : OnKeyboardStateListener{
                    override fun onKeyboardChange(visible: Boolean, height: Int) {
                        // Stored whether the keyboard is shown or hidden.
                        keyboardHeight = height
                    }
                })
                .addEditTextFocusChangeListener {
                    // Focusing the input scrolls the comment list to its last item.
                    onFocusChange { v: View?, hasFocus: Boolean ->
                        if (hasFocus) {
                            smoothToBottom()
                        }
                    }
                }
                .addViewClickListener {
                    // Taps on the input or the emoji button scroll the list to the bottom before
                    // the panel switches.
                    onClickBefore { v: View? ->
                        v?.run {
                            when (id) {
                                R.id.input_edit_text -> {
                                    smoothToBottom()
                                }
                                R.id.community_input_iv_emoji -> {
                                    smoothToBottom()
                                }
                            }
                        }
                    }
                }
                .addPanelChangeListener(object : OnPanelChangeListener {
                    // EmojiManager.persist runs when the panel closes, when the keyboard shows,
                    // and when any panel other than the emoji one opens; opening the emoji panel
                    // skips it.
                    override fun onNone() {
                        EmojiManager.persist()
                    }

                    override fun onPanel(panel: IPanelView?) {
                        if (panel != null && panel.bindingTriggerViewId == R.id.community_input_iv_emoji) {
                            return
                        }
                        EmojiManager.persist()
                    }

                    // Size changes are ignored.
                    override fun onPanelSizeChange(panelView: IPanelView?, portrait: Boolean, oldWidth: Int, oldHeight: Int, width: Int, height: Int) {

                    }

                    override fun onKeyboard() {
                        EmojiManager.persist()
                    }
                })
                .addContentScrollMeasurer(object : ContentScrollMeasurer {
                    // Example: keyboard 900 and default 700 give 900; keyboard 0 or 500 with
                    // default 700 gives 700; the result is then reduced by unfilledHeight.
                    override fun getScrollDistance(defaultDistance: Int): Int {
                        return (if (keyboardHeight > 0 && keyboardHeight > defaultDistance) keyboardHeight else defaultDistance) - unfilledHeight
                    }

                    // The comment list is the view the helper scrolls.
                    override fun getScrollViewId(): Int {
                        return R.id.rv
                    }
                })
                .logTrack(false)
                .build()
            initPanelEmoji()
        }
        mDataBinding.icContent.rv.setPanelSwitchHelper(mPanelHelper)
    }



    /**
     * Returns without wiring if the emoji panel layout is not inflated; the !! throws if
     * emoji_panel_root is missing from it.
     */
    private fun initPanelEmoji() {
        val emojiLayout = mDataBinding.icContent.panelEmotion
        val panelLayoutView = emojiLayout.panelLayoutView ?: return
        val emojiPanel = panelLayoutView.findViewById<EmojiPanel>(com.minetix.platform.sdk.ui.R.id.emoji_panel_root)!!
        emojiPanel.onEmojiDeleteListener =  {
            backspace(mDataBinding.icContent.icChatInput.inputEditText)
        }
        // Only emojis with supportInput set are inserted into the input; other taps are ignored.
        emojiPanel.onEmojiClickListener = { _, bean ->
            if (bean != null && bean.supportInput) {
                mDataBinding.icContent.icChatInput.inputEditText.addEmoji(bean)
            }
        }
    }

    /**
     * Sends a single DEL key-down flagged as coming from the soft keyboard, so the edit text
     * deletes as if the key were pressed; any exception is logged, not rethrown.
     */
    open fun backspace(editText: EditText) {
        try {
            // 模拟软键盘删除键
            editText.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD or KeyEvent.FLAG_KEEP_TOUCH_MODE))
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "backspace error : ")
        }
    }



    /**
     * viewModel.init must run before the observers so they see the state for this community and
     * post.
     */
    override fun initData() {
        viewModel.run {
            init(this@CommunityDetailBaseFragment.communityId, this@CommunityDetailBaseFragment.communityType, this@CommunityDetailBaseFragment.postId, this@CommunityDetailBaseFragment.communityPostBean)
            //详情
            communityLiveData.observe(this@CommunityDetailBaseFragment) {
                // Null posts are skipped; executePendingBindings applies the new item to the
                // header immediately instead of on the next frame.
                it?.run {
                    mDetailDataBinding.setVariable(BR.item, it)
                    setPostData(it)
                    mDetailDataBinding.executePendingBindings()
                }
            }
            //社区删除
            communityDeleteLiveData.observe(this@CommunityDetailBaseFragment) {
                // A true value shows a dialog whose only right button dismisses it and leaves the
                // page; false is ignored.
                if (it) {
                    val builder = CommunityCenterBuilder().apply {
                        setTitle(CommunityLanguageManager.getLangKey("zmxt_community_28"))
                        setContent(CommunityLanguageManager.getLangKey("zmxt_community_29"))
                        setRightBtnText(CommunityLanguageManager.getLangKey("zmxt_community_11"))
                        setRightBtnClick { dialog ->
                            dialog?.dismiss()
                            onBack(ivBack)
                        }
                    }
                    CommunityCenterDialog(newInflater, requireContext(), builder).show()
                }
            }
            //帖子删除
            communityPostDeleteLiveData.observe(this@CommunityDetailBaseFragment) {
                // Compares with true, so a null value is treated like false.
                if (it == true) {
                    onBack(ivBack)
                }
            }
        }

        //社区信息更新
        CommunityServiceManager.getInstance().communityService.getCommunityLiveData(communityType)?.observe(this) {
            if (it?.status == 1) {//社区状态为1时离开当前页面
                onBack(ivBack)
                return@observe
            }
            // A null community value sets both permission flags to false.
            viewModel.canSendPost.set(it?.hasSendPostPermission() == true)
            viewModel.canSendVote.set(it?.hasSendVotePermission() == true)
        }

        RxBus.getInstance().subscribe(this, object : RxBus.Callback<CommunityUrgentEvent>() {
            override fun onEvent(t: CommunityUrgentEvent?) {
                t?.run {
                    // Acts only when the type is available and both the community type and the
                    // post id match this page; TextUtils.equals also treats two nulls as equal.
                    if (CommunityUtils.isCommunityTypeAvailable(communityType)  && communityType == this@CommunityDetailBaseFragment.communityType && TextUtils.equals(postId,this@CommunityDetailBaseFragment.postId)) {
                        viewModel.urgentCommunity(this)
                    }
                }
            }
        })


        // Comment translation events are matched by community type only, not by post id.
        RxBus.getInstance().subscribe(this, object : RxBus.Callback<CommunityCommentsTranslateEvent>() {
            override fun onEvent(t: CommunityCommentsTranslateEvent?) {
                t?.run {
                    if (!CommunityUtils.isCommunityTypeAvailable(this@CommunityDetailBaseFragment.communityType)) {
                        return
                    }
                    if (this.communityType == this@CommunityDetailBaseFragment.communityType) {
                        viewModel.refreshCommunityCommentsTranslate(this.comments)
                    }
                }
            }
        })

        RxBus.getInstance().subscribe(this, object : RxBus.Callback<CommunityPostTranslateEvent>() {
            override fun onEvent(t: CommunityPostTranslateEvent?) {
                t?.run {
                    if (!CommunityUtils.isCommunityTypeAvailable(this@CommunityDetailBaseFragment.communityType)) {
                        return
                    }
                    if (this.communityType == this@CommunityDetailBaseFragment.communityType) {
                        viewModel.refreshCommunityTranslate(this.posts)
                    }
                }
            }
        })

        // The comment count is written into the post object already held in communityLiveData, and
        // that same object is posted again; the match uses that held post's id, not this
        // fragment's postId.
        RxBus.getInstance().subscribe(this, object : RxBus.Callback<CommunityCommentChangedEvent>() {
            override fun onEvent(t: CommunityCommentChangedEvent?) {
                t?.run {
                    if (!CommunityUtils.isCommunityTypeAvailable(communityType)) {
                        return
                    }
                    if (communityType == this@CommunityDetailBaseFragment.communityType) {
                        val communityPostBean = viewModel.communityLiveData.value
                        if (communityPostBean != null &&
                            TextUtils.equals(postId, communityPostBean.postId)) {
                            // Example: an event with count 12 sets commentCount to 12, whatever it
                            // was before.
                            communityPostBean.commentCount = count
                            viewModel.postCommunityDetailLiveData(communityPostBean)
                        }
                    }
                }
            }
        })

        RxBus.getInstance().subscribe(this, object : RxBus.Callback<CommunityPostUpdateEvent>() {
            override fun onEvent(t: CommunityPostUpdateEvent?) {
                t?.run {
                    // Events without a postBean are dropped; the event's type is passed on
                    // unchanged to handleCommunityPost.
                    val bean = postBean ?: return
                    if (!CommunityUtils.isCommunityTypeAvailable(this@CommunityDetailBaseFragment.communityType)) {
                        return
                    }
                    if (bean.communityType == this@CommunityDetailBaseFragment.communityType && TextUtils.equals(bean.postId, this@CommunityDetailBaseFragment.postId)) {
                        viewModel.handleCommunityPost(bean, type)
                    }
                }
            }
        })
    }


    /**
     * Together with getCallback, exposes this fragment as the callback variable for the paging
     * base class's bindings.
     */
    override fun getCallbackVariable(): Int {
        return BR.callback
    }

    override fun getCallback(): Any {
        return this
    }

    override fun needSafeArea(): Boolean {
        return true
    }

    override fun onClick(view: View, commentBean: CommunityCommentBean) {
    }


    //详情功能区--------------------------------------------------------------------
    //评论
    override fun commentCommunity(communityPostBean: CommunityPostBean?) {
        // MultiClickUtil drops rapid repeat taps; a null reply target makes the next clickSend a
        // top-level comment.
        if (MultiClickUtil.isMultiClick()) {
            return
        }
        goToComment(null)
    }

    //点赞
    override fun upvoteCommunity(communityPostBean: CommunityPostBean?) {
        if (MultiClickUtil.isMultiClick()) {
            return
        }
        // A null post is ignored.
        communityPostBean?.let{
            CommunityServiceManager.getInstance().communityService.postUpvote(it)
        }
    }

    //反对
    override fun opposeCommunity(communityPostBean: CommunityPostBean?) {
        if (MultiClickUtil.isMultiClick()) {
            return
        }
        communityPostBean?.let{
            CommunityServiceManager.getInstance().communityService.postOppose(it)
        }
    }

    override fun gatherButtonClick(communityPostBean: CommunityPostBean?) {
    }

    //点击详情
    override fun communityContentClick(communityPostBean: CommunityPostBean?) {
    }

    //查看翻译，如果没请求则请求，如果请求过直接展示出来
    override fun onTranslateClick(communityPostBean: CommunityPostBean?) {
        // A post that has already been translated just toggles showTranslate; otherwise a "post"
        // translation request goes to the profile service and the flag is left unchanged.
        val post = communityPostBean ?: return
        if (post.isTranslated()) {
            //已经请求过翻译，则点击后关闭/打开翻译
            if (post.showTranslate.get()) {
                post.showTranslate.set(false)
            } else {
                post.showTranslate.set(true)
            }
        } else {
            //未请求翻译，调用翻译
            CommonServiceManager.getInstance().profileService
                .translate("post", post)
        }
    }

    //查看翻译
    override fun onTranslateClick(resendView: ImageView, commentBean: CommunityCommentBean) {
        // Unlike the post version, comments have no toggle here: every tap sends a new "comment"
        // translation request.
        val comment = commentBean ?: return
        CommonServiceManager.getInstance().profileService
            .translate("comment", comment)
    }

    //加急
    override fun postUrgent(communityPostBean: CommunityPostBean?) {
        // Needs both a post and an attached activity; the dialog gets this page's communityId and
        // type plus the post's own id.
        val communityPost = communityPostBean ?: return
        val activity = activity ?: return
        CommunityUrgentSendDialog.newInstance(baseFragmentInflater, this.communityId, communityType, communityPost.postId).
        showDialog(activity.supportFragmentManager)
    }

    //不喜欢
    override fun unSupportClick(communityPostBean: CommunityPostBean?) {
    }

    //帖子评论------------------------------------------------------------
    //长按
    override fun onLongClick(view: View, commentBean: CommunityCommentBean) {
        // If there is no helper or the keyboard is hidden, the popup opens at once; otherwise the
        // keyboard is hidden first and the popup opens 300 ms later on the input's queue.
        if (mPanelHelper == null || !mPanelHelper!!.isKeyboardState()) {
            showLongClickPop(commentBean, view)
            return
        }
        QMUIKeyboardHelper.hideKeyboard(mDataBinding.icContent.icChatInput.inputEditText)
        mDataBinding.icContent.icChatInput.inputEditText.postDelayed({
            showLongClickPop(commentBean, view)
        }, 300)
    }


    /**
     * The popup variable is captured by the click listener before it is assigned, so it must be
     * set before any tap; tapping the reply item makes this comment the reply target and dismisses
     * the popup.
     */
    private fun showLongClickPop(commentBean: CommunityCommentBean?, view: View) {
        if (commentBean == null) {
            return
        }
        var popup: ZMessageLongPopup? = null
        val contentBinding = ZmCommonMessagePopLongClickBinding.inflate(baseFragmentInflater)
        val contentViewBinding = ZmCommunityCommentMessagePopLongClickBinding.inflate(newInflater
            ?: LayoutInflater.from(context), contentBinding.llContent, true)

        contentViewBinding.run {
            icIcon.setImageResource(com.minetix.platform.sdk.ui.R.drawable.ui_hv_chat_icon_reply)
            tvName.text = CommunityLanguageManager.getLangKey("zmxt_community_22")
            root.setOnClickListener {
                goToComment(commentBean)
                popup?.dismiss()
            }
            // The popup is anchored to the long-pressed view.
            popup = ZPopups.messageLongPopup(context).view(contentBinding.root).show(view)
        }

    }


    //查看评论内容
    override fun onReplyMessageClick(view: View, commentBean: CommunityCommentBean) {
        if (commentBean == null) {
            return
        }
        // Shows replyContent in a full-screen popup; a tap anywhere on it dismisses it.
        val contentBinding = ZmCommunityPopChatReplyContentBinding.inflate(newInflater
            ?: LayoutInflater.from(context))
        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        val popup = ZPopups.fullScreenPopup(context)
        popup.addView(contentBinding.root, layoutParams).show(view)
        contentBinding.run {
            tvContent.text = commentBean.replyContent
            root.setOnClickListener {
                popup.dismiss()
            }
        }
    }

    //发送帖子评论
    override fun clickSend() {
        // Trimmed first, so whitespace-only input sends nothing and leaves the text as it is.
        val content = mDataBinding.icContent.icChatInput.inputEditText.text?.toString()?.trim()
        if (!TextUtils.isEmpty(content)) {
            // Example: replying to a comment with topId "A" and commentId "B" sends ("A","B"); one
            // whose topId is null and commentId is "C" sends ("C","C"); with no reply target both
            // ids are null.
            viewModel.comment(content, replyBean?.topId ?: replyBean?.commentId, replyBean?.commentId)
            mDataBinding.icContent.icChatInput.inputEditText.setText("")
            clickCloseReply()
        }
    }

    //点击关闭回复，或者回复完成后clear数据
    fun clickCloseReply() {
        mDataBinding.icContent.icChatInput.setReplyContent(null)
        replyBean = null
    }

    //关闭回复引用
    override fun closeQuote() {
        mDataBinding.icContent.icChatInput.setReplyContent(null)
        replyBean = null
    }

    //设置回复对象并弹出键盘
    private fun goToComment(bean: CommunityCommentBean?) {
        // A null bean clears the reply preview; the keyboard is then shown on the input.
        mDataBinding.icContent.icChatInput.setReplyContent(bean?.getReplyShowContent())
        replyBean = bean
        QMUIKeyboardHelper.showKeyboard(mDataBinding.icContent.icChatInput.inputEditText, true)
    }
}
