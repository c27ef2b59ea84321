/*
 * Shows a non-cancelable, full-width dialog with an optional title, optional content, an optional
 * left button and a right button, all configured by a CommunityCenterBuilder. prepare adjusts the
 * builder before it reaches the base class. initView then copies the builder's values into the
 * bound views, hiding the title, content or left button when its text is null or empty.
 */
package com.minetix.platform.community.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.community.R
import com.minetix.platform.community.databinding.ZmDialogCommunityCenterBinding
import com.minetix.platform.sdk.ui.dialog.CommonBaseDialog

class CommunityCenterDialog(
    newInflater: LayoutInflater,
    context: Context,
    private val centerBuilder: CommunityCenterBuilder
) :
    CommonBaseDialog<ZmDialogCommunityCenterBinding>(newInflater, context, prepare(centerBuilder)) {

    override fun getLayoutID(): Int {
        return R.layout.zm_dialog_community_center
    }

    override fun initView() {
        super.initView()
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
        if (centerBuilder.leftBtnText.isNullOrEmpty()) {
            mDataBinding.btnLeft.gone()
        } else {
            mDataBinding.btnLeft.visible()
            mDataBinding.btnLeft.text = centerBuilder.leftBtnText
            mDataBinding.btnLeft.setBackgroundResource(centerBuilder.leftBtnBg.resId)
        }


        // The right button is never hidden. A null text just leaves it blank, and its background
        // defaults to RED.
        mDataBinding.btnRight.text = centerBuilder.rightBtnText
        mDataBinding.btnRight.setBackgroundResource(centerBuilder.rightBtnBg.resId)

        // A left click dismisses the dialog first and then runs the callback, which still receives
        // this dialog.
        mDataBinding.btnLeft.setOnClickListener {
            dismiss()
            centerBuilder.leftBtnClick?.invoke(this)
        }
        // A right click does not dismiss the dialog. The callback decides whether to close it, and
        // with no callback set the click does nothing.
        mDataBinding.btnRight.setOnClickListener {
            centerBuilder.rightBtnClick?.invoke(this)
        }
    }

    companion object {
        /**
         * This runs as the argument to the superclass constructor, before the instance exists, so
         * it lives in the companion. It changes and returns the caller's own builder, which
         * therefore keeps these forced settings.
         */
        private fun prepare(builder: CommunityCenterBuilder): CommunityCenterBuilder {
            builder.setCancelable(false)
            builder.setCanceledOnTouchOutside(false)
            builder.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            builder.setPaddingLeft(10)
            builder.setPaddingRight(10)
            return builder
        }
    }
}
