/*
 * Lists the user's group contacts in a vertical list and opens the tapped group. newInstance
 * records the landscape flag, source page, optional send-message parameters and two behavior flags
 * in arguments. initFragment sets the title, wires the list and calls initContact, then feeds each
 * mContactLiveData emission to the adapter. A tap branches on mLand. In landscape it broadcasts a
 * ContactEvent over RxBus, goes back and dismisses a LandContactsFragment parent; otherwise it
 * pushes a GroupChatListFragment for that channel.
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.data.model.ChatSendMessageParamBean
import com.minetix.platform.chat.ui.BR
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.adapter.ContactsAdapter
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentGroupListBinding
import com.minetix.platform.chat.ui.manager.ChatFragmentManager
import com.minetix.platform.chat.ui.rxbus.ContactEvent
import com.minetix.platform.chat.ui.viewmodel.GroupListViewModel
import kotlin.jvm.JvmStatic

class GroupListFragment : BaseContactsFragment<ZmChatFragmentGroupListBinding, GroupListViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(
            fromLand: Boolean,
            fromPage: Int = 0,
            paramBean: ChatSendMessageParamBean? = null,
            isSupportMultiple: Boolean = false,
            isBackGame: Boolean = false
        ): GroupListFragment {
            val fragment = GroupListFragment()
            val args = Bundle()
            args.putBoolean("fromLand", fromLand)
            args.putInt("fromPage", fromPage)
            // The key is left out entirely when no bean is given.
            if (paramBean != null) {
                args.putSerializable("ChatSendMessageParamBean", paramBean)
            }
            args.putBoolean("isSupportMultiple", isSupportMultiple)
            args.putBoolean("isBackGame", isBackGame)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created eagerly with the fragment, so the click listener set in initRecyclerView always has
     * an adapter to read from.
     */
    private val mAdapter = ContactsAdapter()

    override fun initFragment() {
        super.initFragment()
        mDataBinding.actionBar.tvTitle.text =
            ChatLanguageManager.getInstance().getLangKey("zmxt_chat_5")
        initRecyclerView()
        viewModel.initContact()
        // The fragment itself is the lifecycle owner, so updates stop when the fragment stops.
        viewModel.mContactLiveData.observe(this) {
            mAdapter.submitList(it)
        }
    }

    override fun getBottomActionBar(): View {
        return mDataBinding.flBottom
    }

    override fun getActionBarBackView(): View? {
        // Landscape mode returns no back view, leaving closing to the tap handler and the parent
        // dialog.
        if(!mLand) return mDataBinding.actionBar.ivBack
        return null
    }

    private fun initRecyclerView() {
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mDataBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, pos ->
            val data = mAdapter.getItem(pos)
            // A position with no item is ignored.
            data?: return@setOnItemClickListener
            if(mLand){
                val event = ContactEvent(data.channelId, data.channelType)
                // The event carries only the channel id and type, posted under the
                // post_tag_go_main_ta_land tag.
                RxBus.getInstance().post(event, "post_tag_go_main_ta_land")
                onBack(null)
                // After going back, the hosting LandContactsFragment is also dismissed so the
                // landscape contact picker closes as a whole.
                if(parentFragment is LandContactsFragment) {
                    (parentFragment as LandContactsFragment).dismiss()
                }
            }else{
                val fragment =
                    GroupChatListFragment.newInstance(data.channelType, data.channelId)
                ChatFragmentManager.switchFragment(this, fragment)
            }
        }
    }

    override fun getContentLayoutId() = R.layout.zm_chat_fragment_group_list

    override fun getCallbackVariable() = BR.callback

    override fun getBindingVariable() = 0

    override fun getCallback() = this
}
