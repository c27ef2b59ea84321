/*
 * Title bar contract: back handling from BaseBackCallback plus the "more" button.
 */
package com.minetix.platform.community.callback

import android.view.View

import com.minetix.platform.foudation.callback.BaseBackCallback

interface CommunityTitleBarCallback : BaseBackCallback {
    fun clickMore(view: View)
}
