/*
 * Base fragment for community list screens that feeds community-specific text, colours, font and
 * sizes into the generic PageListFragment and handles the title bar callbacks. Labels come from
 * CommunityLanguageManager keys, error colours from CommunityColorManager keys, and size keys from
 * string resources. The navigation bar queries are delegated to DisplayUtil and DeviceRuntime,
 * which read the host activity's window.
 */
package com.minetix.platform.community.base

import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

import com.minetix.android.panel.device.DeviceRuntime
import com.minetix.android.panel.utils.DisplayUtil
import com.minetix.platform.base.ui.BaseViewModel
import com.minetix.platform.community.R
import com.minetix.platform.community.callback.CommunityTitleBarCallback
import com.minetix.platform.community.data.color.CommunityColorManager
import com.minetix.platform.community.data.language.CommunityLanguageManager
import com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters
import com.minetix.platform.sdk.ui.page.fragment.PageListFragment

/**
 * All five type parameters pass straight through to PageListFragment, which defines what they
 * mean. Subclasses fix them and supply the list content.
 */
abstract class CommunityBaseFragment<D : ViewDataBinding, V : BaseViewModel, T, M : Any, ID : ViewDataBinding> :
    PageListFragment<D, V, T, M, ID>(), CommunityTitleBarCallback {

    /**
     * The reload label is looked up by language key at call time, so it follows the current
     * community language.
     */
    override fun refreshContent(): String {
        return CommunityLanguageManager.getLangKey("zmxt_community_5")
    }

    /**
     * Both error views get colours resolved from keys against CommunityColorManager rather than
     * fixed colour values.
     */
    override fun initErrorLayoutTextColor(tvError: TextView, tvReload: TextView) {
        SdkBindingAdapters.setTextColorWithColorKey(tvError, "community_error_content_color", CommunityColorManager)
        SdkBindingAdapters.setTextColorWithColorKey(tvReload, "community_error_btn_color", CommunityColorManager)
    }

    /**
     * This module name and the one returned by fontModuleKey are the same literal, so a change to
     * one is not reflected in the other.
     */
    override val moduleType: String
        get() = "community"

    override fun fontModuleKey(): String {
        return "community"
    }

    /**
     * The size keys are read from string resources, so they can vary by resource qualifier.
     */
    override fun errorBtnSizeKey(): String {
        return getString(R.string.community_error_btn_size)
    }

    override fun errorContentSizeKey(): String {
        return getString(R.string.community_error_content_size)
    }

    override fun errContent(): String {
        return CommunityLanguageManager.getLangKey("zmxt_community_4")
    }

    /**
     * The "more" button does nothing by default. A subclass overrides this to react to it.
     */
    override fun clickMore(view: View) {

    }

    override fun clickBack(view: View?) {
        // A back click in the title bar goes through the inherited onBack handling.
        onBack(view)
    }

    /**
     * 是否显示虚拟按键
     */
    override fun isNavigationBarShow(fragmentActivity: FragmentActivity?): Boolean {
        // A null activity leads to a null window being passed along, and the result then depends
        // on DisplayUtil.
        return DisplayUtil.isNavigationBarShow(fragmentActivity, fragmentActivity?.window)
    }


    /**
     * 获取虚拟按键的高度
     */
    override fun getCurrentNavigationBarHeightWhenVisible(fragmentActivity: FragmentActivity?): Int {
        // A new DeviceRuntime is built on each call, so the height reflects the window's current
        // orientation and whether the device counts as a pad.
        val runTime = DeviceRuntime(fragmentActivity, fragmentActivity?.window)
        return runTime.getDeviceInfoByOrientation()
            .getCurrentNavigationBarHeightWhenVisible(runTime.isPortrait(), runTime.isPad())
    }
}
