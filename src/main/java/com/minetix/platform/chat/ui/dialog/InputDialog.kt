/*
 * Provides a full-width, bottom-anchored text input dialog that can be cancelled and closes on an
 * outside touch. initView sets the confirm label, caps the input length from ChatConfigImpl and
 * prefills any initial text with the cursor at its end. The confirm button hides the keyboard,
 * dismisses, then hands the dialog and the typed text to inputBuilder.okClick. show() builds a
 * PanelSwitchHelper before the dialog appears. Its keyboard listener keeps keyboardVisible
 * current, which decides whether a tap on the temp view closes the dialog or only hides the
 * keyboard.
 */
package com.minetix.platform.chat.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.minetix.android.panel.PanelSwitchHelper
import com.minetix.android.panel.interfaces.listener.OnKeyboardStateListener
import com.minetix.android.panel.interfaces.listener.OnPanelChangeListener
import com.minetix.android.panel.view.panel.IPanelView
import com.minetix.platform.base.qmui.util.QMUIKeyboardHelper
import com.minetix.platform.base.util.L
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatDialogInputLayoutBinding
import com.minetix.platform.sdk.ui.dialog.CommonBaseDialog

/**
 * 聊天输入对话框
 */
class InputDialog(
    newInflater: LayoutInflater?,
    private val context: Activity,
    val inputContent: String?,
    private val inputBuilder: InputBuilder,
) :
    CommonBaseDialog<ZmChatDialogInputLayoutBinding>(
        newInflater,
        context,
        inputBuilder.apply {
            isCancelable = true
            isCanceledOnTouchOutside = true
            width = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.BOTTOM
        }) {

    companion object{
        const val TAG = "InputDialog"
    }

    // Null until the first show(); built once and reused on later shows.
    protected var helper: PanelSwitchHelper? = null

    // Starts false, so a tap on temp before any keyboard callback dismisses the dialog.
    private var keyboardVisible = false

    override fun getLayoutID(): Int {
        return R.layout.zm_chat_dialog_input_layout
    }

    override fun initView() {
        super.initView()
        // ADJUST_RESIZE makes the window shrink when the soft keyboard opens, which keeps the
        // input above it.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mDataBinding.tvOk.text = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_17")
        val max = ChatConfigImpl.getGameShareMessageInputMaxCount()
        mDataBinding.inputEditText.setMaxLength(max)
        mDataBinding.tvOk.setOnClickListener {
            QMUIKeyboardHelper.hideKeyboard(mDataBinding.inputEditText);
            dismiss()
            // The callback runs after dismiss and receives this dialog plus the current text,
            // which may be empty.
            inputBuilder.okClick?.invoke(this, mDataBinding.inputEditText.text.toString())
        }
        // With the keyboard open, the first tap only closes the keyboard; a later tap, once the
        // listener has set keyboardVisible to false, dismisses.
        mDataBinding.temp.setOnClickListener {
            if (!keyboardVisible){
                dismiss()
            }else{
                QMUIKeyboardHelper.hideKeyboard(mDataBinding.inputEditText);
            }
        }
        if (!inputContent.isNullOrEmpty()){
            mDataBinding.inputEditText.setText(inputContent)
            // The cursor goes after the last character, e.g. index 5 for hello; the null-or-empty
            // check smart-casts inputContent, so length needs no null handling.
            mDataBinding.inputEditText.setSelection(inputContent.length)
        }
    }

    override fun show() {
        // The helper is built before super.show() so its listeners exist when the dialog and
        // keyboard appear.
        initHelper()
        super.show()
    }


    private fun initHelper() {
        if (helper == null){
            // Bound to the host activity's window, with the dialog's root view as its content.
            helper =  PanelSwitchHelper.Builder(context.window, mDataBinding.root)
                .addKeyboardStateListener(object :
                    OnKeyboardStateListener {
                    override fun onKeyboardChange(visible: Boolean, height: Int) {
                        L.d(
                            TAG,
                            "系统键盘是否可见 : $visible 高度为：$height"
                        )
                        keyboardVisible = visible
                    }
                })
                .addEditTextFocusChangeListener {
                }
                .addPanelChangeListener(object : OnPanelChangeListener {
                    override fun onKeyboard() {
                    }

                    override fun onNone() {
                    }

                    override fun onPanel(panel: IPanelView?) {
                    }

                    override fun onPanelSizeChange(
                        panel: IPanelView?,
                        portrait: Boolean,
                        oldWidth: Int,
                        oldHeight: Int,
                        width: Int,
                        height: Int
                    ) {
                    }
                })
                .logTrack(false)
                .build(true)
        }

    }


    // Exposes the Activity passed at construction, for callers such as okClick that receive only
    // the dialog.
    fun getActivity(): Activity {
        return context
    }

}
