/*
 * Click contract for a single comment row: tap, long press, reply-message tap, and the inherited
 * translate tap.
 */
package com.minetix.platform.community.callback

import android.view.View

import com.minetix.platform.community.model.CommunityCommentBean

/**
 * Every handler receives the clicked view together with its comment, so one listener can serve all
 * rows.
 */
interface CommunityCommentItemListener : CommunityCommentTranslateClick {

    fun onClick(view: View, commentBean: CommunityCommentBean)

    fun onLongClick(view: View, commentBean: CommunityCommentBean)

    fun onReplyMessageClick(view: View, commentBean: CommunityCommentBean)
}
