package com.minetix.platform.chat.data.widget

import android.app.Activity
import android.content.res.Configuration

object UILibUtils {
    /** True when the activity is laid out in landscape; a null activity counts as portrait. */
    @JvmStatic
    fun isActivityLandscape(activity: Activity?): Boolean =
        activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
}
