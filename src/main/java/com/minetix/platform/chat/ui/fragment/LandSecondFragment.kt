/*
 * Builds a dialog fragment that shows an arbitrary BaseChatFragment, supplied by the caller,
 * inside R.id.fl_content. newInstance stores that fragment in a field and copies the given Bundle
 * into arguments. initView then adds the stored fragment through the child fragment manager,
 * adding it to the back stack under its class name.
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.base.BaseChatDialogFragment
import com.minetix.platform.chat.ui.base.BaseChatFragment
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentLandSecondBinding
import com.minetix.platform.chat.ui.viewmodel.LandSecondViewModel
import kotlin.jvm.JvmStatic

class LandSecondFragment : BaseChatDialogFragment<ZmChatFragmentLandSecondBinding, LandSecondViewModel>() {


    /**
     * This is set only by newInstance and is read only after the isInitialized check in initView.
     */
    lateinit var mTopFragment: BaseChatFragment<*, *>

    companion object {
        const val FROM_LAND = "fromLand"

        @JvmStatic
        fun newInstance(
            topFragment: BaseChatFragment<*, *>, args: Bundle?,
        ): LandSecondFragment {
            return LandSecondFragment().apply {
                mTopFragment = topFragment
                // With null args, arguments stays unset and reads as null.
                if (args != null) {
                    arguments = args
                }
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.zm_chat_fragment_land_second

    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getCallback(): Any? {
        return null
    }

    override fun getCallbackVariable(): Int {
        return 0
    }

    override fun initBeforeContentView() {
    }

    override fun initView() {
        super.initView()
        // The top fragment is only set through newInstance and is not restored with the arguments
        if (::mTopFragment.isInitialized) {
            // The add goes on the child back stack, so popping childFragmentManager removes the
            // top fragment while this dialog stays.
            val beginTransaction = childFragmentManager.beginTransaction()
            beginTransaction.add(R.id.fl_content, mTopFragment)
            beginTransaction.addToBackStack(mTopFragment::class.java.name)
            beginTransaction.commitAllowingStateLoss()
        }

    }
}
