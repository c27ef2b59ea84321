/*
 * Shows a dialog for sending a gift from the user's balance, with a chosen quantity and an
 * optional message. initView reads the gift name, icon and balance from the builder's model and
 * sets the seek bar's range to that balance. The seek bar and the plus, minus and all buttons all
 * go through resetCount, which keeps the count, seek bar, label and button states in step. Send
 * passes the prop id, prop type, count and text to the builder's callback and then dismisses.
 */
package com.minetix.platform.chat.ui.dialog

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.widget.SeekBar

import com.minetix.platform.base.qmui.util.QMUIKeyboardHelper
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatDialogChatGiftSendBinding
import com.minetix.platform.foudation.manager.SdkFragmentManager
import com.minetix.platform.sdk.ui.dialog.CommonBaseDialog

class ChatGiftSendDialog(
    newInflater: LayoutInflater?, context: Context, private val sendBuilder: ChatGiftSendBuilder
) : CommonBaseDialog<ZmChatDialogChatGiftSendBinding>(newInflater, context, sendBuilder.apply {
    // 左右间距
    paddingLeft = 20
    /**
     * The builder is changed before it reaches the base class, so every caller gets 20 of side
     * padding whatever it set before.
     */
    paddingRight = 20
}) {
    // Upper bound for the count. initView replaces it with the gift's balance, and it stays 1 when
    // there is no gift model.
    private var totalCount = 1
    // Starts at 0 so the first resetCount(1) is not skipped by its equality guard.
    private var selCount = 0
    private var userInput: String? = null
    private var totalInput = 200
    private var inputDialog: InputDialog? = null

    override fun getLayoutID(): Int = R.layout.zm_chat_dialog_chat_gift_send

    override fun initView() {

        totalInput = ChatConfigImpl.getGameShareMessageInputMaxCount()

        sendBuilder.chatGiftModel?.let {
            mDataBinding.tvName.text =
                ChatLanguageManager.getInstance().getLangKey(it.propConfig?.name)
            totalCount = it.balance
            mDataBinding.ivIcon.setLoadUrl(it.propConfig?.icon)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // SeekBar.min exists only from API 26. On older devices the listener below pushes a
            // progress of 0 back up to 1.
            mDataBinding.seekbar.min = 1
        }
        mDataBinding.seekbar.max = totalCount
        resetCount(1)

        mDataBinding.tvContent.hint =
            ChatLanguageManager.getInstance().getLangKey("zmxt_chat_115")

        mDataBinding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (progress < 1) {
                    seekBar.progress = 1
                    return
                }
                resetCount(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })

        mDataBinding.ivAdd.setOnClickListener {
            resetCount(selCount + 1)
        }

        mDataBinding.ivMinus.setOnClickListener {
            resetCount(selCount - 1)
        }

        mDataBinding.ivAddAll.setOnClickListener {
            resetCount(totalCount)
        }

        mDataBinding.tvInputNum.text = "0/$totalInput"
        mDataBinding.tvContent.setOnClickListener {
            if(SdkFragmentManager.mGameActivity != null){
                inputDialog =
                    InputDialog(newInflater, SdkFragmentManager.mGameActivity as Activity,
                        userInput,
                        InputBuilder().apply {
                            // Stores the entered text and updates the counter, e.g. 12 characters
                            // with a limit of 200 shows 12/200.
                            okClick = { _, input ->
                                userInput = input
                                mDataBinding.tvContent.text = userInput
                                mDataBinding.tvInputNum.text = "${userInput?.length ?: 0}/${totalInput}"
                            }
                        }
                    )
                inputDialog?.setOnDismissListener {
                    QMUIKeyboardHelper.hideKeyboard(mDataBinding.tvContent)
                }
                inputDialog?.show()
            }
        }

        mDataBinding.btnSend.setOnClickListener {
            // userInput stays null if the message field was never confirmed.
            sendBuilder.sendClick?.invoke(
                sendBuilder.chatGiftModel?.propConfig?.propId,
                sendBuilder.chatGiftModel?.propConfig?.propType,
                selCount, userInput
            )
            dismiss()
        }
    }

    private fun resetCount(count: Int) {
        // Setting the seek bar progress below calls onProgressChanged, which calls back here with
        // the same value; this guard ends that loop.
        if (selCount == count) {
            return
        }
        selCount = count

        mDataBinding.seekbar.progress = count
        mDataBinding.tvCount.text = "${count}"
        // The bounds are kept by disabling buttons, not by clamping count. With a balance of 5,
        // count 5 disables plus and count 1 disables minus.
        mDataBinding.ivAdd.isEnabled = count < totalCount
        mDataBinding.ivMinus.isEnabled = count > 1
    }
}
