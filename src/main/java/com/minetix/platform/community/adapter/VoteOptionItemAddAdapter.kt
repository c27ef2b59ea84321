/*
 * Binds the single row that adds a new vote option, giving it the shared dialog view model.
 */
package com.minetix.platform.community.adapter

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.community.R
import com.minetix.platform.community.databinding.ZmCommunityItemVoteOptionAddBinding
import com.minetix.platform.community.viewmodel.CommunitySendDialogViewModel
import com.minetix.platform.sdk.ui.adpter.BaseDataBindingAdapter

class VoteOptionItemAddAdapter(val viewModel: CommunitySendDialogViewModel) :
    BaseDataBindingAdapter<String, ZmCommunityItemVoteOptionAddBinding>(R.layout.zm_community_item_vote_option_add) {
    override fun bind(
        helper: DataBindingHolder<ZmCommunityItemVoteOptionAddBinding>,
        binding: ZmCommunityItemVoteOptionAddBinding, item: String, position: Int
    ) {
        // The String item is not used; the row takes everything it shows and does from the view
        // model.
        binding.viewModel = viewModel
    }
}
