/*
 * Keeps a TabLayout and a parallel list of child fragments, one per tab at the same index, and
 * rebuilds both each time the view model's tab LiveData emits. Each rebuild removes the old
 * children, makes one fragment and one custom tab view per entry, then selects the conversation
 * tab. select() hides the shown child and shows the chosen one, adding it to R.id.fl_content on
 * first use. current records the shown index.
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.library.baseAdapters.BR
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.minetix.platform.chat.data.model.SubChannelInfo
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.base.BaseChatFragment
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentChatMainOtherSubBinding
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentChatSubTabItemBinding
import com.minetix.platform.chat.ui.viewmodel.ChatMainOtherSubViewModel
import com.minetix.platform.foudation.manager.FoundationSDKManager

/** The conversation main tab split into sub tabs: conversations and, when present, friends. */
class ChatMainOtherSubFragment :
    BaseChatFragment<ZmChatFragmentChatMainOtherSubBinding, ChatMainOtherSubViewModel>() {

    /**
     * An entry is null when the friend SDK interface returns nothing, and select() ignores that
     * tab.
     */
    private val fragments = ArrayList<Fragment?>()
    /**
     * -1 means no child is shown. It is reset on every rebuild so the new first selection is not
     * taken for a repeat.
     */
    private var current = -1

    override fun getContentLayoutId(): Int = R.layout.zm_chat_fragment_chat_main_other_sub
    override fun getBindingVariable(): Int = BR.viewModel
    override fun getCallbackVariable(): Int = BR.callback
    override fun getCallback(): Any = this

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun initFragment() {
        super.initFragment()
        mDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = select(tab.position)
            // Only clears the selected look; the new tab's own selection hides the child fragment.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Each emission replaces everything, so tabs, fragments and current never mix old and new
        // entries.
        viewModel.getChatTabLiveData().observe(this) { list ->
            mDataBinding.tabLayout.removeAllTabs()
            val removal = childFragmentManager.beginTransaction()
            // Old children are removed before the list is cleared; otherwise they would stay in
            // the container with no entry pointing at them.
            fragments.forEach { old -> if (old?.isAdded == true) removal.remove(old) }
            removal.commitAllowingStateLoss()
            fragments.clear()
            current = -1
            for (tab in list) {
                fragments.add(
                    if (tab.relativeModuleType == 3) FoundationSDKManager.getFriendSdkInterface()?.createFriendListFragment()
                    else ConversationFragment.newInstance()
                )
                val item = DataBindingUtil.inflate<ZmChatFragmentChatSubTabItemBinding>(
                    baseFragmentInflater, R.layout.zm_chat_fragment_chat_sub_tab_item, null, false
                )
                item.chatTabItem.setTab(tab)
                // Passing false adds the tab without selecting it, so onTabSelected does not fire
                // while the list is half built.
                mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setCustomView(item.root), false)
            }
            // A -1 index (no conversation tab) is clamped to 0, so the first tab is shown instead.
            val first = viewModel.getTabIndex(ChatMainOtherSubViewModel.TAB_CONVERSION).coerceAtLeast(0)
            mDataBinding.tabLayout.getTabAt(first)?.select()
            // If the tab selection above already ran select(first), this call returns at once
            // because current equals first.
            select(first)
        }
        // Registered after the observer so the list that initTabList produces reaches the rebuild
        // above.
        viewModel.initTabList(arguments?.getSerializable(SUB_INFOS) as? ArrayList<SubChannelInfo>)
    }

    private fun select(index: Int) {
        // A repeated index returns here; an index out of range or a null fragment returns on the
        // next line with current unchanged.
        if (index == current) return
        val target = fragments.getOrNull(index) ?: return
        val transaction = childFragmentManager.beginTransaction()
        // The previous child is hidden before current moves, inside the same transaction as the
        // show.
        fragments.getOrNull(current)?.let { transaction.hide(it) }
        current = index
        if (!target.isAdded) transaction.add(R.id.fl_content, target)
        transaction.show(target).commitAllowingStateLoss()
        mDataBinding.tabLayout.getTabAt(index)?.customView?.isSelected = true
    }

    companion object {
        private const val SUB_INFOS = "sub_infos"

        @JvmStatic
        fun newInstance(includeChannels: ArrayList<SubChannelInfo>?): ChatMainOtherSubFragment =
            ChatMainOtherSubFragment().apply {
                // A null channel list is stored as an empty list, so initTabList receives an empty
                // list rather than null.
                arguments = Bundle().apply { putSerializable(SUB_INFOS, includeChannels ?: ArrayList<SubChannelInfo>()) }
            }
    }
}
