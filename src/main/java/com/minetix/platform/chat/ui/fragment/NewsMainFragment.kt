/*
 * Builds a tabbed news screen. On init it reads the news tab list from the channel info service
 * and, for each entry in order, adds a tab label, a NewsListFragment and a custom tab view, then
 * stores that channel's sync time. mTabList, mFragmentList and the TabLayout tabs share indices,
 * so a tab's position picks its fragment. switchFragment hides the current child and shows or adds
 * the target, so each list fragment stays alive across tab switches. setTabSelect restyles tab
 * views, both at init and from the selection listener.
 */
package com.minetix.platform.chat.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction

import com.google.android.material.tabs.TabLayout
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.ui.BaseVMFragment
import com.minetix.platform.chat.data.constants.ChatSpConstants
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.data.lauguage.LanguageTextUtil
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.skin.support.content.res.SkinCompatResources
import com.minetix.platform.chat.ui.BR
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.base.BaseChatFragment
import com.minetix.platform.chat.ui.base.BaseChatViewModel
import com.minetix.platform.chat.ui.callback.ActionBarCallback
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentNewsMainBinding
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentNewsTabItemBinding
import com.minetix.platform.sdk.ui.widget.FontTextView

/**
 * 新闻讯息
 *
 */
class NewsMainFragment : BaseChatFragment<ZmChatFragmentNewsMainBinding, BaseChatViewModel>(),
    ActionBarCallback {

    /**
     * Child fragment now visible in fl_container, null before the first switch; switchFragment
     * compares it by identity to skip redundant transactions.
     */
    private var mCurrentFragment: BaseVMFragment<*, *>? = null

    /**
     * 分类tab名称
     */
    private val mTabList = mutableListOf<String>()

    /**
     * One fragment per news tab, at the same index as mTabList and the TabLayout tab positions.
     */
    private val mFragmentList = ArrayList<BaseVMFragment<*, *>>()

    override fun getContentLayoutId(): Int {
        return R.layout.zm_chat_fragment_news_main
    }

    override fun initFragment() {
        super.initFragment()
        mDataBinding.actionBar.tvTitle.text =
            ChatLanguageManager.getInstance().getLangKey("chat_news_title")
        val channelInfoService = ChatServiceManager.getInstance().channelInfoService
        val mNewsTabList = channelInfoService.newsTabList
        setTabBg()
        mTabList.clear()
        mNewsTabList.forEachIndexed { index, mNewsTabBean ->
            mTabList.add(LanguageTextUtil.getContentByType(mNewsTabBean.name, mNewsTabBean.nameType) ?: "")
            // The fragment gets the sync time stored before this screen opened, because the new
            // value is written only further down in the same iteration.
            mFragmentList.add(
                NewsListFragment.newInstance(
                    mNewsTabBean.chatChannelType,
                    mNewsTabBean.noChannel?.dialogId,
                    ChatSpConstants.getNewsSyncTime(
                        mNewsTabBean.chatChannelType
                    )
                )
            )
            mDataBinding.tabLayout.addTab(
                mDataBinding.tabLayout.newTab().setCustomView(createTabItem(mTabList[index]))
            )
            val newsList = channelInfoService.getNewsInfos(mNewsTabBean.chatChannelType)
            // Only a non-empty list updates the stored sync time, and it takes the first element's
            // createTime.
            if (newsList!!.isNotEmpty()) {
                ChatSpConstants.putNewsSyncTime(mNewsTabBean.chatChannelType, newsList[0].createTime)
            }
        }
        // Runs after all tabs exist and before the listener is attached, so the first tab gets the
        // selected style and every other tab the default style without going through
        // onTabSelected.
        for (i in mNewsTabList.indices) {
            setTabSelect(mDataBinding.tabLayout.getTabAt(i)?.customView, i == 0)
        }
        // Needs at least one news tab, because an empty list makes index 0 throw
        // IndexOutOfBoundsException.
        switchFragment(mFragmentList[0])
        addOnTabSelectedListener(mDataBinding.tabLayout)
        // Resets the news count once all tabs and fragments are set up.
        channelInfoService.resetNewsCount()
    }

    /**
     * Applies the skinned tab strip background. The tab height is overridden only when the skin
     * dimension is positive, so a value of 0 keeps the layout's own height.
     */
    private fun setTabBg() {
        context?.let {
            mDataBinding.clTabLayout.background =
                SkinCompatResources.getDrawable(it, R.drawable.ui_v_chat_bg_tab1_bg_id)
            val tabHeight = SkinCompatResources.getDimension(it, R.dimen.zm_chat_tab_height)
            if (tabHeight > 0) {
                val params = mDataBinding.tabLayout.layoutParams
                params.height = tabHeight.toInt()
                mDataBinding.tabLayout.layoutParams = params
            }
        }
    }

    private fun addOnTabSelectedListener(tabLayout: TabLayout) {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabSelect(tab.customView, true)
                // tab.position indexes mFragmentList, which works because tabs and fragments were
                // added in the same loop order.
                switchFragment(mFragmentList[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabSelect(tab.customView, false)
            }

            // Reselecting the current tab neither restyles it nor switches fragments.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Hides the current fragment, then shows the target if it is already added or adds it to
     * fl_container the first time. commitAllowingStateLoss lets the commit go through even after
     * the state is saved. Any exception is logged and leaves mCurrentFragment unchanged.
     */
    private fun switchFragment(toFragment: BaseVMFragment<*, *>) {
        try {
            if (mCurrentFragment === toFragment) return

            val ft: FragmentTransaction =
                childFragmentManager.beginTransaction()

            mCurrentFragment?.let {
                ft.hide(it)
            }

            if (toFragment.isAdded) {
                ft.show(toFragment).commitAllowingStateLoss()
            } else {
                ft.add(R.id.fl_container, toFragment).commitAllowingStateLoss()
            }
            // Updated only after the commit call returns, so a failed switch keeps the previous
            // fragment as current.
            mCurrentFragment = toFragment
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "switchFragment error : ")
        }
    }

    /**
     * A null view leaves nothing to style. The selected flag on tv_content drives its state-based
     * look, and the background switches between the selected and default skin drawables.
     */
    private fun setTabSelect(tab: View?, isSelect: Boolean) {
        (tab?.findViewById<FontTextView>(R.id.tv_content))?.let {
            it.isSelected = isSelect
        }
        if (isSelect) {
            tab?.background =
                SkinCompatResources.getDrawable(context, R.drawable.ui_v_chat_bg_tab1_selected_id)
        } else {
            tab?.background = SkinCompatResources.getDrawable(
                context,
                R.drawable.ui_v_chat_bg_tab1_default_id
            )
        }
    }


    /**
     * The tab item is inflated without a parent, so its layout params are set here to fill the
     * tab's custom-view slot.
     */
    private fun createTabItem(content: String): View {
        val tabItemBinding = DataBindingUtil.inflate(
            baseFragmentInflater, R.layout.zm_chat_fragment_news_tab_item, null, false
        ) as ZmChatFragmentNewsTabItemBinding
        tabItemBinding.root.layoutParams =
            TableLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        tabItemBinding.tvContent.text = content
        return tabItemBinding.root
    }

    override fun getCallbackVariable(): Int = BR.callback

    override fun getBindingVariable(): Int = -1

    override fun getCallback(): Any? = this

    override fun getBottomActionBar(): View? {
        // flBottom is the container given to the base class as the bottom action bar.
        return mDataBinding.flBottom
    }

    override fun getActionBarBackView(): View? = mDataBinding.actionBar.ivBack

    override fun needSafeArea(): Boolean = true
}
