/*
 * Shows the chat conversation list as one RecyclerView built from a ConcatAdapter, with pinned
 * conversations first, a collapsible sticky header next and the other conversations last.
 * initFragment builds the adapters and only then starts observing the view model's two LiveData
 * lists, so every delivered list reaches an existing adapter. The shared mStickyHeaderBen carries
 * the header's collapsed state between the header's close callback and the pinned-list observer.
 * Taps on a row open a single or group chat, and taps on the confirm-delete area delete the
 * conversation.
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.base.util.MultiClickUtil
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.ui.BR
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.adapter.CloseCallback
import com.minetix.platform.chat.ui.adapter.ConversationAdapter
import com.minetix.platform.chat.ui.adapter.ConversationStickyHeaderAdapter
import com.minetix.platform.chat.ui.base.BaseChatFragment
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentConversationBinding
import com.minetix.platform.chat.ui.manager.ChatFragmentManager
import com.minetix.platform.chat.ui.model.ConversationStickyHeaderBean
import com.minetix.platform.chat.ui.view.swipe.ViewBinderHelper
import com.minetix.platform.chat.ui.viewmodel.ConversationViewModel
import com.minetix.platform.chat.ui.widget.BottomStickyItemDecoration
import com.minetix.platform.foudation.config.SwitchManager

class ConversationFragment :
    BaseChatFragment<ZmChatFragmentConversationBinding, ConversationViewModel>() {

    private var mAdapter: ConversationAdapter? = null
    private var mTopAdapter: ConversationAdapter? = null
    private var mConcatAdapter: ConcatAdapter? = null
    private var mHeaderAdapter: ConversationStickyHeaderAdapter? = null
    private var mBottomStickyItemDecoration: BottomStickyItemDecoration? = null
    /**
     * One helper is shared by both conversation adapters, so the open-only-one rule for swiped
     * rows applies across the pinned and normal lists together.
     */
    private val mBinderHelper = ViewBinderHelper()
    /**
     * This same instance is submitted to the header adapter, so its closed flag is read both by
     * the header and by the pinned-list observer below.
     */
    private var mStickyHeaderBen = ConversationStickyHeaderBean()

    companion object {
        private const val TAG = "ConversationFragment"

        @JvmStatic
        fun newInstance(): ConversationFragment {
            return ConversationFragment().apply {
                // The fragment always gets an empty arguments Bundle, and no values are put in it.
                arguments = Bundle()
            }
        }
    }

    override fun getContentLayoutId(): Int = R.layout.zm_chat_fragment_conversation

    override fun getCallbackVariable(): Int = BR.callback

    override fun getBindingVariable(): Int = BR.viewModel

    /**
     * The fragment itself is bound as the layout's callback variable.
     */
    override fun getCallback(): Any = this

    override fun initFragment() {
        super.initFragment()
        // The views and adapters must exist before initPageData, because the observers reach the
        // adapters through safe calls and would otherwise drop the first list.
        initView()
        initPageData()
    }

    private fun initPageData() {
        viewModel.initConversationData()
        viewModel.getUnTopConversationLiveData().observe(this) {
            viewModel.unTopConversationEmpty.set(it.isNullOrEmpty())
            mAdapter?.setOriginValue(it)
        }

        viewModel.getTopConversationLiveData().observe(this) {
            viewModel.topConversationEmpty.set(it.isNullOrEmpty())
            mTopAdapter?.setOriginValue(it)
            // This check runs after setOriginValue, so while the header is collapsed the empty
            // list is the last one submitted.
            if (mStickyHeaderBen.closed) {
                // The header is collapsed, so keep the pinned rows hidden until it is reopened.
                mTopAdapter?.submitList(ArrayList())
            }
            if (it.isNullOrEmpty()) {
                //列表为空，隐藏sticky header
                mHeaderAdapter?.submitList(ArrayList())
                mBottomStickyItemDecoration?.setStickyFooterPosition(-1, null)
            } else {
                //展示sticky header
                mHeaderAdapter?.submitList(listOf(mStickyHeaderBen))
                // The header follows the pinned rows in the ConcatAdapter, so its position equals
                // the pinned count; with 3 pinned rows it sits at position 3.
                mBottomStickyItemDecoration?.setStickyFooterPosition(it.size, mHeaderAdapter)
            }
        }
        //监听只看本人好友的的变化
        ChatServiceManager.getInstance().channelInfoService.onlyShowFriendLiveData.observe(this) {
            // When the value already matches, selectFriend is skipped, so repeated emissions cause
            // no extra reload.
            if (viewModel.getSelectFriendObserver().get() == it) {
                return@observe
            }
            viewModel.selectFriend(it!!)
        }
    }

    private fun initView() {
        mDataBinding.tvSelectFriend.text =
            ChatLanguageManager.getInstance().getLangKey("zmxt_chat_friend_1")
        // The search bar is shown only when the remote switch is enabled; otherwise it is removed
        // from the layout.
        if (SwitchManager.isEnable("showSessionListSearchBar")) {
            mDataBinding.icSearch.root.visible()
        } else {
            mDataBinding.icSearch.root.gone()
        }
        initRecyclerView()

        // Each query is trimmed and sent to the filters of both lists, so pinned and normal
        // conversations are searched together.
        mDataBinding.icSearch.searchRoot.onQueryTextChangeCallBack = {
            mAdapter?.filter?.filter(it.trim())
            mTopAdapter?.filter?.filter(it.trim())
        }

        // The bottom area is only ever made visible here and never hidden.
        if (backButtonLeftBottom()){
            mDataBinding.flBottom.visible()
        }
        mDataBinding.clShowFriend.setOnClickListener {
            // Rapid repeated taps are ignored, so the friend filter toggles at most once per
            // burst.
            if (MultiClickUtil.isMultiClick()) {
                return@setOnClickListener
            }
            viewModel.selectFriendClick()
        }
    }

    private fun initRecyclerView() {
        //一次只能打开一个item
        mBinderHelper.setOpenOnlyOne(true)
        //adapter
        mConcatAdapter = ConcatAdapter()
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        //item decoration
        mBottomStickyItemDecoration = BottomStickyItemDecoration(context)
        mBottomStickyItemDecoration?.setStickyFooterView(mDataBinding.icStickyHeader.clStickyHeader)
        mDataBinding.recyclerView.addItemDecoration(mBottomStickyItemDecoration!!)
        mDataBinding.recyclerView.adapter = mConcatAdapter
        //item
        mAdapter = ConversationAdapter(
            R.drawable.ui_v_chat_bg_player_defalut,
            mBinderHelper
        )
        mTopAdapter = ConversationAdapter(
            R.drawable.ui_v_chat_bg_player_ontop,
            mBinderHelper
        )
        mTopAdapter?.addOnItemChildClickListener(R.id.cl_content) { _, _, position ->
            itemClick(mTopAdapter?.getItem(position))
        }
        mAdapter?.addOnItemChildClickListener(R.id.cl_content) { _, _, position ->
            itemClick(mAdapter?.getItem(position))
        }
        mTopAdapter?.addOnItemChildClickListener(R.id.fl_conversation_confirm_delete) { _, _, position ->
            itemDeleteClick(mTopAdapter?.getItem(position))
        }
        mAdapter?.addOnItemChildClickListener(R.id.fl_conversation_confirm_delete) { _, _, position ->
            itemDeleteClick(mAdapter?.getItem(position))
        }
        // Collapsing hides the pinned rows by submitting an empty list, and expanding resubmits
        // the current LiveData value, so the view model's data is left unchanged.
        mHeaderAdapter = ConversationStickyHeaderAdapter(object : CloseCallback {
            override fun close(closed: Boolean) {
                mStickyHeaderBen.closed = closed
                if (closed) {
                    mTopAdapter?.submitList(ArrayList())
                } else {
                    mTopAdapter?.submitList(viewModel.getTopConversationLiveData().value)
                }
            }
        })

        // The order of these three calls sets the display order: pinned rows, then the header,
        // then the normal rows.
        mConcatAdapter?.addAdapter(mTopAdapter!!)
        mConcatAdapter?.addAdapter(mHeaderAdapter!!)
        mConcatAdapter?.addAdapter(mAdapter!!)

        //scroll
        mDataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any change in scroll state closes every swiped-open row, so no delete button
                // stays exposed while the list moves.
                mBinderHelper.closeAll()
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    //删除
    private fun itemDeleteClick(channelInfo: ChannelInfo?) {
        // A null item is ignored, as can happen when getItem finds nothing at the clicked
        // position.
        if (channelInfo == null) {
            return
        }
        BLog.i(
            TAG,
            "delete conversation : channelId = ${channelInfo.channelId} ,channelType = ${channelInfo.channelType}"
        )
        viewModel.deleteConversation(channelInfo)
    }

    private fun itemClick(channelInfo: ChannelInfo?) {
        if (channelInfo == null) {
            return
        }
        // Type 1 opens a single chat and type 2 a group chat, and any other type does nothing; the
        // new fragment is switched in from the chat main fragment.
        if (channelInfo.channelType == 1) {
            val chatFragment =
                SingleChatListFragment.newInstance(channelInfo.channelType, channelInfo.channelId)
            // 使用 ChatFragmentManager 进行管理
            ChatFragmentManager.switchFragment(ChatFragmentManager.getChatMainFragment(), chatFragment)
        } else if (channelInfo.channelType == 2) {
            val chatFragment =
                GroupChatListFragment.newInstance(channelInfo.channelType, channelInfo.channelId)
            ChatFragmentManager.switchFragment(ChatFragmentManager.getChatMainFragment(), chatFragment)
        }
    }
}
