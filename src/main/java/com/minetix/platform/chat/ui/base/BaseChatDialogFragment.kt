/*
 * Base for chat dialogs. A default builder makes them cancelable, full-height panels anchored at
 * the start edge. The action bar callbacks do nothing unless overridden, and destruction removes
 * the instance from RxBus.
 */
package com.minetix.platform.chat.ui.base

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.base.qmui.util.QMUIDisplayHelper
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.ui.BaseDialogFragment
import com.minetix.platform.chat.ui.callback.ActionBarCallback
import com.minetix.platform.foudation.base.BaseSkinDialogFragment

abstract class BaseChatDialogFragment<D: ViewDataBinding, M: BaseChatViewModel>(
    builder: BaseDialogFragment.Builder = BaseDialogFragment.Builder().apply {
        isCanceledOnTouchOutside = true
        isCancelable = true
        height = ViewGroup.LayoutParams.MATCH_PARENT
        /**
         * Width scales with screen height: 1040 px at a height of 1080, and about 693 px at 720.
         */
        width = (QMUIDisplayHelper.getScreenHeight(Utils.getApp()) / 1080.0 * 1040).toInt()
        gravity = Gravity.START
        paddingLeft = 36
    }
) : BaseSkinDialogFragment<D, M>(builder), ActionBarCallback {

    override fun clickOpenNewsList(view: View?) {
    }

    override fun clickMore(view: View?) {
    }

    override fun clickSendCommunity(view: View?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after the parent teardown, so the dialog stops receiving bus events once
        // destroyed.
        RxBus.getInstance().unregister(this)
    }
}
