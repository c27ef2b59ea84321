/*
 * Gives every fragment built on it skin and text-font updates, optional display-cutout padding,
 * back-press routing and coroutine helpers. initFragment registers the fragment with
 * SkinCompatManager as a skin observer and as a text-font observer under moduleType. onDestroy
 * removes both registrations and also unregisters from RxBus. Skin and font notifications are
 * passed on to SdkFragmentManager's skin delegate. onViewCreated installs a back callback that
 * hands the press to onBack, and launchUI/launchIO run blocks in lifecycleScope with errorHandler
 * logging any uncaught failure.
 */
package com.minetix.platform.foudation.base

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.DisplayCutout
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.qmui.util.QMUIKeyboardHelper
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.ui.BaseVMFragment
import com.minetix.platform.base.ui.BaseViewModel
import com.minetix.platform.chat.skin.support.SkinCompatManager
import com.minetix.platform.chat.skin.support.observe.ITextFontObservable
import com.minetix.platform.chat.skin.support.observe.SkinObservable
import com.minetix.platform.chat.skin.support.observe.SkinObserver
import com.minetix.platform.chat.skin.support.observe.TextFontObserver
import com.minetix.platform.foudation.manager.SdkFragmentManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseSkinFragment<DB : ViewDataBinding, VM : BaseViewModel> : BaseVMFragment<DB?, VM?>(), SkinObserver, TextFontObserver {
    val TAG = javaClass.simpleName

    // 在一个 CoroutineContext（比如子协程） 中抛出异常(未被自身捕获时)，将会交给父 Job 处理；
    // 而父 Job 收到子 Job 的未处理异常时也会通过 handleException 来处理。
    protected val errorHandler =
        CoroutineExceptionHandler { _, exception -> handleError(exception) }

    /**
     * Only logs the failure; the failed coroutine is not retried and nothing is reported to the
     * user.
     */
    private fun handleError(exception: Throwable) {
        BLog.printErrStackTrace(
            TAG,
            exception,
            "coroutine error"
        )
    }

    /**
     * 获取界面使用的 LayoutInflater，优先使用 SdkFragmentManager 提供的
     */
    override fun initFragmentInflater(inflater: LayoutInflater): LayoutInflater? {
        // When SdkFragmentManager supplies no inflater, the one passed in by the framework is used
        // unchanged.
        return SdkFragmentManager.getInflater() ?: inflater
    }

    override fun initFragment() {
        SkinCompatManager.getInstance()?.addObserver(this)
        // The same moduleType key is used again in onDestroy to delete this registration, so
        // moduleType should return the same value for the fragment's whole lifetime.
        SkinCompatManager.getInstance()?.addTextFontObserver(moduleType, this)
    }

    /**
     * Fragment 所属模块 比如 Login ,由于所有的 Fragment类都继承该BaseSkinFragment ， 不同Fragment 返回正确的Type
     */
    abstract val moduleType: String?

    /**
     * 判断是否有导航栏
     */
    abstract fun isNavigationBarShow(fragmentActivity: FragmentActivity?): Boolean

    /**
     * 获取当前导航栏高度
     */
    abstract fun getCurrentNavigationBarHeightWhenVisible(fragmentActivity: FragmentActivity?): Int

    /**
     * 设置是否需要适配Android P刘海屏 其它异形屏，以及隐藏式底部导航栏 子类需要复写 true标识需要
     */
    open fun needSafeArea(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //需要这个适配的界面需要单独复写needSafeArea方法返回true
        if (needSafeArea()) {
            activity?.let {
                // Bottom padding is only considered when a navigation bar is shown; otherwise
                // bottom stays 0.
                val needPaddingBottom = isNavigationBarShow(it)
                // Below Android P no padding is applied at all, even when needSafeArea returns
                // true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val displayCutout: DisplayCutout? = it.window?.decorView?.rootWindowInsets?.displayCutout
                    //有导航栏情况下问题 获取Bottom的值不对，需要重新算Bottom
                    val bottom = if (needPaddingBottom) {
                        // Example: bar visible and safeInsetBottom 80 gives bottom 80, while
                        // safeInsetBottom 0 or a null cutout falls back to
                        // getCurrentNavigationBarHeightWhenVisible.
                        val safeInsetBottom = displayCutout?.safeInsetBottom ?: 0
                        //隐藏式底部导航栏场景，不会预留底部安全区，dp为0 竖屏获取不到高度，因此重新算一下底部状态栏高度
                        if (safeInsetBottom == 0) {
                            getCurrentNavigationBarHeightWhenVisible(it)
                        } else safeInsetBottom
                    } else 0
                    // Replaces any padding the root view already had; a null cutout yields 0 for
                    // left, top and right.
                    view.setPadding(
                        displayCutout?.safeInsetLeft ?: 0,
                        displayCutout?.safeInsetTop ?: 0,
                        displayCutout?.safeInsetRight ?: 0,
                        bottom
                    )
                }
            }
        }
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disabling first means that when onBack re-dispatches on an empty back stack,
                // this callback is skipped rather than re-entered. The press then reaches the next
                // callback or the activity default. The callback stays disabled until a new view
                // creates a fresh one.
                isEnabled = false
                onBack(null)
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and a
        // new one is added on each onViewCreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * 通知皮肤改变
     */
    override fun updateSkin(observable: SkinObservable?, arg: Any?) {
        SdkFragmentManager.getSkinDelegate().applySkin()
    }

    /**
     * update text font
     */
    override fun updateTextFont(observable: ITextFontObservable?, type: String?, updateAll: Boolean) {
        //通知更新全局字体 或者通知当前界面更新字体
        if (updateAll || TextUtils.equals(type, "common") || TextUtils.equals(type, moduleType)) {
            SdkFragmentManager.getSkinDelegate().applyTextFont(type, updateAll)


        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the RxBus registration and both observer registrations so the manager holds no
        // reference to a destroyed fragment.
        RxBus.getInstance().unregister(this)
        SkinCompatManager.getInstance()?.deleteObserver(this)
        SkinCompatManager.getInstance()?.deleteTextFontObserver(moduleType, this)
    }

    /**
     * 回退事件
     */
    open fun onBack(v: View?) {
        //处理软键盘
        QMUIKeyboardHelper.hideKeyboard(v)
        // Errors from the fragment manager are logged rather than thrown; with no activity nothing
        // happens.
        try {
            val fragmentManager = activity?.supportFragmentManager
            // Pops only when the back stack has entries. With an empty stack nothing is popped,
            // and the press is passed on to the dispatcher so other callbacks or the activity default handle it.
            if (fragmentManager != null && fragmentManager.backStackEntryCount == 0) {
                activity?.onBackPressedDispatcher?.onBackPressed()
            } else if (fragmentManager != null && !fragmentManager.popBackStackImmediate()) {
                BLog.e(TAG, "onBackStack popBackStackImmediate failed! ")
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "onBackStack err: ")
        }
    }

    // scope内部任务将在主线程中执行
    fun launchUI(block: suspend CoroutineScope.() -> Unit) {
        // lifecycleScope is cancelled when the fragment is destroyed, which stops the block.
        // Cancellation is not reported to errorHandler.
        lifecycleScope.launch(Dispatchers.Main + errorHandler) {
            block()
        }
    }

    // scope内部任务将在IO线程中执行
    fun launchIO(block: suspend CoroutineScope.() -> Unit) {
        // Runs off the main thread, so the block must switch to Main before touching views.
        lifecycleScope.launch(Dispatchers.IO + errorHandler) {
            block()
        }
    }

}
