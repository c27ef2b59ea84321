/*
 * Shows a searchable contact picker built from four list sections stacked in one RecyclerView, and
 * sends a tapped channel to one of several destinations. initFragment builds the view and then
 * asks the view model to load contacts; three LiveData observers push the results into the section
 * adapters. Search text filters either the member section or the main contact section, and hides
 * or restores the sections above them. Every tap goes through itemClick, which picks Unity
 * selection, the group list, a share dialog or a conversation. Companion factories pack the launch
 * options into an arguments Bundle under string keys.
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.model.ChatSendMessageParamBean
import com.minetix.platform.chat.data.model.message.MessageConstants
import com.minetix.platform.chat.data.unity.comm.UnityManager
import com.minetix.platform.chat.ui.BR
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.adapter.ContactRecentAdapter
import com.minetix.platform.chat.ui.adapter.ContactsAdapter
import com.minetix.platform.chat.ui.adapter.SpecialContactsAdapter
import com.minetix.platform.chat.ui.callback.ContactsCallback
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentContactsBinding
import com.minetix.platform.chat.ui.manager.ChatFragmentManager
import com.minetix.platform.chat.ui.rxbus.ContactEvent
import com.minetix.platform.chat.ui.utils.FriendHelper
import com.minetix.platform.chat.ui.viewmodel.ContactsViewModel
import com.minetix.platform.foudation.config.SwitchManager

/**
 * The fragment also serves as the layout's ContactsCallback, since getCallback returns this
 * instance.
 */
class ContactsFragment : BaseContactsFragment<ZmChatFragmentContactsBinding, ContactsViewModel>(), ContactsCallback {
    /**
     * Main contact section, filled from mContactLiveData and filtered by search in the default
     * mode.
     */
    private val mAdapter = ContactsAdapter()
    private val mTopAdapter = SpecialContactsAdapter()
    private val mRecentAdapter = ContactRecentAdapter()
    /**
     * Same adapter type as mAdapter, but it holds channel members and is filtered only in members
     * mode.
     */
    private val mMemberAdapter = ContactsAdapter()
    /**
     * Section order is set by the addAdapter calls in initRecyclerView.
     */
    private val mConcatAdapter = ConcatAdapter()


    override fun getBottomActionBar(): View {
        return mDataBinding.flBottom
    }

    override fun getActionBarBackView(): View? {
        // Only portrait has a back arrow; landscape returns null.
        if (!mLand) {
            return mDataBinding.actionBar.ivBack
        }
        return null
    }



    override fun initFragment() {
        super.initFragment()
        initView()
        // The view runs first, so the ConcatAdapter is attached before any observer submits data.
        initPageData()
    }

    private fun initPageData() {
        // A missing param bean yields a members channel type of 0, which disables members mode.
        viewModel.initContact(channelTypesList, filterType, mMessageParamBean?.showMembersChannelType ?: 0)
        viewModel.mSpecialLiveData.observe(this) {
            mTopAdapter.submitList(it)
        }
        viewModel.mChannelMemberLiveData.observe(this) {
            mMemberAdapter.setOriginValue(it)
        }
        viewModel.mContactLiveData.observe(this) {
            // The recent section gets a single placeholder item, so its header row appears only
            // once contacts have loaded.
            mRecentAdapter.submitList(listOf("title"))
            mAdapter.setOriginValue(it)
        }
    }

    private fun initView() {
        mDataBinding.actionBar.tvTitle.text = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_4")
        initRecyclerView()
        mDataBinding.icSearch.searchRoot.onQueryTextChangeCallBack = {
            if ((mMessageParamBean?.showMembersChannelType ?: 0) > 0 && !SwitchManager.isEnable("disableShareShowMembers")) {
                mMemberAdapter.filter.filter(it.trim().toString())
                // An empty query restores the special section from the last LiveData value; any
                // text hides it by submitting null.
                if (TextUtils.isEmpty(it.trim().toString())) {
                    mTopAdapter.submitList(viewModel.mSpecialLiveData.value)
                } else {
                    mTopAdapter.submitList(null)
                }
            } else {
                // Default mode also hides and restores the recent header, which members mode never
                // touches.
                mAdapter.filter.filter(it.trim().toString())
                if (TextUtils.isEmpty(it.trim().toString())) {
                    mTopAdapter.submitList(viewModel.mSpecialLiveData.value)
                    mRecentAdapter.submitList(listOf("title"))
                } else {
                    mTopAdapter.submitList(null)
                    mRecentAdapter.submitList(null)
                }
            }
        }
    }

    private fun initRecyclerView() {
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mDataBinding.recyclerView.adapter = mConcatAdapter
        // Rows appear in this order: special, members, recent header, contacts.
        mConcatAdapter.addAdapter(mTopAdapter)
        mConcatAdapter.addAdapter(mMemberAdapter)
        mConcatAdapter.addAdapter(mRecentAdapter)
        mConcatAdapter.addAdapter(mAdapter)
        // The three clickable sections all go to itemClick; the recent header has no listener.
        mTopAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mTopAdapter.getItem(position)
            itemClick(item, position)
        }

        mMemberAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mMemberAdapter.getItem(position)
            itemClick(item, position)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            itemClick(item, position)
        }
    }

    /**
     * Checks run in a fixed order: selection mode first, then the group entry (channelType -2),
     * then a page-2 common share, then a game share, and otherwise a conversation. A null item
     * does nothing.
     */
    private fun itemClick(item: ChannelInfo?, position: Int) {
        item?.let {
            if (contactSelectType == 1) {
                // A null mark is sent as an empty string; selection mode then finishes without
                // opening any chat.
                UnityManager.getAPI()?.onSelectedChannelFinish(mark ?: "", it)
                finishSelect(it)
                return
            }
            if (it.channelType == -2) {
                jumpGroup(it)
            } else {
                if (mFromPage == 2) {
                    showSendCommonShareDialog(it)
                } else if (FriendHelper.isFromGameShare(mFromPage)) {
                    // Game shares of an edited system card use the edit dialog, and all other game
                    // shares use the plain share dialog.
                    if (mMessageParamBean?.showType == MessageConstants.MSG_EDIT_SYSTEM_CARD) {
                        showSendSharEditeDialog(it)
                    } else {
                        showSendShareDialog(it)
                    }
                } else {
                    informConversation(it)
                }
            }
        }
    }

    private fun informConversation(item: ChannelInfo) {
        // In landscape, and for special channels in portrait, the choice is posted on RxBus under
        // the land tag and the fragment goes back. In portrait, type 1 opens single chat, type 2
        // opens group chat, and other types do nothing.
        if (mLand) {
            var contactEvent = ContactEvent(item.channelId, item.channelType)
            RxBus.getInstance().post(contactEvent, "post_tag_go_main_ta_land")
            onBack(null)
        } else {
            if (item.isSpecialChannel()) {
                var contactEvent = ContactEvent(item.channelId, item.channelType)
                RxBus.getInstance().post(contactEvent, "post_tag_go_main_ta_land")
                onBack(null)
            } else {
                if (item.channelType == 1) {
                    val fragment = SingleChatListFragment.newInstance(item.channelType, item.channelId)
                    ChatFragmentManager.switchFragment(this@ContactsFragment, fragment)
                } else if (item.channelType == 2) {
                    val fragment = GroupChatListFragment.newInstance(item.channelType, item.channelId)
                    ChatFragmentManager.switchFragment(this@ContactsFragment, fragment)
                }
            }
        }
    }

    private fun jumpGroup(item: ChannelInfo) {
        // The group list inherits the same landscape, page, param, multi-select and back-to-game
        // settings.
        val fragment = GroupListFragment.newInstance(mLand, mFromPage, mMessageParamBean, mSupportMultiple, mBackGame)
        if (mLand) {
            // In landscape the group list is stacked into the parent's fl_contact_more container
            // with a back-stack entry named after its class. A parent of any other type leaves the
            // tap with no effect.
            if (parentFragment is LandContactsFragment) {
                (parentFragment as LandContactsFragment).childFragmentManager.beginTransaction().apply {
                    add(R.id.fl_contact_more, fragment)
                    addToBackStack(fragment.javaClass.name)
                    commitAllowingStateLoss()
                }
            }
        } else {
            ChatFragmentManager.switchFragment(this@ContactsFragment, fragment)
        }
    }

    override fun needSafeArea(): Boolean {
        // The safe-area inset is requested only in portrait.
        return !mLand
    }

    override fun getContentLayoutId(): Int {
        return R.layout.zm_chat_fragment_contacts
    }

    override fun getBindingVariable(): Int {
        // BR._all is used as the binding variable id.
        return BR._all
    }

    override fun getCallbackVariable(): Int {
        return BR.callback
    }

    override fun getCallback(): Any {
        return this
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onBack(view: View?) {
        super.onBack(view)
        // Going back also dismisses an enclosing LandContactsFragment, which ends the whole
        // landscape picker.
        dismiss()
    }

    private fun dismiss() {
        if (parentFragment is LandContactsFragment) {
            (parentFragment as LandContactsFragment).dismiss()
        }
    }

    companion object {

        /**
         * A caller-supplied Bundle is reused and has fromLand written into it, so that caller's
         * Bundle is modified.
         */
        fun newInstance(fromLand: Boolean, args: Bundle?) =
            ContactsFragment().apply {
                if (args != null) {
                    args.putBoolean("fromLand", fromLand)
                    arguments = args
                } else {
                    arguments = Bundle().apply {
                        putBoolean("fromLand", fromLand)
                    }
                }
            }


        /**
         * 手机 或者横屏
         */
        fun newInstance(
            fromLand: Boolean = false,
            fromPage: Int = 0,
            messageParamBean: ChatSendMessageParamBean? = null,
            isSupportMultiple: Boolean = false,
            isBackGame: Boolean = false
        ) =
            ContactsFragment().apply {
                // The message param bean is stored only when non-null, so its key is absent
                // otherwise.
                val args = Bundle()
                args.putBoolean("fromLand", fromLand)
                args.putInt("fromPage", fromPage)
                if (messageParamBean != null) {
                    args.putSerializable("ChatSendMessageParamBean", messageParamBean)
                }
                args.putBoolean("isSupportMultiple", isSupportMultiple)
                args.putBoolean("isBackGame", isBackGame)
                arguments = args
            }

        /**
         * unity 选择联系人
         */
        fun newInstance(
            fromLand: Boolean = false,
            fromPage: Int = 0,
            contactSelectType: Int,
            channelTypesList: ArrayList<Int>?,
            filterType: Int?,
            mark: String?,
            isSupportMultiple: Boolean = false,
            isBackGame: Boolean = false
        ) =
            ContactsFragment().apply {
                // Unity selection mode: contactSelectType 1 makes itemClick report the pick to
                // Unity. A null filterType is stored as 0, and channelTypesList and mark may be
                // stored as null.
                val args = Bundle()
                args.putBoolean("fromLand", fromLand)
                args.putInt("fromPage", fromPage)
                args.putInt("contactSelectType", contactSelectType)
                args.putIntegerArrayList("channelTypesList", channelTypesList)
                args.putInt("filterType", filterType ?: 0)
                args.putString("mark", mark)
                args.putBoolean("isSupportMultiple", isSupportMultiple)
                args.putBoolean("isBackGame", isBackGame)
                arguments = args
            }
    }

}
