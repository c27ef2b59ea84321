/*
 * Backs a comment list with three row looks: the signed-in user's own comments, comments by
 * others, and comments whose author's contact record is marked destroyed. The view type is worked
 * out for each row from the comment's userId, and that type chooses the layout. The diff callback
 * matches rows by commentId and rebinds when the text, translation, reply, extra string, status or
 * the loaded-user flag changes.
 */
package com.minetix.platform.community.adapter

import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.community.BR
import com.minetix.platform.community.R
import com.minetix.platform.community.callback.CommunityCommentItemListener
import com.minetix.platform.community.model.CommunityCommentBean
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.sdk.ui.adpter.BaseInflaterDifferAdapter

class CommunityCommentAdapter(
    var callback: CommunityCommentItemListener?
) : BaseInflaterDifferAdapter<CommunityCommentBean, DataBindingHolder<ViewDataBinding>>(
    object : DiffUtil.ItemCallback<CommunityCommentBean>() {
        override fun areItemsTheSame(oldItem: CommunityCommentBean, newItem: CommunityCommentBean): Boolean {
            return oldItem.commentId == newItem.commentId
        }

        override fun areContentsTheSame(
            oldItem: CommunityCommentBean,
            newItem: CommunityCommentBean
        ): Boolean {
            // hasLoadUnExistUser is compared so that a row is redrawn once a user that was missing
            // before has been loaded.
            return (oldItem.content == newItem.content
                    && oldItem.translateResult == newItem.translateResult
                    && oldItem.replyContent == newItem.replyContent
                    && oldItem.extStr == newItem.extStr
                    && oldItem.status == newItem.status
                    && oldItem.hasLoadUnExistUser == newItem.hasLoadUnExistUser
                    )
        }
    }
) {

    companion object {
        const val ITEM_COMMENT_SELF = 0
        const val ITEM_COMMENT_OTHER = 1
        const val ITEM_USER_DESTROY = 2
    }

    // Read once when the adapter is built; if the signed-in account changes later, rows are still
    // sorted as own or other against this earlier id.
    val userId = AccountHelper.getInstance().userId

    override fun onBindViewHolder(
        holder: DataBindingHolder<ViewDataBinding>,
        position: Int,
        item: CommunityCommentBean?
    ) {
        item?.let {
            holder.binding.setVariable(BR.msg, it)
        }
        // With a null listener BR.callback is not set, so the binding keeps any callback it
        // already had, or none.
        callback?.let {
            holder.binding.setVariable(BR.callback, it)
        }
    }

    override fun getItemViewType(position: Int, list: List<CommunityCommentBean>): Int {
        list[position].let {
            // TextUtils.equals treats two nulls as equal, so a comment with a null userId counts
            // as the user's own comment when the stored id is null too.
            if (TextUtils.equals(it.userId, userId)) {
                return ITEM_COMMENT_SELF
            } else {
                // A contact that cannot be found (null) falls through to ITEM_COMMENT_OTHER; only
                // a found contact reporting userDestroyed() gets the destroyed layout.
                val user = CommonServiceManager.getInstance().contactService.getContactById(it.userId)
                if (user != null && user.userDestroyed()) {
                    return ITEM_USER_DESTROY
                }
                return ITEM_COMMENT_OTHER
            }
        }
    }

    override fun getItemLayoutResId(viewType: Int): Int {
        return when (viewType) {
            ITEM_COMMENT_SELF -> R.layout.zm_community_item_reply_text_to
            ITEM_COMMENT_OTHER -> R.layout.zm_community_item_reply_text_from
            else -> R.layout.zm_community_item_reply_destroy
        }
    }

    override fun makeViewHolder(view: View): DataBindingHolder<ViewDataBinding> {
        return DataBindingHolder(view)
    }
}
