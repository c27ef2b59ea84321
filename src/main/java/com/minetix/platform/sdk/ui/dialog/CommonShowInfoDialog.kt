/*
 * Shows a cancelable info dialog with a title and content taken from the builder, hiding either
 * view when its text is null or empty. The close icon dismisses it, and a colorInterface from the
 * builder, if set, is bound for skinning.
 */
package com.minetix.platform.sdk.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.foudation.manager.SdkFragmentManager
import com.minetix.platform.sdk.ui.R
import com.minetix.platform.sdk.ui.databinding.ZmDialogCommonShowInfoBinding

class CommonShowInfoDialog(newInflater: LayoutInflater, context: Context, private val centerBuilder: CommonShowInfoBuilder) :
    CommonBaseDialog<ZmDialogCommonShowInfoBinding>(
        newInflater,
        context,
        centerBuilder.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            /**
             * In landscape the width comes from zm_chat_dp_233 with no side padding; otherwise it
             * is -1 with 14 padding on each side.
             */
            setWidth(if (SdkFragmentManager.mActivityIsLand) context.resources.getDimensionPixelSize(R.dimen.zm_chat_dp_233) else -1)
            setPaddingLeft(if (SdkFragmentManager.mActivityIsLand) 0 else 14)
            setPaddingRight(if (SdkFragmentManager.mActivityIsLand) 0 else 14)
        }){
    override fun getLayoutID(): Int =
        R.layout.zm_dialog_common_show_info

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
        mDataBinding.ivClose.setOnClickListener{
            dismiss()
        }
        //动态换肤
        centerBuilder.colorInterface?.let { mDataBinding.colorInterface = it }
    }
}
