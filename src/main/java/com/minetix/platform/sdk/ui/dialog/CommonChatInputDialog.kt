/*
 * Shows a full-screen, bottom-gravity chat input dialog whose send button hides the keyboard,
 * dismisses the dialog and hands the typed text to the builder's sendClick. A PanelSwitchHelper is
 * built on each resume and recycled on each pause while mReleasePanel is true. Its keyboard
 * listener keeps keyboardVisible current, and a tap on the temp view reads that flag to decide
 * between hiding the keyboard and closing. The emoji panel is wired to the same edit text for
 * inserting emojis and for backspace.
 */
package com.minetix.platform.sdk.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.minetix.android.panel.PanelSwitchHelper
import com.minetix.android.panel.interfaces.listener.OnKeyboardStateListener
import com.minetix.android.panel.interfaces.listener.OnPanelChangeListener
import com.minetix.android.panel.view.panel.IPanelView
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.qmui.util.QMUIKeyboardHelper
import com.minetix.platform.foudation.base.BaseSkinDialogFragment
import com.minetix.platform.foudation.data.repository.BaseCommonViewModel
import com.minetix.platform.foudation.emoji.EmojiManager
import com.minetix.platform.sdk.ui.R
import com.minetix.platform.sdk.ui.databinding.ZmCommonDialogChatInputLayoutBinding
import com.minetix.platform.sdk.ui.emoji.EmojiPanel

class CommonChatInputDialog(private val inputBuilder: CommonChatInputBuilder) :
    BaseSkinDialogFragment<ZmCommonDialogChatInputLayoutBinding, BaseCommonViewModel>(inputBuilder.apply {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        setHeight(-1)
        setWidth(-1)
        setGravity(Gravity.BOTTOM)
    }) {
    override fun getLayoutID(): Int =
        R.layout.zm_common_dialog_chat_input_layout
    override fun getBindingVariable(): Int =
        0
    override fun getCallbackVariable(): Int =
        0
    override fun getCallback(): Any? =
        null

    override fun initBeforeContentView() {
    }

    override fun initView() {
        super.initView()
        mDataBinding.icInput.chatInputEditText.setMaxLength(200)
        // The text is read only after dismiss() is called, and may be empty; the callback receives
        // whatever the edit text holds at that moment.
        mDataBinding.icInput.chatInputIvSend.setOnClickListener {
            QMUIKeyboardHelper.hideKeyboard(mDataBinding.icInput.chatInputEditText)
            dismiss()
            inputBuilder.sendClick?.invoke(mDataBinding.icInput.chatInputEditText.text.toString())
        }
        // A tap here first hides a visible keyboard and only a later tap closes the dialog; while
        // no panel helper exists, keyboardVisible stays false and the first tap closes it.
        mDataBinding.temp.setOnClickListener {
            if (!keyboardVisible) {
                dismiss()
            } else {
                QMUIKeyboardHelper.hideKeyboard(mDataBinding.icInput.chatInputEditText)
            }
        }
        QMUIKeyboardHelper.showKeyboard(mDataBinding.icInput.chatInputEditText, true)
    }

    override fun onStart() {
        super.onStart()
        // Each of the dialog, window and context may be null; the background is skipped without a
        // context, but the layout and soft input mode are still applied.
        val dialog = this.dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val context1 = this.context
                if (context1 != null) {
                    window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context1, R.color.zm_chat_bg_trans)))
                }
                window.setLayout(-1, -1)
                window.setSoftInputMode(48)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 重新监听键盘显示隐藏回调
        if (mReleasePanel){
            resetPanel()
        }
    }

    override fun onPause() {
        super.onPause()
        // 释放显示键盘回调监听
        if (mReleasePanel){
            releasePanel()
        }
    }
    /**
     * 重置一些可能导致内存泄漏的地方
     */
    private fun resetPanel() {
        // 进入界面时初始化面板
        initPanel()
    }

    /**
     * 释放面板内存，解绑输入法
     */
    private fun releasePanel() {
        // Clearing the reference lets the null check in initPanel build a fresh helper on the next
        // resume.
        mDataBinding.panelSwitchLayout.recycle()
        mPanelHelper = null
    }
    /**
     * 输入法是否显示
     */
    private var keyboardVisible = false
    /**
     * 释放面板内存选项
     */
    protected var mReleasePanel = true

    // Null before the first resume and after every pause release.
    protected var mPanelHelper: PanelSwitchHelper? = null

    protected fun initPanel(){
        // The null check keeps a second resume without an intervening pause from building another
        // helper over the live one.
        if (activity?.window != null && view != null && mPanelHelper == null) {
            mPanelHelper = PanelSwitchHelper.Builder(this)
                .setWindowInsetsRootView(mDataBinding.root)
                .addKeyboardStateListener(object : OnKeyboardStateListener {
                    override fun onKeyboardChange(show: Boolean, height: Int) {
                        keyboardVisible = show
                    }
                })
                .addEditTextFocusChangeListener { onFocusChange { _, _ -> } }
                .addViewClickListener { onClickBefore { _ -> } }
                .addPanelChangeListener(object : OnPanelChangeListener {
                    override fun onPanel(panel: IPanelView?) {
                        // Opening the emoji panel skips persisting; switching to any other panel,
                        // to the keyboard or to none calls EmojiManager.persist.
                        if (panel != null && panel.bindingTriggerViewId == R.id.chat_input_iv_emoji){
                            return
                        }
                        EmojiManager.persist()
                    }
                    override fun onPanelSizeChange(
                        panelView: IPanelView?,
                        portrait: Boolean,
                        oldWidth: Int,
                        oldHeight: Int,
                        width: Int,
                        height: Int
                    ) {
                    }
                    override fun onKeyboard() {
                        EmojiManager.persist()
                    }
                    override fun onNone() {
                        EmojiManager.persist()
                    }
                })
                .logTrack(false)
                .build()
            // Runs again after each rebuild, so the emoji listeners are set again on every resume.
            initPanelEmoji()
        }
    }

    private fun initPanelEmoji() {
        // 初始化表情控件
        mDataBinding.panelEmotion.panelLayoutView?.let {
            // The whole block is skipped when panelLayoutView is null, but once it exists a
            // missing emoji_panel_root throws here.
            val emojiRootView = it.findViewById<EmojiPanel>(R.id.emoji_panel_root)!!
            emojiRootView.setOnEmojiDeleteListener {
                // 点击了删除按钮时
                backspace(mDataBinding.icInput.chatInputEditText)
            }
            emojiRootView.setOnEmojiClickListener { _, chatEmoji ->
                if (chatEmoji != null) {
                    // Null emojis and those without supportInput are ignored on click.
                    if (chatEmoji.supportInput) {
                        mDataBinding.icInput.chatInputEditText.addEmoji(chatEmoji)
                    }
                }
            }
        }

    }
    /**
     * 回退
     */
    private fun backspace(mInputEditText : EditText) {
        try {
            // Builds a single key-down DEL event flagged as coming from the soft keyboard, so the
            // edit text deletes as if backspace were pressed; no key-up event follows. Exceptions
            // are logged and swallowed.
            val event = KeyEvent(
                0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL,
                0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD or KeyEvent.FLAG_KEEP_TOUCH_MODE
            )
            mInputEditText.dispatchKeyEvent(event)
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "backspace error : ")
        }
    }
    companion object {
        /**
         * Creates the dialog, shows it on the given manager and returns it so the caller can
         * dismiss it later.
         */
        fun showInputDialog(
            manager: FragmentManager?,
            inputBuilder: CommonChatInputBuilder
        ): CommonChatInputDialog {
            val dialog = CommonChatInputDialog(inputBuilder)
            dialog.showDialog(manager)
            return dialog
        }
    }
}
