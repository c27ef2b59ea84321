/*
 * Base dialog fragment that inflates views through the SDK's shared inflater when there is one and
 * closes itself on a CloseViewEvent. initView subscribes the fragment to RxBus and onDestroy
 * unregisters it. The event goes through clickBack, so a subclass that overrides clickBack also
 * changes how the event closes it.
 */
package com.minetix.platform.foudation.base

import android.view.LayoutInflater
import android.view.View

import androidx.databinding.ViewDataBinding

import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.ui.BaseDialogFragment
import com.minetix.platform.base.ui.BaseViewModel
import com.minetix.platform.foudation.callback.BaseBackCallback
import com.minetix.platform.foudation.manager.SdkFragmentManager
import com.minetix.platform.foudation.rxbus.event.CloseViewEvent

@Suppress("PropertyName")
abstract class BaseSkinDialogFragment<D : ViewDataBinding, M : BaseViewModel> @JvmOverloads constructor(skinBuilder: BaseDialogFragment.Builder = BaseDialogFragment.Builder()) : BaseDialogFragment<D, M>(skinBuilder), BaseBackCallback {
    /**
     * Holds the simple name of the runtime subclass, not this base class.
     */
    val TAG: String = javaClass.simpleName

    override fun initFragmentInflater(inflater: LayoutInflater): LayoutInflater? {
        // Falls back to the framework's inflater when SdkFragmentManager.getInflater returns null.
        return SdkFragmentManager.getInflater() ?: inflater
    }

    override fun initView() {
        super.initView()
        RxBus.getInstance().subscribe(this, object : RxBus.Callback<CloseViewEvent>() {
            override fun onEvent(t: CloseViewEvent?) {
                // Passes null because no view was clicked.
                clickBack(null)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters so later CloseViewEvents no longer call clickBack on this destroyed
        // fragment.
        RxBus.getInstance().unregister(this)
    }

    override fun clickBack(view: View?) {
        dismiss()
    }
}
