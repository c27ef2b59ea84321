/*
 * Shows a three-column grid of giftable props for one chat channel and sends the one the user
 * picks. newInstance packs the channel id, channel type and prop id list into the arguments, and
 * initFragment copies them into GoldenEggViewModel before it calls requestGiftList. The view model
 * then drives the screen through two LiveData streams. chatGiftListLiveData fills the adapter, and
 * sendGiftFinishLiveData closes the screen. A tap on an item's send button hands that item's prop
 * id and prop type to sendGift.
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.minetix.platform.base.qmui.util.QMUIDisplayHelper
import com.minetix.platform.base.ui.view.observeIn
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.base.util.MultiClickUtil
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.ui.BR
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.adapter.GoldenEggAdapter
import com.minetix.platform.chat.ui.base.BaseChatFragment
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentGoldenEggBinding
import com.minetix.platform.chat.ui.viewmodel.GoldenEggViewModel
import com.minetix.platform.sdk.ui.widget.GridSpacingItemDecoration

class GoldenEggListFragment :
    BaseChatFragment<ZmChatFragmentGoldenEggBinding, GoldenEggViewModel>() {

    companion object {
        fun newInstance(
            channelId: String?, channelType: Int,
            propIdList: ArrayList<String>?
        ): GoldenEggListFragment {
            val fragment = GoldenEggListFragment()
            val args = Bundle()
            args.putString("channelId", channelId)
            args.putInt("channelType", channelType)
            args.putStringArrayList("propIdList", propIdList)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The adapter is built lazily on first access, and the send-button listener registered later
     * reads items back from it.
     */
    val adapter by lazy { GoldenEggAdapter() }

    override fun initFragment() {
        super.initFragment()
        viewModel.mChannelId = arguments?.getString("channelId")
        // getInt already falls back to 0 when the key is missing, and the elvis covers null
        // arguments, so mChannelType is never null.
        viewModel.mChannelType = arguments?.getInt("channelType", 0)?: 0
        viewModel.propIdList = arguments?.getStringArrayList("propIdList")
        mDataBinding.actionBar.tvTitle.text =
            ChatLanguageManager.getInstance().getLangKey("zmxt_chat_116")
        // The grid, spacing and adapter are attached only when a context is available; without one
        // the list gets no layout manager or adapter.
        context?.let {
            mDataBinding.recyclerView.layoutManager = GridLayoutManager(it, 3)
            // 20 dp is converted to pixels once and used for both spacing arguments of the
            // 3-column decoration.
            val spaceInPx = QMUIDisplayHelper.dpToPx(20)
            mDataBinding.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(3, spaceInPx,
                    spaceInPx
                )
            )
            mDataBinding.recyclerView.adapter = adapter
        }
        viewModel.requestGiftList()
        // A null or empty list shows the no-data view, and the list is still passed to the adapter
        // either way.
        viewModel.chatGiftListLiveData.observeIn(this) { list ->
            if (list.isNullOrEmpty()) {
                mDataBinding.tvNoData.visible()
            }
            adapter.submitList(list)
        }

        // Any emission means a send finished, and the fragment goes back without a result.
        viewModel.sendGiftFinishLiveData.observeIn(this) {
            onBack(null)
        }

        adapter.addOnItemChildClickListener(R.id.btn_send) { _, _, i ->
            if (MultiClickUtil.isMultiClick())
                return@addOnItemChildClickListener
            val item = adapter.getItem(i)
            // If the item or its propConfig is missing, null id and type are passed on to sendGift
            // unchanged.
            val propId = item?.propConfig?.propId
            val integer = item?.propConfig?.propType
            viewModel.sendGift(propId, integer)
        }
    }

    override fun getContentLayoutId() = R.layout.zm_chat_fragment_golden_egg

    override fun getCallbackVariable() = BR.callback

    override fun getBindingVariable() = 0

    override fun getCallback() = this

    override fun getBottomActionBar(): View {
        return mDataBinding.flBottom
    }

    override fun getActionBarBackView(): View {
        return mDataBinding.actionBar.ivBack
    }

    override fun needSafeArea(): Boolean {
        return true
    }
}
