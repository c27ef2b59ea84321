/*
 * Shows a full-screen dialog, pinned to the bottom, that collects comment or reply text and hands
 * it to a callback supplied by the caller, together with ids taken from the comment being replied
 * to. The builder passed in both configures the window and supplies the reply target and the send
 * callback. initView wires the send button, the backdrop tap and the quote-close button.
 * onActivityCreated then builds a panel switcher that tracks keyboard visibility and routes emoji
 * panel input into the text field. The keyboard flag set by that switcher decides whether a
 * backdrop tap hides the keyboard or closes the dialog, and back presses go to the switcher before
 * the dialog dismisses.
 */
package com.minetix.platform.community.dialog

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.minetix.android.panel.PanelSwitchHelper
import com.minetix.android.panel.interfaces.listener.OnKeyboardStateListener
import com.minetix.android.panel.interfaces.listener.OnPanelChangeListener
import com.minetix.android.panel.view.panel.IPanelView
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.qmui.util.QMUIKeyboardHelper
import com.minetix.platform.base.util.L
import com.minetix.platform.community.R
import com.minetix.platform.community.databinding.ZmCommunityDialogInputLayoutBinding
import com.minetix.platform.community.model.CommunityCommentBean
import com.minetix.platform.community.viewmodel.CommunityInputDialogViewModel
import com.minetix.platform.foudation.base.BaseSkinDialogFragment
import com.minetix.platform.sdk.ui.emoji.EmojiPanel

/**
 * 发送消息
 */
open class CommunityInputDialog(private val inputBuilder: CommunityInputBuilder) : BaseSkinDialogFragment<ZmCommunityDialogInputLayoutBinding, CommunityInputDialogViewModel>(inputBuilder.apply {
    isCanceledOnTouchOutside = true
    setCancelable(true)
    /**
     * The window is forced to match parent again in onStart, so a size change has to be made in
     * both places.
     */
    height = ViewGroup.LayoutParams.MATCH_PARENT
    width = ViewGroup.LayoutParams.MATCH_PARENT
    setGravity(Gravity.BOTTOM)
}), DialogInterface.OnKeyListener {

    // Stays null until onActivityCreated calls initHelper, so onKey checks for null and a back
    // press before then simply dismisses.
    protected var helper: PanelSwitchHelper? = null

    // Written only by the panel switcher's keyboard listener and read by the backdrop tap handler.
    private var keyboardVisible = false
    // Copied from the builder in initView and set to null by the quote-close button, after which a
    // send passes null for both ids.
    private var communityCommentBean: CommunityCommentBean? = null

    override fun getLayoutID(): Int {
        return R.layout.zm_community_dialog_input_layout
    }

    override fun initBeforeContentView() {
    }

    override fun getCallback(): Any? = null
    override fun getCallbackVariable(): Int = 0
    override fun getBindingVariable(): Int = 0

    companion object {
        const val TAG = "CommunityInputDialog"
        @JvmStatic
        fun newInstance(
            newInflater: LayoutInflater?, inputBuilder: CommunityInputBuilder
        ): CommunityInputDialog {
            // The inflater argument is not used, and the instance is built from the builder alone.
            return CommunityInputDialog(inputBuilder)
        }
    }

    override fun initView() {
        super.initView()
        communityCommentBean = inputBuilder.communityCommentBean
        //输入框回复文本
        mDataBinding.replyContent = communityCommentBean?.getReplyShowContent()
        //设置输入框文本最大输入字符
        mDataBinding.communityViewInput.inputEditText.setMaxLength(200)

        //发送文本消息
        mDataBinding.communityViewInput.chatInputIvSend.setOnClickListener {
            // The keyboard is hidden and dismiss requested before the callback runs. The parent id
            // prefers topId and falls back to commentId: with topId null and commentId 42 it sends
            // 42 and 42, and with topId 7 and commentId 42 it sends 7 and 42. With no quote, both
            // ids are null.
            QMUIKeyboardHelper.hideKeyboard(mDataBinding.communityViewInput.inputEditText)
            //关闭对话框
            dismiss()
            //发送消息-外部回调接口
            inputBuilder.sendClick?.invoke(
                this,
                mDataBinding.communityViewInput.inputEditText.text.toString(),
                communityCommentBean?.topId ?: communityCommentBean?.commentId,
                communityCommentBean?.commentId
            )
        }
        // When the keyboard is open, a first tap only hides it and a second tap dismisses.
        mDataBinding.temp.setOnClickListener {
            if (keyboardVisible) {
                QMUIKeyboardHelper.hideKeyboard(mDataBinding.communityViewInput.inputEditText)
            } else {
                dismiss()
            }
        }
        //关闭回复
        mDataBinding.communityViewInput.vCloseQuote.setOnClickListener {
            // Clearing the bean as well as the shown text makes the next send carry no reply ids.
            mDataBinding.replyContent = ""
            communityCommentBean = null
        }
    }

    override fun onStart() {
        super.onStart()
        // Re-applied on every start: registers this fragment as key listener so back presses reach
        // onKey.
        dialog?.apply {
            setOnKeyListener(this@CommunityInputDialog)
            dialog?.window?.let {
                // The transparent background is set only while the fragment has a context; the
                // layout and input mode below apply regardless.
                this@CommunityInputDialog.context?.apply {
                    it.setBackgroundDrawable(
                        ColorDrawable(
                            ContextCompat.getColor(
                                this, com.minetix.platform.sdk.ui.R.color.zm_chat_bg_trans
                            )
                        )
                    )
                }
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
                // With adjust-nothing, the window is neither resized nor panned when the soft
                // keyboard opens.
                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initHelper()
    }

    private fun initHelper() {
        // The null guard builds the switcher and wires the emoji panel once; later calls leave
        // both as they are.
        if (helper == null) {
            helper = PanelSwitchHelper.Builder(this)
                .addKeyboardStateListener(object : OnKeyboardStateListener {
                    override fun onKeyboardChange(visible: Boolean, height: Int) {
                        L.d(TAG, "系统键盘是否可见 : $visible 高度为：$height")
                        // This flag is the only state the switcher shares with the rest of the
                        // dialog.
                        keyboardVisible = visible
                    }
                })
                .addEditTextFocusChangeListener {
                    onFocusChange { _, hasFocus ->
                        L.d(TAG, "输入框是否获得焦点 : $hasFocus")
                    }
                }
                .addPanelChangeListener(object : OnPanelChangeListener {
                    override fun onKeyboard() {
                        L.d(TAG, "唤起系统输入法")
                    }

                    override fun onNone() {
                        L.d(TAG, "隐藏所有面板")
                    }

                    override fun onPanel(panel: IPanelView?) {
                        L.d(TAG, "唤起面板:${panel}")
                    }

                    override fun onPanelSizeChange(
                        panel: IPanelView?,
                        portrait: Boolean,
                        oldWidth: Int,
                        oldHeight: Int,
                        width: Int,
                        height: Int,
                    ) {
                        L.d(TAG, "onPanelSizeChange...")
                    }
                })
                .logTrack(false) // 输出日志
                .build(true)
            // Emoji wiring runs only alongside helper creation, so it also happens once.
            initPanelEmoji()
        }
    }

    private fun initPanelEmoji() {
        val root = mDataBinding.panelEmotion.getPanelLayoutView()
        // When the panel has no layout view, the emoji panel gets no listeners and emoji taps do
        // nothing.
        if (null != root) {
            // The non-null assertion throws if the panel layout lacks the emoji_panel_root view.
            val emojiPanel = root.findViewById<EmojiPanel>(com.minetix.platform.sdk.ui.R.id.emoji_panel_root)!!
            emojiPanel.setOnEmojiDeleteListener {
                // Deletion is sent as a key event, so the EditText removes text as it would for a
                // keyboard delete key.
                backspace(mDataBinding.communityViewInput.inputEditText)
            }
            emojiPanel.setOnEmojiClickListener { _, emoji ->
                if (null == emoji) return@setOnEmojiClickListener
                // Emojis without supportInput are ignored.
                if (emoji.supportInput) {
                    mDataBinding.communityViewInput.inputEditText.addEmoji(emoji)
                }
            }
        }
    }

    /**
     * 模拟键盘删除按钮事件
     *
     * @param editText EditText
     */
    open fun backspace(editText: EditText) {
        try {
            // Only an ACTION_DOWN is dispatched, with zero times, repeat count and meta state. Any
            // exception is logged and swallowed.
            editText.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD or KeyEvent.FLAG_KEEP_TOUCH_MODE))
        } catch (e: Exception) { // 异常处理
            BLog.printErrStackTrace(TAG, e, "backspace error : ")
        }
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-up of back is consumed; back key-down and every other key return false and
        // pass on.
        if (event.action == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) { // 拦截返回事件
                var hook = false
                if (null != helper) {
                    // When the switcher reports it handled the back press, the dialog stays open;
                    // otherwise it dismisses.
                    hook = helper?.hookSystemBackByPanelSwitcher() ?: false
                }
                if (!hook) {
                    dismiss()
                }
                // Returns true in both cases, so the dialog's default back handling does not also
                // run.
                return true
            }
        }
        return false
    }

}
