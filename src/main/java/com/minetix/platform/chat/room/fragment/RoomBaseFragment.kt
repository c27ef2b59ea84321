/*
 * Base for chat room fragments that answers BaseSkinFragment's display questions for the host
 * activity. Navigation bar visibility comes from DisplayUtil and its height from DeviceRuntime.
 * The module id is "chat", and safe area handling is always requested.
 */
package com.minetix.platform.chat.room.fragment

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.minetix.android.panel.device.DeviceRuntime
import com.minetix.android.panel.utils.DisplayUtil
import com.minetix.platform.base.ui.BaseViewModel
import com.minetix.platform.foudation.base.BaseSkinFragment

abstract class RoomBaseFragment<D : ViewDataBinding, V : BaseViewModel> : BaseSkinFragment<D, V>() {
    override fun isNavigationBarShow(fragmentActivity: FragmentActivity?): Boolean {
        // Without an activity the navigation bar counts as hidden.
        fragmentActivity ?: return false
        return DisplayUtil.isNavigationBarShow(fragmentActivity, fragmentActivity.window)
    }

    override fun getCurrentNavigationBarHeightWhenVisible(fragmentActivity: FragmentActivity?): Int {
        fragmentActivity ?: return 0
        // The visible bar height differs by orientation and device class, so it is read from the
        // current orientation's device info with the portrait and pad flags.
        val deviceRuntime = DeviceRuntime(fragmentActivity, fragmentActivity.window)
        return deviceRuntime.getDeviceInfoByOrientation()
            .getCurrentNavigationBarHeightWhenVisible(
                deviceRuntime.isPortrait(),
                deviceRuntime.isPad()
            )
    }

    /**
     * 获取模块的标识
     *
     * @return Module Id
     */
    override val moduleType: String get() {
        return "chat"
    }

    override fun needSafeArea(): Boolean {
        return true
    }
}
