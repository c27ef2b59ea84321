/*
 * Shows a centered dialog with an optional title, content and left button, plus a right button
 * that is always visible. The constructor makes the dialog non-cancelable and sizes it by
 * orientation on the builder before the base reads it. initView then hides empty texts and binds
 * the labels, backgrounds and clicks.
 */
package com.minetix.platform.sdk.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.foudation.manager.SdkFragmentManager
import com.minetix.platform.sdk.ui.R
import com.minetix.platform.sdk.ui.databinding.ZmDialogCommonCenterBinding

class CommonCenterDialog(
    newInflater: LayoutInflater?,
    context: Context,
    private val centerBuilder: CommonCenterBuilder
) :
    CommonBaseDialog<ZmDialogCommonCenterBinding>(newInflater, context, centerBuilder.apply {
        // The builder has to be configured before the base dialog reads it
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setWidth(
            if (SdkFragmentManager.mActivityIsLand) context
                .getResources().getDimensionPixelSize(R.dimen.zm_chat_dp_233) else ViewGroup.LayoutParams.MATCH_PARENT
        )
        setPaddingLeft(if (SdkFragmentManager.mActivityIsLand) 0 else 14)
        setPaddingRight(if (SdkFragmentManager.mActivityIsLand) 0 else 14)
    }) {

    override fun getLayoutID(): Int = R.layout.zm_dialog_common_center

    @SuppressLint("ResourceAsColor")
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

        // An empty left label hides the button, so its background and click listener then have no
        // visible effect.
        if (centerBuilder.leftBtnText.isNullOrEmpty()) {
            mDataBinding.btnLeft.gone()
        } else {
            mDataBinding.btnLeft.visible()
            mDataBinding.btnLeft.text = centerBuilder.leftBtnText
            mDataBinding.btnLeft.setBackgroundResource(centerBuilder.leftBtnBg.resId)
        }

        // The right button is never hidden; a null rightBtnText just leaves it without text.
        mDataBinding.btnRight.text = centerBuilder.rightBtnText
        mDataBinding.btnRight.setBackgroundResource(centerBuilder.rightBtnBg.resId)

        // The left button dismisses the dialog before calling its callback.
        mDataBinding.btnLeft.setOnClickListener {
            dismiss()
            centerBuilder.leftBtnClick?.invoke(this)
        }

        // The right button does not dismiss, so rightBtnClick must close the dialog itself.
        // Because the dialog is non-cancelable, without that callback it stays open until
        // something else dismisses it, such as a CloseViewEvent.
        mDataBinding.btnRight.setOnClickListener {
            centerBuilder.rightBtnClick?.invoke(this)
        }

        // Without a ColorInterface, the binding's colorInterface variable keeps whatever value it
        // already holds.
        if (centerBuilder.colorInterface != null)
            mDataBinding.colorInterface = centerBuilder.colorInterface
    }
}
