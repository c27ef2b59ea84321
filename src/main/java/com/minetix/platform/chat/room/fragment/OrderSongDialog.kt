/*
 * Bottom sheet whose initView puts two pages into a ViewPager2 and links them to a TabLayout;
 * showSongDialog sizes it from the screen height and shows it.
 */
package com.minetix.platform.chat.room.fragment

import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.base.qmui.util.QMUIDisplayHelper
import com.minetix.platform.base.ui.BaseDialogFragment
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.base.BaseChatDialogFragment
import com.minetix.platform.chat.ui.base.BaseChatViewModel
import com.minetix.platform.chat.ui.databinding.ZmChatDialogOrderSongBinding

/** Bottom sheet of a voice room with two pages: the song list to order from and the ordered songs. */
class OrderSongDialog(builder: BaseDialogFragment.Builder = BaseDialogFragment.Builder()) :
    BaseChatDialogFragment<ZmChatDialogOrderSongBinding, BaseChatViewModel>(builder) {

    override fun getLayoutID(): Int = R.layout.zm_chat_dialog_order_song
    override fun getBindingVariable(): Int = 0
    override fun getCallbackVariable(): Int = 0
    override fun getCallback(): Any? = null
    override fun initBeforeContentView() {}

    override fun initView() {
        super.initView()
        // The adapter is built on this fragment, so the pages live as its child fragments;
        // position 0 gives the song list and every other position the ordered list.
        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) SongOrderListFragment() else SongOrderedListFragment()
        }
        // Attached only after the adapter is set, since TabLayoutMediator needs the ViewPager2 to
        // have one when attach runs.
        TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager) { tab, position ->
            tab.text = if (position == 0) "Songs" else "Ordered"
        }.attach()
    }

    companion object {
        /** Shows the sheet at [heightPercent] of the screen height. */
        @JvmStatic
        fun showSongDialog(manager: FragmentManager, heightPercent: Int) {
            OrderSongDialog(BaseDialogFragment.Builder().apply {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // Multiplied before dividing so integer math keeps the percentage: a 2000 px
                // screen at 60 gives 120000 / 100 = 1200 px, while 60 / 100 first would give 0.
                height = QMUIDisplayHelper.getScreenHeight(Utils.getApp()) * heightPercent / 100
            }).showDialog(manager)
        }
    }
}
