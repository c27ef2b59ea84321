/*
 * Binds each voter's UserInfo to a vote member row, using the communityType given at construction
 * to decide how the name is shown.
 */
package com.minetix.platform.community.adapter

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.community.R
import com.minetix.platform.community.databinding.ZmCommunityItemVoteMemberBinding
import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.sdk.ui.adpter.BaseDataBindingAdapter

class VoteMemberAdapter(val communityType: Int) :
    BaseDataBindingAdapter<UserInfo, ZmCommunityItemVoteMemberBinding>(R.layout.zm_community_item_vote_member) {
    override fun bind(
        helper: DataBindingHolder<ZmCommunityItemVoteMemberBinding>,
        binding: ZmCommunityItemVoteMemberBinding, item: UserInfo, position: Int
    ) {
        // The name text is set directly from the item and communityType, while the rest of the row
        // comes from the bound item.
        binding.tvName.setVoteMemberShowName(item, communityType)
        binding.setItem(item)
    }
}
