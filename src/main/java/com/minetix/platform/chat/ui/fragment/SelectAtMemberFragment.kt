/*
 * Shows a searchable list of channel members to pick for an @-mention. fetchIntents copies the
 * arguments written by newInstance into the fragment and its view model. initFragment then builds
 * a ConcatAdapter holding an optional "all" row, one title row and the contact list filled from
 * mContactLiveData. Picking a row in the top or contact adapter passes its userId and showName to
 * listener and then goes back. In landscape mode, going back also closes the LandSecondFragment
 * parent.
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle
import android.view.View

import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.ui.BR
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.adapter.SelectAtMemberAdapter
import com.minetix.platform.chat.ui.adapter.SelectAtMemberTitleAdapter
import com.minetix.platform.chat.ui.base.BaseChatFragment
import com.minetix.platform.chat.ui.callback.SelectAtMemberCallback
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentSelectAtMemberBinding
import com.minetix.platform.chat.ui.viewmodel.SelectAtMemberViewModel
import com.minetix.platform.foudation.data.model.UserInfo

import androidx.recyclerview.widget.ConcatAdapter

/**
 * 聊天室选择@艾特人
 */
class SelectAtMemberFragment :
    BaseChatFragment<ZmChatFragmentSelectAtMemberBinding, SelectAtMemberViewModel>(),
    SelectAtMemberCallback {
    /**
     * Set from the "fromLand" argument; decides the back view, the safe area and how onBack closes
     * the page.
     */
    private var mLand = false
    private val mAdapter: SelectAtMemberAdapter = SelectAtMemberAdapter()
    private val mTopAdapter: SelectAtMemberAdapter = SelectAtMemberAdapter()
    private val mTitleAdapter: SelectAtMemberTitleAdapter = SelectAtMemberTitleAdapter()


    /**
     * Called with the chosen row's userId and showName; both are null if getItem returns no item.
     */
    var listener: ((String?, String?) -> Unit)? = null

    override fun getContentLayoutId(): Int {
        return R.layout.zm_chat_fragment_select_at_member
    }

    override fun initFragment() {
        super.initFragment()
        // Adapters and click listeners are wired before data loading starts, so the first data
        // update lands in attached adapters.
        initView()
        initPageData()
    }

    override fun getCallbackVariable(): Int {
        return BR.callback
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getCallback(): Any? {
        return this
    }

    override fun fetchIntents(arguments: Bundle?) {
        super.fetchIntents(arguments)
        arguments?.let {
            mLand = it.getBoolean("fromLand")
            // These keys must match the ones written in newInstance.
            viewModel.mChannelId = it.getString("channel_id")
            viewModel.mChannelType = it.getInt("channel_type")
        }
    }

    private fun initPageData() {
        viewModel.initContact()
        // Adds the single "all" row to the top adapter only when the channel type allows
        // mentioning everyone; otherwise that adapter stays empty.
        if (ChatConfigImpl.canAtAll(viewModel.mChannelType)) {
            //聊天室支持@全体成员、显示一个艾特全体成员的选项 到顶部
            val alAll = mutableListOf<UserInfo>()
            val info = UserInfo()
            // The listener receives "all" as the userId for this whole-channel mention row.
            info.userId = "all"
            info.userName = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_87")
            info.headPicName = ChatConfigImpl.getAtAllHeadName()
            alAll.add(info)
            mTopAdapter.setOriginValue(alAll)
        }
        viewModel.mContactLiveData.observe(this) {
            // Each contact update resubmits the single-element title list, so the title row
            // appears only once contacts have arrived.
            mTitleAdapter.submitList(listOf("title"))
            mAdapter.setOriginValue(it)
        }
    }

    /**
     * Adapter order sets the display order: the "all" row, then the title, then the contacts.
     */
    private val mConcatAdapter: ConcatAdapter = ConcatAdapter()

    private fun initView() {
        mDataBinding.actionBar.tvTitle.text =
            ChatLanguageManager.getInstance().getLangKey("zmxt_chat_89")
        mDataBinding.recyclerView.adapter = mConcatAdapter
        mConcatAdapter.addAdapter(mTopAdapter)
        mConcatAdapter.addAdapter(mTitleAdapter)
        mConcatAdapter.addAdapter(mAdapter)
        mTopAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            val atMemberBean: UserInfo? = mTopAdapter.getItem(position)
            listener?.invoke(atMemberBean?.userId, atMemberBean?.showName)
            onBack(null)
        })
        mAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            val atMemberBean: UserInfo? = mAdapter.getItem(position)
            listener?.invoke(atMemberBean?.userId, atMemberBean?.showName)
            onBack(null)
        })
        // Search filters only the contact adapter; the "all" row and the title stay visible.
        mDataBinding.icSearch.searchRoot.onQueryTextChangeCallBack = { s ->
            val value = s.trim()
            mAdapter.filter.filter(value)
        }
    }

    override fun getActionBarBackView(): View? {
        // In landscape there is no back view for the base class to wire up.
        if (!mLand) {
            return mDataBinding.actionBar.ivBack
        }
        return null
    }

    override fun needSafeArea(): Boolean {
        return !mLand
    }

    override fun onBack(view: View?) {
        if (mLand) {
            // Pops the parent's child back stack and then dismisses the parent, whose cast expects
            // a LandSecondFragment whenever mLand is true.
            parentFragment?.childFragmentManager?.popBackStack()
            (parentFragment as LandSecondFragment).dismiss()
        } else {
            super.onBack(view)
        }
    }

    companion object {
        /**
         * Stores the arguments that fetchIntents reads back under the same keys.
         */
        fun newInstance(
            fromLand: Boolean,
            channelType: Int,
            channelId: String
        ): SelectAtMemberFragment {
            val selectAtMemberFragment = SelectAtMemberFragment()
            val bundle = Bundle()
            bundle.putBoolean("fromLand", fromLand)
            bundle.putInt("channel_type", channelType)
            bundle.putString("channel_id", channelId)
            selectAtMemberFragment.arguments = bundle
            return selectAtMemberFragment
        }
    }
}
