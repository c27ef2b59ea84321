/*
 * Holds the inputs of the long-press message menu: the pressed message, the menu and reply emoji
 * codes to show, and the callbacks that receive the dialog and the chosen code.
 */
package com.minetix.platform.chat.ui.dialog

import android.app.Dialog

import com.minetix.platform.base.ui.BaseDialogBuilder
import com.minetix.platform.chat.data.model.message.ChatMessage

class ChatLongClickBuilder : BaseDialogBuilder() {
    // 长按的消息
    var message: ChatMessage? = null

    // 菜单类型
    var menuTypes: MutableList<Int>? = null

    // 回复表情类型
    var replyTypes: MutableList<Int>? = null

    // 消息条目回调
    var itemMenuClick: ((dialog: Dialog, item: Int) -> Unit)? = null

    // 回复条目回调
    var itemReplyClick: ((dialog: Dialog, item: Int) -> Unit)? = null
}
