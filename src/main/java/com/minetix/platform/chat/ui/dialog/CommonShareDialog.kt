/*
 * Shows a two-button dialog configured from a CommonShareBuilder. The constructor writes cancel
 * flags and wrap-content width onto the builder before the base dialog receives it. initView then
 * copies the title, content, button texts and backgrounds into the bound layout and wires the
 * button callbacks.
 */
package com.minetix.platform.chat.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatDialogCommonShareBinding
import com.minetix.platform.sdk.ui.dialog.CommonBaseDialog

class CommonShareDialog(
    newInflater: LayoutInflater,
    context: Context,
    private val centerBuilder: CommonShareBuilder
) : CommonBaseDialog<ZmChatDialogCommonShareBinding>(
    newInflater,
    context, centerBuilder.apply {
        /**
         * Changes the caller's own builder object, overriding any cancel or width values set on it
         * earlier.
         */
        isCancelable = false
        isCanceledOnTouchOutside = false
        width = ViewGroup.LayoutParams.WRAP_CONTENT
    }) {

    override fun getLayoutID(): Int {
        return R.layout.zm_chat_dialog_common_share
    }

    override fun initView() {
        super.initView()
        // A null or empty title hides the view rather than showing an empty line, and content
        // follows the same rule.
        if (centerBuilder.title.isNullOrEmpty()) {
            mDataBinding.tvTitle.gone()
        } else {
            mDataBinding.tvTitle.visible()
            mDataBinding.tvTitle.text = centerBuilder.title
        }
        if (centerBuilder.content.isNullOrEmpty()) {
            mDataBinding.tvContent.gone()
        } else {
            mDataBinding.tvContent.visible()
            mDataBinding.tvContent.text = centerBuilder.content
        }
        mDataBinding.btnLeft.text = centerBuilder.leftBtnText
        mDataBinding.btnRight.text = centerBuilder.rightBtnText
        mDataBinding.btnLeft.setBackgroundResource(centerBuilder.leftBtnBg.resId)
        mDataBinding.btnRight.setBackgroundResource(centerBuilder.rightBtnBg.resId)
        // The left button closes the dialog before its callback runs. The right button does not,
        // so its callback gets the dialog still open and must dismiss it itself if it needs to.
        mDataBinding.btnLeft.setOnClickListener {
            dismiss()
            centerBuilder.leftBtnClick?.invoke(this)
        }
        mDataBinding.btnRight.setOnClickListener {
            centerBuilder.rightBtnClick?.invoke(this)
        }
    }


}
