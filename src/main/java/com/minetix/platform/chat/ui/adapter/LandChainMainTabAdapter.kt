/*
 * Runs the channel tab list in the landscape chat main screen, using a differ-based adapter with
 * ChannelInfoDiffCallback. Each row joins a swipe view to ViewBinderHelper, then hands the item,
 * the view model and four tab drawables to data binding. resetItemIndexForSelect clears the
 * selection in the adapter's items, and the view model and layout take it from there.
 */
package com.minetix.platform.chat.ui.adapter

import android.view.View

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.data.model.ChannelInfoWrapper
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatLandItemChatMainTabBinding
import com.minetix.platform.chat.ui.diff.ChannelInfoDiffCallback
import com.minetix.platform.chat.ui.view.swipe.ViewBinderHelper
import com.minetix.platform.chat.ui.viewmodel.LandChatMainViewModel
import com.minetix.platform.sdk.ui.adpter.BaseInflaterDifferAdapter

/**
 * The viewModel is given to every row's binding, and binderHelper tracks the swipe state of every
 * row.
 */
class LandChainMainTabAdapter(
    val viewModel: LandChatMainViewModel,
    private val binderHelper: ViewBinderHelper
) :
    BaseInflaterDifferAdapter<ChannelInfoWrapper, DataBindingHolder<ZmChatLandItemChatMainTabBinding>>(
        ChannelInfoDiffCallback()
    ) {

    override fun makeViewHolder(view: View): DataBindingHolder<ZmChatLandItemChatMainTabBinding> {
        return DataBindingHolder(view)
    }

    /**
     * Clears the first selected item it finds and rebinds only that row, then stops. Any later
     * selected item is left as it is. An empty list does nothing.
     */
    fun resetItemIndexForSelect() {
        for (i in 0 until items.size) {
            val item = getItem(i)
            if (item?.selected == true) {
                item.selected = false
                notifyItemChanged(i)
                break
            }
        }
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ZmChatLandItemChatMainTabBinding>,
        position: Int,
        item: ChannelInfoWrapper?
    ) {
        // The swipe key is the item's hashCode as a string. A null item gives "0", because
        // null.hashCode() is 0 in Kotlin.
        binderHelper.bind(holder.binding.swipeItem, item.hashCode().toString())
        holder.binding.viewModel = this.viewModel
        holder.binding.item = item
        // The layout picks among the unfold and fold drawables in their selected and default
        // forms.
        holder.binding.selectedDrawableSrc = R.drawable.ui_h_chat_bg_player_unfold_selected
        holder.binding.defaultDrawableSrc = R.drawable.ui_h_chat_bg_player_unfold_default
        holder.binding.defaultSmallDrawableSrc = R.drawable.ui_h_chat_bg_player_fold_default
        holder.binding.selectedSmallDrawableSrc = R.drawable.ui_h_chat_bg_player_fold_selected
        // Applies the bindings at once rather than on the next frame, so a recycled row doesn't
        // show the old item's values.
        holder.binding.executePendingBindings()
    }


    /**
     * Every view type uses this one layout.
     */
    override fun getItemLayoutResId(viewType: Int): Int = R.layout.zm_chat_land_item_chat_main_tab


}
