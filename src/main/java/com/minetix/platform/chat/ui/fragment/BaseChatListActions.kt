package com.minetix.platform.chat.ui.fragment

import android.app.Dialog
import android.net.Uri
import android.view.View
import com.minetix.android.panel.interfaces.listener.OnPanelChangeListener
import com.minetix.android.panel.view.panel.IPanelView
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.MessageRecord
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.model.GoldenEggGetBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Actions of BaseChatListFragment's dialogs, panels and jumps.

/** Send button of the picture dialog: uploads the picked picture into the list's channel. */
internal fun chosePictureSendClick(fragment: BaseChatListFragment<*, *>): (Dialog, Uri) -> Unit = { dialog, uri ->
    dialog.dismiss()
    fragment.viewModel.requestSendPicMessage(uri, fragment.viewModel.mChannelId, fragment.viewModel.mChannelType)
}

/** Deletes a message that failed to send. */
internal fun deleteFailMessageAction(chatMessage: ChatMessage): suspend CoroutineScope.() -> Unit = {
    ChatServiceManager.getInstance().messageService.deleteMessage(chatMessage)
}

/** A member picked for an @ typed in the input (portrait page). */
internal fun atInputSelected(fragment: BaseChatListFragment<*, *>, atIndex: Int): (String?, String?) -> Unit = { userId, name ->
    fragment.addAtContent(name, userId, atIndex)
}

/** A member picked for an @ typed in the input (landscape dialog). */
internal fun atInputLandSelected(fragment: BaseChatListFragment<*, *>, atIndex: Int): (String?, String?) -> Unit = { userId, name ->
    fragment.addAtContent(name, userId, atIndex)
}

/** The golden-egg claim dialog's "records" link. */
internal fun goldenEggListClick(fragment: BaseChatListFragment<*, *>): (GoldenEggGetBean?) -> Unit = { bean ->
    bean?.let { fragment.jumpReceiveList(it) }
}

private fun BaseChatListFragment<*, *>.positionOf(msgId: Long): Int =
    mAdapter.items.indexOfFirst { it.msgId == msgId }

/**
 * Position of a message in the list, or -1 after moving the channel window to start at seqId
 * (the list then reloads and the insert handler jumps to the top).
 */
private suspend fun BaseChatListFragment<*, *>.findOrLoad(msgId: Long, seqId: Long, mark: () -> Unit): Int {
    val pos = positionOf(msgId)
    if (pos >= 0) return pos
    val id = viewModel.mChannelId ?: return -1
    val service = ChatServiceManager.getInstance().messageService
    if (withContext(Dispatchers.IO) { service.updateTargetSeq(id, viewModel.mChannelType, seqId) }) {
        mark()
        withContext(Dispatchers.IO) { service.getChannelMessages(id, viewModel.mChannelType, null) }
    }
    return -1
}

internal suspend fun BaseChatListFragment<*, *>.findAtMessagePosition(msgId: Long, seqId: Long): Int =
    findOrLoad(msgId, seqId) {
        mClickAtMsgId = msgId
        mScrollToAtUnreadTop = true
    }

internal suspend fun BaseChatListFragment<*, *>.findUnreadMessagePosition(msgId: Long, seqId: Long): Int =
    findOrLoad(msgId, seqId) {
        mClickUnreadMsgId = msgId
        mScrollToUnreadTop = true
    }

internal fun BaseChatListFragment<*, *>.findLocateMessagePosition(msgId: Long): Int = positionOf(msgId)

/** Jumps to the message the game asked to locate, loading its page first when needed. */
internal fun locateRecordMessage(fragment: BaseChatListFragment<*, *>, record: MessageRecord): suspend CoroutineScope.() -> Unit = {
    val pos = fragment.findOrLoad(record.msgId, record.seqId) {
        fragment.mLocateMsgId = record.msgId
        fragment.mScrollToLocateTop = true
    }
    if (pos >= 0) fragment.scrollToPosition(pos)
}

/** Focus on the input opens the keyboard state: follow the newest message. */
internal fun panelFocusChange(fragment: BaseChatListFragment<*, *>): (View?, Boolean) -> Unit = { _, hasFocus ->
    if (hasFocus) fragment.viewModel.mAutoScrollBottom = true
}

/** The "+" button builds its action grid before its panel opens. */
internal fun panelClickBefore(fragment: BaseChatListFragment<*, *>): (View?) -> Unit = { view ->
    if (view?.id == R.id.chat_input_iv_add_more) fragment.initPanelMore()
}

internal fun panelChangeListener(): OnPanelChangeListener = object : OnPanelChangeListener {
    override fun onKeyboard() {}
    override fun onNone() {}
    override fun onPanel(panel: IPanelView?) {}
    override fun onPanelSizeChange(panel: IPanelView?, portrait: Boolean, oldWidth: Int, oldHeight: Int, width: Int, height: Int) {}
}
