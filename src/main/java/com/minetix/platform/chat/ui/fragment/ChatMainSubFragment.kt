/*
 * Builds one tab and one empty fragment slot per SubChannelInfo that fetchIntents reads from the
 * arguments. Each slot is filled once, when the channel info service's LiveData for that channel
 * type first emits. It then holds either a community list fragment (module type 2 with the
 * community SDK present) or a SpecialChatListFragment for that channel. tabs, fragments and
 * current share indexes. select() hides the old child and marks the tab; show() adds and shows the
 * child, records it in ChatFragmentManager and passes its channel to UnityManager's API.
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.library.baseAdapters.BR
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.model.ChannelInfoWrapper
import com.minetix.platform.chat.data.model.SubChannelInfo
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.unity.comm.UnityManager
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.base.BaseChatFragment
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentChatMainSubBinding
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentChatSubTabItemBinding
import com.minetix.platform.chat.ui.manager.ChatFragmentManager
import com.minetix.platform.foudation.manager.FoundationSDKManager
import com.minetix.platform.chat.ui.base.BaseChatViewModel

/**
 * One main tab that groups several channels (sub tabs); each sub tab is a special channel list.
 */
class ChatMainSubFragment : BaseChatFragment<ZmChatFragmentChatMainSubBinding, BaseChatViewModel>() {

    /** Community type of the group, when it is a community tab. */
    var channelCommunityType: Int? = null
        /**
         * Written only by fetchIntents and newInstance.
         */
        private set
    /**
     * Empty until fetchIntents runs; initFragment builds one tab per entry.
     */
    private var subInfos: ArrayList<SubChannelInfo> = ArrayList()
    /**
     * Parallel to fragments by index; each wrapper is filled in place once its channel id is
     * known.
     */
    private val tabs = ArrayList<ChannelInfoWrapper>()
    private val fragments = ArrayList<Fragment?>()
    /**
     * -1 until the first select; it can point at a slot whose fragment is not yet built.
     */
    private var current = -1

    override fun getContentLayoutId(): Int = R.layout.zm_chat_fragment_chat_main_sub
    override fun getBindingVariable(): Int = BR.viewModel
    override fun getCallbackVariable(): Int = BR.callback
    override fun getCallback(): Any = this

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun fetchIntents(arguments: Bundle?) {
        super.fetchIntents(arguments)
        arguments ?: return
        // -1 marks "no community" and becomes null; 0 and above are kept, so 0 stays 0.
        channelCommunityType = arguments.getInt(COMMUNITY_TYPE, -1).takeIf { it >= 0 }
        // A missing or mistyped argument gives an empty list and no tabs.
        subInfos = arguments.getSerializable(SUB_INFOS) as? ArrayList<SubChannelInfo> ?: ArrayList()
    }

    override fun initFragment() {
        super.initFragment()
        val args = arguments
        // Without arguments the locate type is 0, the id null and the message id 0.
        val locateType = args?.getInt("channel_type") ?: 0
        val locateId = args?.getString("channel_id")
        val locateMsgId = args?.getLong("messageId") ?: 0L
        val service = ChatServiceManager.getInstance().channelInfoService
        for ((i, sub) in subInfos.withIndex()) {
            val type = sub.relativeChatChannelType
            val wrapper = ChannelInfoWrapper().apply { channelType = type }
            wrapper.name = sub.name
            wrapper.nameType = sub.nameType ?: 0
            wrapper.headPicUrl = sub.headPicUrl
            wrapper.selectHeadPicUrl = sub.selectHeadPicUrl
            wrapper.subNoChannel = sub.noChannel
            tabs.add(wrapper)
            // The null placeholder keeps indexes aligned with tabs until the observer below fills
            // it.
            fragments.add(null)
            // The channel of this type comes from the database (off the main thread); its list is made once it is known.
            service.getSpecialChannelInfoWrapperLiveData(type).observe(this) { row ->
                if (fragments[i] != null) return@observe
                // When the tab's type equals the locate type and a locate id was given, that id
                // wins. Otherwise the row's id is used, or "" if no row exists yet. Example: with
                // locateType 5, locateId "a" and this sub type 5, channelId becomes "a".
                wrapper.channelId = if (type == locateType && !locateId.isNullOrEmpty()) locateId else row?.channelId ?: ""
                // Only the tab whose channel id is the located one gets the message id; the others
                // start at 0.
                val msgId = if (type == locateType && wrapper.channelId == locateId) locateMsgId else 0L
                // Module type 2 is the community post list of this tab's community.
                val community = FoundationSDKManager.getCommunitySdkInterface()?.takeIf { sub.relativeModuleType == 2 }
                // With no community SDK, or a module type other than 2, community is null and the
                // special chat list is built. A missing community id falls back to "".
                fragments[i] = community?.createListFragment(community.getCommunityIdByType(channelCommunityType) ?: "", channelCommunityType)
                    ?: SpecialChatListFragment.newInstance(type, wrapper.channelId, channelCommunityType, wrapper.subNoChannel, msgId)
                        .apply { currChannelType = type }
                // If this tab was selected before its fragment existed, select() only set current,
                // so the fragment is shown now.
                if (current == i) show(i)
            }
            val item = DataBindingUtil.inflate<ZmChatFragmentChatSubTabItemBinding>(
                baseFragmentInflater, R.layout.zm_chat_fragment_chat_sub_tab_item, null, false
            )
            item.chatTabItem.setTab(wrapper)
            // Passing false adds the tab without selecting it, so the listener below does not run
            // during the build.
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setCustomView(item.root), false)
        }
        mDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = select(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Opens on the tab of the located channel type, or the first tab when none matches.
        setCurrentTabIndex(locateType)
    }

    /** Shows the sub tab holding channels of [channelType] (the first one if none does). */
    fun setCurrentTabIndex(channelType: Int) {
        // With no tabs there is nothing to select and getTabAt would return null.
        if (tabs.isEmpty()) return
        // No match gives -1, which is clamped to 0.
        val index = tabs.indexOfFirst { it.channelType == channelType }.coerceAtLeast(0)
        mDataBinding.tabLayout.getTabAt(index)?.select()
        select(index)
    }

    /** The channel of the shown sub tab (empty channel before any is shown). */
    fun getSelectedChannel(): ChannelInfo = tabs.getOrNull(current) ?: ChannelInfo()

    private fun select(index: Int) {
        // Ignores repeats and indexes outside the slots. current still moves to a slot whose
        // fragment is null, and the observer shows it later.
        if (index == current || index !in fragments.indices) return
        // The hide is committed in its own transaction, before show() commits the new child.
        fragments.getOrNull(current)?.let { childFragmentManager.beginTransaction().hide(it).commitAllowingStateLoss() }
        current = index
        mDataBinding.tabLayout.getTabAt(index)?.customView?.isSelected = true
        show(index)
    }

    private fun show(index: Int) {
        // An unfilled slot shows nothing yet; the observer calls show() once the fragment exists.
        val target = fragments[index] ?: return
        val transaction = childFragmentManager.beginTransaction()
        if (!target.isAdded) transaction.add(R.id.fl_content, target)
        transaction.show(target).commitAllowingStateLoss()
        ChatFragmentManager.setNowFragment(target)
        val selected = tabs[index]
        // A channel id of "" means the channel is not known yet, so UnityManager is not notified.
        if (selected.channelId.isNotEmpty()) {
            UnityManager.getAPI()?.notifyChangeChannelTab(selected.channelId, selected.channelType)
        }
    }

    companion object {
        private const val COMMUNITY_TYPE = "community_type"
        private const val SUB_INFOS = "sub_infos"

        @JvmStatic
        fun newInstance(
            communityType: Int?,
            includeChannels: ArrayList<SubChannelInfo>?,
            channelType: Int,
            channelId: String?,
            locateMsgId: Long
        ): ChatMainSubFragment = ChatMainSubFragment().apply {
            // A negative type becomes null, the same rule fetchIntents applies.
            channelCommunityType = communityType?.takeIf { it >= 0 } // known before the fragment is created (send-post button)
            arguments = Bundle().apply {
                // null is stored as -1 so that fetchIntents turns it back into null.
                putInt(COMMUNITY_TYPE, communityType ?: -1)
                putSerializable(SUB_INFOS, includeChannels ?: ArrayList<SubChannelInfo>())
                // initFragment reads these three keys back to choose the starting tab and the
                // message to locate.
                putInt("channel_type", channelType)
                putString("channel_id", channelId)
                putLong("messageId", locateMsgId)
            }
        }
    }
}
