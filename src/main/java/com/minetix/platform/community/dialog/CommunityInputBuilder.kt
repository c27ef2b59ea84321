/*
 * Carries the post being commented on and the send callback for the comment input dialog.
 */
package com.minetix.platform.community.dialog

import com.minetix.platform.base.ui.BaseDialogFragment
import com.minetix.platform.community.model.CommunityCommentBean

/**
 * 帖子评论输入框弹窗的参数配置
 */
class CommunityInputBuilder : BaseDialogFragment.Builder() {
    /**
     * 输入评论的帖子信息
     */
    var communityCommentBean: CommunityCommentBean? = null

    /**
     * Called with the dialog, the typed text and optional thumbnail URL and time values.
     */
    var sendClick: ((dialog: CommunityInputDialog, content: String, thumbUrl: String?, time: String?) -> Unit)? = null
}
