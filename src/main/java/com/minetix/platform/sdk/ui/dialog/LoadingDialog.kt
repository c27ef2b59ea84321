/*
 * Shows a loading dialog with a fixed layout and the loading_dialog theme, running the given
 * listener when it is dismissed.
 */
package com.minetix.platform.sdk.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.minetix.platform.base.ui.BaseDialogBuilder
import com.minetix.platform.sdk.ui.R
import com.minetix.platform.sdk.ui.databinding.ZmDialogLoadingBinding

class LoadingDialog(newInflater: LayoutInflater, context: Context, listener: () -> Unit) :
    CommonBaseDialog<ZmDialogLoadingBinding>(
        newInflater,
        context,
        BaseDialogBuilder().apply {
            setCancelable(true)
            /**
             * Back can cancel it, but a touch outside cannot.
             */
            setCanceledOnTouchOutside(false)
            setThemeResId(R.style.loading_dialog)
            setDismissListener(listener)
        }){
    override fun getLayoutID(): Int =
        R.layout.zm_dialog_loading
}
