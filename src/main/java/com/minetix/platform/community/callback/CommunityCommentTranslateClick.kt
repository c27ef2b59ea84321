/*
 * Callback for the translate icon on a comment.
 */
package com.minetix.platform.community.callback

import android.widget.ImageView

import com.minetix.platform.community.model.CommunityCommentBean

interface CommunityCommentTranslateClick {
    /**
     * Receives the icon view itself, so the handler can change that icon directly.
     */
    fun onTranslateClick(resendView: ImageView, commentBean: CommunityCommentBean)
}
