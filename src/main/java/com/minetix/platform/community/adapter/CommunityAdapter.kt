/*
 * Backs the community post list: each post's postType picks a view type, the view type picks a
 * layout, and binding then branches on the generated binding class of that layout. The diff
 * callback keys rows by postId and rebinds only when one of the compared display fields changes.
 * Bound rows share the two ObservableBoolean flags and the callback passed in, and gather rows
 * also pull leader, relocation and response figures from the profile service by an event key. Vote
 * rows pause their duration countdown when recycled.
 */
package com.minetix.platform.community.adapter

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.community.BR
import com.minetix.platform.community.R
import com.minetix.platform.community.callback.CommunityItemCallback
import com.minetix.platform.community.databinding.ZmCommunityListItemBinding
import com.minetix.platform.community.databinding.ZmCommunityListItemGatherBinding
import com.minetix.platform.community.databinding.ZmCommunityListItemVoteBinding
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean
import com.minetix.platform.foudation.utils.CommonGameEventUtils
import com.minetix.platform.sdk.ui.adpter.BaseInflaterDifferAdapter

/**
 * Because canSendPost and canSendVote are observable, setting either one updates every row already
 * bound to it without a new diff or rebind.
 */
class CommunityAdapter(
    var callback: CommunityItemCallback,
    var canSendPost: ObservableBoolean,
    var canSendVote: ObservableBoolean,
) : BaseInflaterDifferAdapter<CommunityPostBean, DataBindingHolder<ViewDataBinding>>(
    object : DiffUtil.ItemCallback<CommunityPostBean>() {
        override fun areItemsTheSame(
            oldItem: CommunityPostBean,
            newItem: CommunityPostBean
        ): Boolean {
            // Rows are matched by postId alone, so a post whose id stays the same keeps its row,
            // and any field changes go to areContentsTheSame.
            return oldItem.postId == newItem.postId
        }

        override fun areContentsTheSame(
            oldItem: CommunityPostBean,
            newItem: CommunityPostBean
        ): Boolean {
            // A change only in a field not compared here leaves the row showing stale data until
            // it is bound again for some other reason.
            return (oldItem.opposeStatus == newItem.opposeStatus
                    && oldItem.upvoteStatus == newItem.upvoteStatus
                    && oldItem.commentCount == newItem.commentCount
                    && oldItem.opposeCount == newItem.opposeCount
                    && oldItem.upvoteCount == newItem.upvoteCount
                    && oldItem.urgentStatus == newItem.urgentStatus
                    && oldItem.canShowUrgentIcon == newItem.canShowUrgentIcon
                    && oldItem.content == newItem.content
                    && oldItem.title == newItem.title
                    && oldItem.originalLanguage == newItem.originalLanguage
                    && oldItem.translateResult == newItem.translateResult
                    && oldItem.extStr == newItem.extStr
                    && oldItem.status == newItem.status
                    && oldItem.showType == newItem.showType
                    && oldItem.postType == newItem.postType
                    && oldItem.gameEventId == newItem.gameEventId
                    && oldItem.gameEventType == newItem.gameEventType
                    && oldItem.sdkTypeParam == newItem.sdkTypeParam
                    && oldItem.voteString == newItem.voteString
                    )
        }
    }
) {

    // View-type codes returned by getItemViewType and turned into layouts by getItemLayoutResId;
    // they are separate from the server's postType numbers (postType 2 maps to code 3).
    companion object {
        const val ITEM_COMMUNITY_POST = 0

        //招集item
        const val ITEM_COMMUNITY_GATHER = 1

        //不支持的类型
        const val ITEM_COMMUNITY_UN_SUPPORT = 2

        //vote类型
        const val ITEM_COMMUNITY_VOTE = 3
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ViewDataBinding>,
        position: Int,
        item: CommunityPostBean?
    ) {
        // A null item skips setting BR.item, so a recycled holder keeps whatever item it showed
        // before; the callback below is always set.
        item?.let { holder.binding.setVariable(BR.item, it) }
        holder.binding.setVariable(BR.callback, callback)
        when (val binding = holder.binding) {
            is ZmCommunityListItemBinding -> {
                binding.canSendPost = canSendPost
            }

            is ZmCommunityListItemGatherBinding -> {
                val gatherBinding = binding
                gatherBinding.canSendPost = canSendPost

                // Without an item the type falls back to -1 and the id to null, and the key built
                // from them still drives all three profile lookups below.
                val gameEventType = item?.gameEventType ?: -1

                //拼接key
                val gameEvent = CommonGameEventUtils.getGameEventString(
                    gameEventType,
                    item?.gameEventId
                )

                // These values are read once at bind time; a later change in the profile service
                // shows only after the row is bound again.
                gatherBinding.isLeader =
                    CommonServiceManager.getInstance().profileService.isAllianceLeader
                gatherBinding.relocated =
                    CommonServiceManager.getInstance().profileService.getUserGatherRelocated(
                        AccountHelper.getInstance().userId,
                        gameEvent
                    )
                gatherBinding.responseCount =
                    CommonServiceManager.getInstance().profileService.getGatherResponseCount(
                        gameEvent
                    )
                gatherBinding.totalMember =
                    CommonServiceManager.getInstance().profileService.getGatherTotalCount(
                        gameEvent
                    )
            }

            is ZmCommunityListItemVoteBinding -> {
                binding.canSendVote = canSendVote
            }
        }

        // Applies the variables set above right away, so a recycled view is not laid out with the
        // previous post's values.
        holder.binding.executePendingBindings()
    }

    override fun getItemViewType(position: Int, list: List<CommunityPostBean>): Int {
        // For example, postType 1004 gives ITEM_COMMUNITY_GATHER, and an unknown value such as 7
        // gives ITEM_COMMUNITY_UN_SUPPORT and its fallback layout.
        return when (list[position].postType) {
            //普通社区帖子
            1 -> ITEM_COMMUNITY_POST
            //招集帖子
            1004 -> ITEM_COMMUNITY_GATHER
            //投票帖子
            2 -> ITEM_COMMUNITY_VOTE
            else -> ITEM_COMMUNITY_UN_SUPPORT
        }
    }

    override fun getItemLayoutResId(viewType: Int): Int {
        // The else branch covers ITEM_COMMUNITY_UN_SUPPORT and any other code, so every view type
        // gets a layout.
        return when (viewType) {
            ITEM_COMMUNITY_GATHER -> R.layout.zm_community_list_item_gather
            ITEM_COMMUNITY_POST -> R.layout.zm_community_list_item
            ITEM_COMMUNITY_VOTE-> R.layout.zm_community_list_item_vote
            else -> R.layout.zm_community_list_item_un_support
        }
    }

    override fun makeViewHolder(view: View): DataBindingHolder<ViewDataBinding> {
        return DataBindingHolder(view)
    }

    // Only vote rows have a duration countdown to pause; rows of other types go through the base
    // recycling alone.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is DataBindingHolder<*>) {
            val binding = holder.binding
            if (binding is ZmCommunityListItemVoteBinding) {
                binding.icContent.tvVoteDuration.pauseCountTime()
            }
        }
    }

}
