/*
 * Base for chat screens. initFragment reads the channel type argument, adjusts the action bars for
 * the bottom-left back button layout, and ties the view model's showLoading flag to a loading
 * dialog. The dialog appears only after a 300 ms delay through a main-looper handler, and
 * dismissing within that time cancels it. Back navigation hides the keyboard and pops this
 * fragment through ChatFragmentManager.
 */
package com.minetix.platform.chat.ui.base

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.minetix.android.panel.device.DeviceRuntime
import com.minetix.android.panel.utils.DisplayUtil
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.qmui.util.QMUIKeyboardHelper
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.chat.ui.callback.ActionBarCallback
import com.minetix.platform.chat.ui.manager.ChatFragmentManager
import com.minetix.platform.foudation.base.BaseSkinFragment
import com.minetix.platform.foudation.game.model.GameContext
import com.minetix.platform.sdk.ui.dialog.LoadingDialog

abstract class BaseChatFragment<D : ViewDataBinding,
        M : BaseChatViewModel> :
    BaseSkinFragment<D, M>(), ActionBarCallback {

    /**
     * 当前频道类型
     */
    private var mCurrChannelType : Int = 0

    open fun getActionBarBackView(): View? = null
    open fun getBottomActionBar(): View? = null

    override fun isNavigationBarShow(fragmentActivity: FragmentActivity?): Boolean {
        // A null activity reports no navigation bar here and zero height below.
        fragmentActivity ?: return false
        return DisplayUtil.isNavigationBarShow(fragmentActivity, fragmentActivity.window)
    }

    override fun getCurrentNavigationBarHeightWhenVisible(fragmentActivity: FragmentActivity?): Int {
        fragmentActivity ?: return 0
        val deviceRuntime = DeviceRuntime(fragmentActivity, fragmentActivity.window)
        return deviceRuntime.getDeviceInfoByOrientation().getCurrentNavigationBarHeightWhenVisible(
            deviceRuntime.isPortrait,deviceRuntime.isPad)
    }

    override val moduleType: String
    get() = "chat"

    override fun initFragment() {
        super.initFragment()
        arguments?.apply {
            // getInt returns 0 for a missing key, and 0 is ignored, so a value already set through
            // currChannelType is kept.
            var channelType = getInt("channel_type")
            if(channelType != 0){
                mCurrChannelType = channelType
            }
        }
        dealBottomActionBar()
        // Observing with this fragment as owner ties updates to its lifecycle.
        viewModel.showLoading.observe(this) { show ->
            if (show!!) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

    override fun clickOpenNewsList(view: View?) {

    }

    override fun clickMore(view: View?) {

    }

    override fun clickBack(view: View?) {
        onBack(view)
    }

    override fun onBack(view: View?) {
        ChatFragmentManager.getNowFragment()
        QMUIKeyboardHelper.hideKeyboard(view);
        ChatFragmentManager.onBackStack(this);
    }

    override fun clickSendCommunity(view: View?) {

    }


    private var loadingDialog: LoadingDialog? = null
    // 延迟显示加载框，避免短时加载闪烁
    private var loadingHandler: Handler? = Handler(Looper.getMainLooper()) { msg: Message? ->
        if (loadingDialog != null) {
            // Runs when delayed message 1 arrives. A dialog cleared by dismissLoadingDialog in the
            // meantime is not shown.
            loadingDialog?.show()
        }
        false
    }


    open var currChannelType: Int
        get() = mCurrChannelType
        set(currChannelType) {
            mCurrChannelType = currChannelType
        }

    fun dealBottomActionBar(){
        // Applies only when the game context puts the back button at bottom left. Then the bottom
        // bar is shown and the top back view hidden; with the default getters returning null,
        // nothing changes.
        if(true == backButtonLeftBottom()){
            var flag = getBottomActionBar()
            if(null != flag) {
                flag.visible()
            }
            var flag1 = getActionBarBackView()
            if(null != flag1){
                flag1.gone()
            }
        }
    }

    fun backButtonLeftBottom(): Boolean {
        return GameContext.backButtonLeftBottom()
    }


    private fun showLoadingDialog() {
        try {
            // Returns early when the activity is gone or finishing, so no dialog is created for a
            // closing screen.
            if (activity == null || activity?.isFinishing == true) {
                return
            }
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(newInflater, requireContext()) { dismissLoadingDialog() }
            }
            // Any pending show is removed first, so repeated calls restart the 300 ms wait instead
            // of queuing several shows.
            loadingHandler?.removeMessages(1)
            val msg = Message.obtain()
            msg.what = 1
            loadingHandler?.sendMessageDelayed(msg, 300)
        } catch (e: Throwable) {
            BLog.printErrStackTrace(TAG, e, "showLoadingDialog error")
        }
    }

    private fun dismissLoadingDialog() {
        try {
            loadingHandler?.removeMessages(1)
            if (loadingDialog != null) {
                loadingDialog?.dismiss()
            }
            // Cleared so the next show builds a new dialog.
            loadingDialog = null
        } catch (e: Throwable) {
            BLog.printErrStackTrace(TAG, e, "dismissLoadingDialog error")
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed before the parent teardown. Afterwards all pending messages are
        // dropped and the handler is nulled, which makes later handler calls in show and dismiss
        // do nothing.
        dismissLoadingDialog()
        super.onDestroy()
        loadingHandler?.removeCallbacksAndMessages(null)
        loadingHandler = null
    }
}
