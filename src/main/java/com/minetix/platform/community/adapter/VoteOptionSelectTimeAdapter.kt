/*
 * Lists the vote duration choices, setting each row's text from its dialogId key and highlighting
 * the row equal to the view model's selected choice.
 */
package com.minetix.platform.community.adapter

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.community.R
import com.minetix.platform.community.databinding.ZmCommunityVoteSelectTimeItemBinding
import com.minetix.platform.community.model.CommunityVoteTimeBean
import com.minetix.platform.community.viewmodel.CommunitySendDialogViewModel
import com.minetix.platform.sdk.ui.adpter.BaseDataBindingAdapter

class VoteOptionSelectTimeAdapter(var viewModel: CommunitySendDialogViewModel) :
    BaseDataBindingAdapter<CommunityVoteTimeBean, ZmCommunityVoteSelectTimeItemBinding>(R.layout.zm_community_vote_select_time_item) {
    override fun bind(
        helper: DataBindingHolder<ZmCommunityVoteSelectTimeItemBinding>,
        binding: ZmCommunityVoteSelectTimeItemBinding, item: CommunityVoteTimeBean, position: Int
    ) {
        binding.tvTime.setTextForKey(item.dialogId)
        // The check runs only at bind time, so after the selection changes the rows need to be
        // bound again before the highlight moves.
        if(viewModel.selCommunityVoteTimeBean==item){
            binding.flContent.setBackgroundColor(context.resources.getColor(
                com.minetix.platform.sdk.ui.R.color.zm_chat_color_2b3d49))
        }else{
            binding.flContent.setBackgroundColor(context.resources.getColor(
                com.minetix.platform.sdk.ui.R.color.zm_color_575757))
        }
    }
}
