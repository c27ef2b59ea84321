/*
 * Landscape chat home screen: a side list of channel tabs, and a content area that shows one child
 * list fragment for the selected channel. A tab click, an RxBus event or a channel info update
 * writes channelType and channelId into the view model, then switchFragment swaps the child
 * fragment and tells the Unity side which channel is shown. The outgoing child is hidden if it is
 * a LandSpecialChatListFragment and removed otherwise. Channels that are neither single (1) nor
 * group (2) chats reuse fragments from a five-entry LRU cache. initTab binds the adapter and
 * requests the tab list, and only after a 500 ms delay does it start observing channel info.
 */
package com.minetix.platform.chat.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.collection.LruCache
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.library.baseAdapters.BR
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.qmui.util.QMUIDisplayHelper
import com.minetix.platform.base.qmui.util.QMUIKeyboardHelper
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.base.util.L
import com.minetix.platform.chat.data.color.ChatColorManager
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.facade.ChannelConstants
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.data.model.ChannelInfoWrapper
import com.minetix.platform.chat.data.unity.comm.UnityManager
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.adapter.LandChainMainTabAdapter
import com.minetix.platform.chat.ui.callback.LandChatMainCallback
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentLandChatMainBinding
import com.minetix.platform.chat.ui.dialog.MenuPopWindow
import com.minetix.platform.chat.ui.manager.ChatFragmentManager
import com.minetix.platform.chat.ui.rxbus.ContactEvent
import com.minetix.platform.chat.ui.view.swipe.ViewBinderHelper
import com.minetix.platform.chat.ui.viewmodel.LandChatMainViewModel
import com.minetix.platform.foudation.config.SwitchManager
import com.minetix.platform.foudation.manager.FoundationSDKManager
import com.minetix.platform.sdk.ui.dialog.ButtonBgRes
import com.minetix.platform.sdk.ui.dialog.CommonCenterBuilder
import com.minetix.platform.sdk.ui.dialog.CommonCenterDialog

class LandChatMainFragment :
    BaseChatMainFragment<ZmChatFragmentLandChatMainBinding, LandChatMainViewModel>(),
    LandChatMainCallback {

    /**
     * Built in initTab; its items are scanned by the RxBus handler, and its selection flags are
     * reset before every switch.
     */
    private var mTabAdapter: LandChainMainTabAdapter? = null

    // 自适应侧滑菜单
    private val mBinderHelper = ViewBinderHelper()


    /**
     * Holds at most 5 special-channel (or community post) list fragments, keyed by
     * ChannelConstants.getObserverKey(channelId, channelType). Only the else branch of
     * switchFragment reads or fills it.
     */
    private var fragmentList: LruCache<String, Fragment> = object : LruCache<String, Fragment>(5) {
        // Acts only on true evictions: caching a sixth key drops the least recently used fragment
        // and removes it from the child manager. A fragment replaced by put, or taken out by
        // remove, stays attached.
        override fun entryRemoved(evicted: Boolean, key: String, oldValue: Fragment, newValue: Fragment?) {
            if (evicted) childFragmentManager.beginTransaction().remove(oldValue).commitAllowingStateLoss()
        }
    }
    /**
     * The child currently shown in fl_content; switchFragment compares against it to skip a switch
     * to the same channel, and hides or removes it before showing the next one.
     */
    private var mCurrFragment: Fragment? = null

    private var mMenuPopWindow: MenuPopWindow? = null

    companion object {
        private const val TAG = "LandChatMainFragment"

        /**
         * Stores the arguments under the keys channel_type, channel_id and messageId; a null msgId
         * is stored as 0.
         */
        @JvmStatic
        fun newInstance(
            channelType: Int,
            channelId: String?,
            msgId: Long? = 0
        ): LandChatMainFragment {
            val fragment = LandChatMainFragment()
            val bundle = Bundle()
            bundle.putInt("channel_type", channelType)
            bundle.putString("channel_id", channelId)
            bundle.putLong("messageId", msgId ?: 0)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.zm_chat_fragment_land_chat_main
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getCallbackVariable(): Int {
        return BR.callback
    }

    /**
     * The layout's callback variable is bound to this fragment, so clickExpand, clickClose and
     * clickMore are reached from the layout.
     */
    override fun getCallback(): Any {
        return this
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        L.e(TAG, "onConfigurationChanged...")
    }


    /**
     * Entering plays the landscape enter animation; exit has no animation here because clickClose
     * runs its own before closing.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (enter) {
            AnimationUtils.loadAnimation(context, R.anim.main_enter_anim_land)
        } else {
            null
        }
    }

    override fun initFragment() {
        super.initFragment()
        initTab()

        // The more button shows unless the hideHomeRightTopButton switch is enabled; the default
        // of false keeps it visible.
        if (!SwitchManager.isEnable("hideHomeRightTopButton", false)) mDataBinding.ivMore.visible()
        else mDataBinding.ivMore.gone()
        // An event naming a channel selects that channel's tab if one exists; otherwise it clears
        // the tab selection and shows the channel with no tab highlighted. The event is ignored
        // while the tab list is null or empty.
        RxBus.getInstance().subscribe(
            this,
            "post_tag_go_main_ta_land",
            object : RxBus.Callback<ContactEvent>() {
                override fun onEvent(contactEvent: ContactEvent?) {
                    val datas = mTabAdapter?.items
                    contactEvent?.apply {
                        datas?.apply {
                            if (this.isNotEmpty()) {
                                var hasTab = false
                                for (i in indices) {
                                    if (TextUtils.equals(
                                            this[i].channelId,
                                            contactEvent.channelId
                                        ) && this[i].channelType == contactEvent.channelType
                                    ) {
                                        hasTab = true
                                        // tabOnClick does nothing if this tab is already selected,
                                        // so the current fragment is kept.
                                        tabOnClick(this[i], i)
                                        break
                                    }
                                }
                                if (!hasTab) {
                                    mTabAdapter?.resetItemIndexForSelect()
                                    viewModel.channelType = contactEvent.channelType
                                    viewModel.channelId = contactEvent.channelId
                                    switchFragment()
                                }
                            }
                        }
                    }
                }
            })

    }

    private fun initTab() {
        // Lets only one row's swipe menu be open at a time.
        mBinderHelper.setOpenOnlyOne(true)
        mDataBinding.rvTab.layoutManager = LinearLayoutManager(context)
        mTabAdapter = LandChainMainTabAdapter(viewModel, mBinderHelper).apply {
            mDataBinding.rvTab.adapter = this
            addOnItemChildClickListener(R.id.cl_content) { _, _, position ->
                tabOnClick(mTabAdapter?.getItem(position), position)
            }
            addOnItemChildClickListener(R.id.fl_conversation_delete) { _, _, position ->
                onConversationDelete(mTabAdapter?.getItem(position), position)
            }
        }
        viewModel.initTabList()

        mDataBinding.rvTab.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any scroll state change closes every open swipe menu.
                mBinderHelper.closeAll()
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // Observation of channel info starts 500 ms after setup, not at once.
        mDataBinding.rvTab.postDelayed({
            initChannelInfo()
        }, 500)
        // The content width scales a 900 px design to a 1080 px screen height: a height of 1080
        // gives 900, and the spacer gets that width less 9.5 dp in px.
        val width = (QMUIDisplayHelper.getScreenHeight(context) / 1080.0 * 900.0).toInt()
        mDataBinding.space.layoutParams.width = width - QMUIDisplayHelper.dpToPx(9.5F)
        mDataBinding.flContent.layoutParams.width = width
    }

    /**
     * A null item does nothing. Only the red right button has a handler: it dismisses the dialog
     * and asks the view model to delete the conversation at this position. Failures such as
     * requireContext on a detached fragment are logged, not thrown.
     */
    private fun onConversationDelete(item: ChannelInfoWrapper?, position: Int) {
        if (item != null) {
            try {
                val context = requireContext()
                CommonCenterDialog(
                    newInflater,
                    context,
                    CommonCenterBuilder().apply {
                        colorInterface = ChatColorManager
                        content = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_14")
                        leftBtnText = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_18")
                        rightBtnText = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_17")
                        leftBtnBg = ButtonBgRes.BLUE
                        rightBtnBg = ButtonBgRes.RED
                        rightBtnClick = {
                            it?.dismiss()
                            viewModel.deleteConversation(position, item)
                        }
                    }
                ).show()
            } catch (e: Exception) {
                e.printStackTrace()
                BLog.printErrStackTrace(TAG, e, "onConversationDelete error : ")
            }
        }
    }

    /**
     * Ignores an already selected item. Otherwise it clears the old selection, writes the channel
     * into the view model, marks and redraws only this row, then switches the content.
     */
    private fun tabOnClick(item: ChannelInfoWrapper?, position: Int) {
        item?.apply {
            if (!item.selected) {
                mTabAdapter?.resetItemIndexForSelect()
                viewModel.channelType = channelType
                viewModel.channelId = channelId

                item.selected = true
                mTabAdapter?.notifyItemChanged(position)
                switchFragment()
            }
        }
    }

    private fun switchFragment() {
        try {
            mCurrFragment?.apply {
                // A BaseChatListFragment decides with isSame. Any other fragment, such as a
                // community list, counts as the same when it is the very instance cached under the
                // current channel's key.
                if ((this as? BaseChatListFragment<*, *>)?.isSame(
                        this@LandChatMainFragment.viewModel.channelId ?: "",
                        this@LandChatMainFragment.viewModel.channelType
                    ) ?: (this === fragmentList[ChannelConstants.getObserverKey(
                        this@LandChatMainFragment.viewModel.channelId,
                        this@LandChatMainFragment.viewModel.channelType
                    )])
                ) return@switchFragment
            }
            val fragmentManager = childFragmentManager
            val transaction = fragmentManager.beginTransaction()
            mCurrFragment?.apply {
                // Special lists are hidden so their cached instance can be shown again; every
                // other outgoing fragment is removed.
                if (this is LandSpecialChatListFragment) transaction.hide(this)
                else transaction.remove(this)
            }
            val targetFragment =
                when (viewModel.channelType) {
                    // single chat
                    1 -> {
                        LandSingleChatListFragment.newInstance(
                            viewModel.channelType,
                            viewModel.channelId
                        ).apply {
                            // Added only when not yet attached, then shown in either case.
                            if (!this.isAdded) transaction.add(R.id.fl_content, this)
                            transaction.show(this)
                        }
                    }
                    // group chat
                    2 -> {
                        LandGroupChatListFragment.newInstance(
                            viewModel.channelType,
                            viewModel.channelId
                        ).apply {
                            if (!this.isAdded) transaction.add(R.id.fl_content, this)
                            transaction.show(this)
                        }
                    }

                    else -> {
                        (fragmentList[ChannelConstants.getObserverKey(
                            viewModel.channelId,
                            viewModel.channelType
                        )] ?: (communityListFragment(viewModel.channelType) ?: LandSpecialChatListFragment.newInstance(
                            viewModel.channelType,
                            viewModel.channelId
                        )).apply {
                            fragmentList.put(
                                ChannelConstants.getObserverKey(
                                    this@LandChatMainFragment.viewModel.channelId,
                                    this@LandChatMainFragment.viewModel.channelType
                                ), this
                            )
                        }).apply {
                            if (!this.isAdded) transaction.add(R.id.fl_content, this)
                            transaction.show(this)
                        }
                    }
                }
            mCurrFragment = targetFragment
            // Allows the commit after state is saved instead of throwing, at the cost that the
            // change may be lost on restore.
            transaction.commitAllowingStateLoss()
            // Sent after every switch that is not skipped as a repeat of the current channel.
            notifyGameChangeChannelTab(viewModel.channelId ?: "", viewModel.channelType)
        } catch (e: Exception) {
            // Any exception while building or committing the transaction is logged, and the
            // previous child stays current.
            BLog.printErrStackTrace(TAG, e, "switchFragment error : ")
        }
    }

    /**
     * The community post list when the channel is a community sub tab of the tab config (module type 2), as the
     * portrait ChatMainSubFragment makes it; null for any other channel.
     */
    private fun communityListFragment(channelType: Int): Fragment? {
        // Without a community SDK, no channel is treated as a community.
        val community = FoundationSDKManager.getCommunitySdkInterface() ?: return null
        for (tab in ChatConfigImpl.getSubTab()) {
            // True when any included sub tab has relativeChatChannelType equal to channelType and
            // relativeModuleType 2; non-map or non-number entries never match.
            val isCommunity = (tab["includeSubTabs"] as? List<*>)?.any {
                val sub = it as? Map<*, *>
                (sub?.get("relativeChatChannelType") as? Number)?.toInt() == channelType && (sub?.get("relativeModuleType") as? Number)?.toInt() == 2
            }
            if (isCommunity != true) continue
            val communityType = (tab["communityType"] as? Number)?.toInt()
            // The first matching tab wins. For example, a tab with communityType 3 gives
            // createListFragment(getCommunityIdByType(3) ?: "", 3).
            return community.createListFragment(community.getCommunityIdByType(communityType) ?: "", communityType)
        }
        return null
    }

    private fun initChannelInfo() {
        // Each emission resubmits the tab list and calls switchFragment, which returns early when
        // the channel has not changed.
        viewModel.channelInfoLiveData.observe(this) {
            mTabAdapter?.submitList(it)
            switchFragment()
        }

    }

    /**
     * Closes swipe menus and toggles the expand state. When expanding, iv_expand moves to the
     * right edge (bias 1); when collapsing, it is centred (bias 0.5). The new state is then stored
     * in the view model.
     */
    override fun clickExpand() {
        mBinderHelper.closeAll()
        val expand = !viewModel.expandObservable.get()
        val set = ConstraintSet()
        set.clone(mDataBinding.clTab)

        if (expand) set.setHorizontalBias(R.id.iv_expand, 1f)
        else set.setHorizontalBias(R.id.iv_expand, 0.5f)
        set.applyTo(mDataBinding.clTab)
        viewModel.setExpandObservable(expand)
    }

    /**
     * Hides the keyboard and plays the exit animation on the root. ChatFragmentManager.onClosed
     * runs only when the animation ends, so the fragment is not closed mid-animation.
     */
    override fun clickClose() {
        QMUIKeyboardHelper.hideKeyboard(mDataBinding.flClose);
        val animation = AnimationUtils.loadAnimation(context, R.anim.main_exit_anim_land)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                ChatFragmentManager.onClosed(this@LandChatMainFragment)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        mDataBinding.root.startAnimation(animation)
    }

    /**
     * Each call creates a new popup, and the field keeps the latest one.
     */
    override fun clickMore(view: View?) {
        mMenuPopWindow = MenuPopWindow(activity, true, newInflater).apply {
            showPopupWindow(view, this@LandChatMainFragment.context)
        }
    }

    private fun notifyGameChangeChannelTab(channelId: String, channelType: Int) {
        // When getAPI returns null, no notification is sent.
        UnityManager.getAPI()?.notifyChangeChannelTab(channelId, channelType)
    }

    override fun onDestroy() {
        super.onDestroy()
        UnityManager.getAPI()?.notifyChatViewStatus(2)
    }
}
