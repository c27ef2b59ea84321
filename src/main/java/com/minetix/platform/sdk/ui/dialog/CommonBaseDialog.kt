/*
 * Gives the SDK's dialogs a shared lifecycle. When the view is set up, the dialog subscribes to
 * CloseViewEvent on the RxBus, so any posted close event dismisses it. On dismiss it runs the
 * builder's dismiss listener and unregisters from the bus. The nested builder picks a default
 * width from the orientation flag at the moment it is constructed.
 */
package com.minetix.platform.sdk.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.ui.BaseDialog
import com.minetix.platform.base.ui.BaseDialogBuilder
import com.minetix.platform.foudation.manager.SdkFragmentManager
import com.minetix.platform.foudation.rxbus.event.CloseViewEvent
import com.minetix.platform.sdk.ui.R

abstract class CommonBaseDialog<D : ViewDataBinding>(
    newInflater: LayoutInflater?,
    context: Context,
    builder: BaseDialogBuilder
) :
    BaseDialog<D>(newInflater, context, builder) {
    override fun initView() {
        super.initView()
        RxBus.getInstance().subscribe(this, object : RxBus.Callback<CloseViewEvent>() {
            override fun onEvent(t: CloseViewEvent) {
                dismiss()
            }
        })

        // Unregistering here pairs with the subscribe above. Dialog keeps only one dismiss
        // listener, so a later setOnDismissListener call would replace this one and leave the bus
        // subscription in place.
        setOnDismissListener {
            builder.dismissListener?.invoke()
            RxBus.getInstance().unregister(this)
        }
    }

    open class CommonBaseDialogBuilder : BaseDialogBuilder() {

        init {
            width =
                if (SdkFragmentManager.mActivityIsLand) Utils.getApp()
                    .getResources().getDimensionPixelSize(R.dimen.zm_chat_dp_233) else ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
}
