package com.minetix.platform.chat.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TableLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.qmui.util.QMUIKeyboardHelper
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.base.util.MultiClickUtil
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.model.ChannelInfoWrapper
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.unity.comm.UnityManager
import com.minetix.platform.chat.skin.support.content.res.SkinCompatResources
import com.minetix.platform.chat.skin.support.observe.SkinObservable
import com.minetix.platform.chat.ui.BR
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.base.BaseChatFragment
import com.minetix.platform.chat.ui.callback.ChatMainCallback
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentChatMainBinding
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentChatTabItemBinding
import com.minetix.platform.chat.ui.dialog.MenuPopWindow
import com.minetix.platform.chat.ui.dialog.RedEnvelopeRecordDialog
import com.minetix.platform.chat.ui.manager.ChatFragmentManager
import com.minetix.platform.chat.ui.rxbus.ContactEvent
import com.minetix.platform.chat.ui.viewmodel.ChatMainViewModel
import com.minetix.platform.chat.ui.widget.ChatTabItem
import com.minetix.platform.foudation.config.SwitchManager
import com.minetix.platform.foudation.manager.FoundationSDKManager
import com.minetix.platform.foudation.sdk.community.model.CommunityBean
import com.minetix.platform.foudation.sdk.community.util.CommunityUtils

/**
 * 聊天大厅主Fragment
 */
class ChatMainFragment : BaseChatMainFragment<ZmChatFragmentChatMainBinding, ChatMainViewModel>(), ChatMainCallback {
    companion object {
        private const val TAG = "ChatMainFragment"

        /**
         * 参数channelType : 频道类型
         * 参数channelId : 频道id,和channelType对应
         * 参数messageId : 定位的消息id
         */
        @JvmStatic
        fun newInstance(channelType: Int, channelId: String?, msgId: Long? = 0): ChatMainFragment {
            val fragment = ChatMainFragment()
            val args = Bundle()
            args.putInt("channel_type", channelType)
            args.putString("channel_id", channelId)
            args.putLong("messageId", msgId ?: 0)
            fragment.arguments = args
            return fragment
        }

    }

    private val mItemList: MutableList<ChatTabItem> = ArrayList()
    private var mCurrentTabIndex: Int = -1

    private var fragmentList: ArrayList<BaseChatFragment<*, *>> = ArrayList()
    var currentFragment: BaseChatFragment<*, *>? = null
    private var mMenuPopWindow: MenuPopWindow? = null
    var selectedCommunity: CommunityBean? = null

    override fun initFragment() {
        super.initFragment()

        initTab()

        (mDataBinding as ZmChatFragmentChatMainBinding).actionBar.setHideRight(SwitchManager.isEnable("hideHomeRightTopButton",false))
        //监听圈子数据
        viewModel.mCommunityTypeListLiveData.observe(this) { communityIds ->
            if (communityIds.isNullOrEmpty()) return@observe
            for (id in communityIds) {
                val communityId = id.toInt()
                FoundationSDKManager.getCommunitySdkInterface()?.getCommunityLiveData(communityId)?.observe(this) {
                    if (it != null) {
                        if (currentFragment != null && currentFragment is ChatMainSubFragment) {
                            //瞬身圈TAB
                            val channelCommunityType =
                                (currentFragment as ChatMainSubFragment).channelCommunityType
                            //判断当前的圈子类型和tab里的圈子是否有差异
                            if (channelCommunityType != null
                                && CommunityUtils.isCommunityTypeAvailable(channelCommunityType)
                                && channelCommunityType == it.communityType
                            ) {
                                //是否有发圈子权限 ，有权限就显示 发送圈子弹窗按钮
                                if (it.hasSendPermission()) {
                                    //判断是否需要更换icon
                                    val resId =
                                        FoundationSDKManager.getCommunitySdkInterface()?.getCommunityTitleBarIconResId() ?: 0
                                    if (resId > 0) {
                                        mDataBinding.actionBar.ivSendCommunity.setImageResource(resId)
                                    }
                                    selectedCommunity = it
                                    mDataBinding.actionBar.ivSendCommunity.visible()
                                } else {
                                    selectedCommunity = null
                                    mDataBinding.actionBar.ivSendCommunity.gone()
                                }
                            }
                        }
                    }
                }
            }
        }
        //新闻数据
        val newsTabList = ChatServiceManager.getInstance().channelInfoService.newsTabList
        mDataBinding.actionBar.clOpenNews.visibility = if (newsTabList.isNullOrEmpty()) View.GONE else View.VISIBLE
        //红包记录按钮
        mDataBinding.actionBar.clOpenRedEnvelopeRecord.visibility =
            if (ChatConfigImpl.showRedEnvelopeListIcon()) View.VISIBLE else View.GONE
        //新闻未读数
        ChatServiceManager.getInstance().channelInfoService.newsCountLiveData.observe(this) {
            mDataBinding.actionBar.tvNewsUnreadNum.visibility = if (it > 0) View.VISIBLE else View.GONE
            mDataBinding.actionBar.tvNewsUnreadNum.text = if (it > 99) "99+" else "" + it
        }
        //未领红包按钮
        ChatServiceManager.getInstance().profileService.unClaimRedEnvelopeLiveData.observe(this) {
            mDataBinding.actionBar.tvUnClaimRedEnvelopeNum.visibility = if (it > 0) View.VISIBLE else View.GONE
            mDataBinding.actionBar.tvUnClaimRedEnvelopeNum.text = if (it > 99) "99+" else it.toString()
        }

        RxBus.getInstance().subscribe(this, "post_tag_go_main_ta_land", object :
            RxBus.Callback<ContactEvent>() {
            override fun onEvent(event: ContactEvent?) {
                if (null == event) {
                    return
                }
                //外部跳转至某个频道
                setCurrentTabIndex(event.channelType)
            }
        })
    }

    private fun setTabBg() {
        if (context == null) {
            return
        }
        mDataBinding.tabContent.background =
            SkinCompatResources.getDrawable(context, R.drawable.ui_v_chat_bg_tab1_bg_id)

        val height = SkinCompatResources.getDimension(context, R.dimen.zm_chat_tab_height)
        if (height > 0) {
            val layoutParams = mDataBinding.tabLayout.layoutParams
            layoutParams.height = height.toInt()
            mDataBinding.tabLayout.layoutParams = layoutParams
        }
    }

    fun initTab() {
        setTabBg()

        if (backButtonLeftBottom()) {
            mDataBinding.actionBar.ivBack.gone()
        }
        if (viewModel.showSubTab()) {
            mDataBinding.viewBg.visible()
        }
        //初始化tab
        viewModel.initTabList()
        viewModel.chatTabLiveData.observe(this) {
            if (it.isNullOrEmpty()) return@observe
            if (!viewModel.isTabInit) {
                updateTabList(it)
                viewModel.isTabInit = true
            }
        }
    }

    fun updateTabList(channelInfoList: List<ChannelInfoWrapper>) {
        mItemList.clear()
        for (index in channelInfoList.indices) {
            val tabItem = createChatTabItem(channelInfoList[index])
            mItemList.add(tabItem)
        }
        setTabMode(mItemList.size)
        showCurrentTabIndex(viewModel.channelType)
        //选中当前tab
        setTabSelectPosition(mCurrentTabIndex)
        //事件监听
        val target = mDataBinding.tabLayout
        target.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    onTabLayoutTabSelected(tab)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabSelect(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        viewModel.otherTabCountLiveData.observe(this) {
            val index = viewModel.getTabIndex(1)
            setIndicate(index, it, it != null)
        }
        viewModel.chatTabCountLiveData.observe(this) { chatTabCountList ->
            //设置scrollTab的未读数
            for (tabCount in chatTabCountList) {
                setTabUnReadCount(tabCount.type, tabCount.realCount)
            }
        }
        //创建Fragment
        updateAndShowFragment()

    }

    private fun updateAndShowFragment() {
        val channelInfoList = viewModel.chatTabList
        for (index in fragmentList.indices.reversed()) {
            val fragment = fragmentList.removeAt(index)
            removeFragment(fragment)
        }
        //创建Fragment
        for (i in channelInfoList.indices) {
            val fragment = createFragmentByTab(channelInfoList[i])
            fragmentList.add(fragment)
        }
        //切换Fragment
        for (index in fragmentList.indices) {
            if (mCurrentTabIndex == index) {
                switchFragment(fragmentList[index])
            }
        }
    }


    private fun createChatTabItem(chatTab: ChannelInfoWrapper): ChatTabItem {
        // 布局layout
        val binding = DataBindingUtil.inflate<ZmChatFragmentChatTabItemBinding>(
            baseFragmentInflater,
            R.layout.zm_chat_fragment_chat_tab_item,
            null,
            false
        )

        val materialTabItem = binding.chatTabItem
        materialTabItem.layoutParams = TableLayout.LayoutParams(
            TableLayout.LayoutParams.MATCH_PARENT,
            TableLayout.LayoutParams.MATCH_PARENT
        )
        materialTabItem.setTab(chatTab, viewModel.showSubTab())

        val target = mDataBinding.tabLayout
        target.addTab(target.newTab().setCustomView(materialTabItem), false)
        return materialTabItem
    }


    private fun setTabMode(count: Int) {
        mDataBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
    }


    private fun onTabLayoutTabSelected(tab: TabLayout.Tab) {
        setTabSelect(tab, true)
        mCurrentTabIndex = tab.position
        val fragment = fragmentList[mCurrentTabIndex]
        mDataBinding.actionBar.tvTitle.setText(viewModel.getTabTitle(mCurrentTabIndex))
        notifyGameChangeChannelTab(mCurrentTabIndex);
        switchFragment(fragment)
        // 隐藏软键盘
        QMUIKeyboardHelper.hideKeyboard(mDataBinding.flContent)
    }

    //外部需要跳转至某个频道时
    fun setCurrentTabIndex(channelType: Int) {
        //从外部拿到channelType 找到对应的tab，需要根据配置区分
        showCurrentTabIndex(channelType)
        if (mCurrentTabIndex < 0 || mCurrentTabIndex >= fragmentList.size) {
            return
        }

        //确定了需要显示的是哪个tab之后，设置tab位置后会走到 onTabLayoutTabSelected 切换fragment
        setTabSelectPosition(mCurrentTabIndex)
        //如果要定位消息的瞬移，要调用显示某个频道的方法
        switchFragment(fragmentList[mCurrentTabIndex])
        if (viewModel.showSubTab()) {
            val fragment = fragmentList[mCurrentTabIndex]
            if (fragment is ChatMainSubFragment)
                fragment.setCurrentTabIndex(channelType)
        }
    }

    //计算需要显示哪个tab
    fun showCurrentTabIndex(channelType: Int) {
        val infoList = viewModel.chatTabList
        for (index in infoList.indices) {
            if (!viewModel.showSubTab()) {
                //传统的频道，找到对应的索引位置即可
                if (infoList[index].channelType == channelType) {
                    mCurrentTabIndex = index
                    break
                }
            } else {
                //复杂的频道，需要找到包含的
                if (infoList[index].containsChannel(channelType)) {
                    mCurrentTabIndex = index
                    break
                }
            }
        }

        if (mCurrentTabIndex == -1) {
            mCurrentTabIndex = infoList.size - 1
        }
    }

    fun setTabSelectPosition(position: Int) {
        if (mItemList.size == 0) {
            return
        }
        for (index in mItemList.indices) {
            setTabSelect((mDataBinding.tabLayout).getTabAt(index), index == position)
        }
        mDataBinding.actionBar.tvTitle.setText(viewModel.getTabTitle(position))
        notifyGameChangeChannelTab(position)
    }

    fun setTabSelect(tab: TabLayout.Tab?, show: Boolean) {
        if (show) {
            tab!!.select()
        }
        tab?.customView?.isSelected = show
        val tabItemView = tab?.customView
        if (tabItemView is ChatTabItem) {
            tabItemView.resetTabIcon()
        }
    }

    //设置tab的未读数量
    private fun setTabUnReadCount(tabType: Int, unReadCount: Int) {
        var unReadCountStr: String = if (unReadCount > 0) {
            "$unReadCount"
        } else {
            ""
        }
        if (unReadCount > 99) {
            unReadCountStr = "99+"
        }
        val index = viewModel.getTabIndex(tabType)
        setIndicate(index, unReadCountStr, unReadCount > 0)
    }

    private fun setIndicate(index: Int, content: CharSequence?, show: Boolean) {
        if (index < 0 || index >= mItemList.size) {
            return
        }
        mItemList[index].setIndicate(content, show)
    }

    private fun removeFragment(deleteFragment: BaseChatFragment<*, *>) {
        try {
            val supportFragmentManager = childFragmentManager
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(deleteFragment)
            transaction.commitAllowingStateLoss()
        } catch (ex: Exception) {
            BLog.printErrStackTrace(TAG, ex, "removeFragment")
        }
    }

    private fun switchFragment(toFragment: BaseChatFragment<*, *>) {
        try {
            if (currentFragment == toFragment) {
                return
            }
            //切换fragment
            val supportFragmentManager = childFragmentManager
            val transaction = supportFragmentManager.beginTransaction()
            currentFragment?.let {
                transaction.hide(it)
            }
            currentFragment = toFragment

            ChatFragmentManager.setNowFragment(toFragment)
            if (!toFragment.isAdded) { // 先判断是否被add过
                transaction.add(R.id.fl_real_content, toFragment); // add下一个到容器中
            }
            transaction.show(toFragment); // 显示下一个
            transaction.commitAllowingStateLoss()
            //发送圈子按钮
            refreshSendCommunityButton()
        } catch (exception: Exception) {
            BLog.printErrStackTrace(TAG, exception, "switchFragment error : ")
        }

    }

    private fun refreshSendCommunityButton() {
        val listener = FoundationSDKManager.getCommunitySdkInterface()
        if (listener == null) {
            return
        }
        //一个圈子Tab时可以显示发圈子按钮
        if (currentFragment != null && currentFragment is ChatMainSubFragment) {
            val channelCommunityType = (currentFragment as ChatMainSubFragment).channelCommunityType
            if (channelCommunityType != null) {
                val communityId = channelCommunityType.toInt()
                if (CommunityUtils.isCommunityTypeAvailable(communityId)) {
                    val communityBean = listener.getCommunityLiveData(communityId)?.value
                    if (communityBean != null) {
                        if (communityBean.hasSendPermission()) {
                            selectedCommunity = communityBean
                            val resId = listener.getCommunityTitleBarIconResId()
                            if (resId > 0) {
                                mDataBinding.actionBar.ivSendCommunity.setImageResource(resId)
                            }
                            mDataBinding.actionBar.ivSendCommunity.visible()
                            return
                        }
                    }
                }
            }
        }
        //否则隐藏发圈子按钮
        mDataBinding.actionBar.ivSendCommunity.gone()
        selectedCommunity = null
    }

    fun createFragmentByTab(chatTab: ChannelInfoWrapper): BaseChatFragment<*, *> {
        val fragment: BaseChatFragment<*, *>
        if (chatTab.tabType == 1) {
            //其他的情况完全可以不用创建切换，conversation里面重新获取数据就行
            if (viewModel.showSubTab()) {
                if (chatTab.includeChannels.isNullOrEmpty()) {
                    fragment = ConversationFragment.newInstance()
                } else {
                    fragment = ChatMainOtherSubFragment.newInstance(
                        chatTab.includeChannels
                    )
                }

            } else {
                fragment = ConversationFragment.newInstance()
            }
        } else {
            if (viewModel.showSubTab()) {
                //子频道列表
                fragment = ChatMainSubFragment.newInstance(
                    chatTab.communityType, chatTab.includeChannels,
                    viewModel.channelType, viewModel.channelId, viewModel.locateMsgId
                )

            } else {
                //传统的频道，可以直接创建这个页面
                val locateMsgId =
                    viewModel.getLocateMsgIdByTypeAndId(chatTab.channelType, chatTab.channelId)
                fragment = SpecialChatListFragment.newInstance(
                    chatTab.channelType, chatTab.channelId, null, chatTab.subNoChannel, locateMsgId
                )
            }
        }
        fragment.currChannelType = chatTab.channelType
        return fragment
    }

    override fun getContentLayoutId(): Int {
        return R.layout.zm_chat_fragment_chat_main
    }

    override fun needSafeArea(): Boolean {
        return true
    }

    override fun getCallbackVariable(): Int {
        return BR.callback
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getCallback(): Any {
        return this
    }

    override fun clickMore(view: View?) {
        mMenuPopWindow = MenuPopWindow(activity as Activity?, false, newInflater)
        mMenuPopWindow!!.showPopupWindow(view, context)
    }

    override fun clickSendCommunity(view: View?) {
        activity?.let { activity ->
            selectedCommunity?.let { bean ->
                FoundationSDKManager.getCommunitySdkInterface()?.apply {
                    showCommunitySendDialog(activity, bean)
                }
            }
        }
    }

    override fun clickOpenNewsList(view: View?) {
        val fragment = NewsMainFragment()
        activity?.supportFragmentManager?.let { ChatFragmentManager.switchFragment(it, null, fragment) }
    }

    override fun clickOpenRedEnvelopeList(view: View?) {
        if (MultiClickUtil.isMultiClick()) {
            return
        }
        activity?.let {
            with(it.supportFragmentManager) {
                val redEnvelopeRecordDialog = RedEnvelopeRecordDialog.newInstance()
                redEnvelopeRecordDialog.showDialog(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        UnityManager.getAPI()?.notifyChatViewStatus(2)
    }

    override fun updateSkin(observable: SkinObservable?, o: Any?) {
        super.updateSkin(observable, o)
        setTabBg()
    }

    /**
     * 通知游戏频道tab切换
     */
    private fun notifyGameChangeChannelTab(position: Int) {
        if (position < mItemList.size) {
            if (viewModel.showSubTab()) {
                //小于实际上就是存在的
                if (fragmentList.size > position) {
                    val fragment = fragmentList[position]
                    if (fragment is ChatMainSubFragment) {
                        val selectedChannel = fragment.getSelectedChannel()
                        if (!TextUtils.isEmpty(selectedChannel.channelId)) {
                            UnityManager.getAPI()?.notifyChangeChannelTab(
                                selectedChannel.channelId,
                                selectedChannel.channelType
                            )
                        }
                    }
                }
            } else {
                val channelInfo = viewModel.getChannelInfo(position);
                if (channelInfo != null && channelInfo.channelType != 1) {
                    //没有子频道  主频道
                    UnityManager.getAPI()?.notifyChangeChannelTab(channelInfo.channelId, channelInfo.channelType)
                }
            }
        }
    }

}
