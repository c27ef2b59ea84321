/*
 * Base avatar container: showPlayer ignores a null or empty user id, and otherwise first sends a
 * contact_sync event for that single id through SyncDispatch, then opens the player through
 * CommonOperationUtil.
 */
package com.minetix.platform.sdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.minetix.platform.foudation.facade.SyncDispatch
import com.minetix.platform.foudation.logic.operation.CommonOperationUtil

open class BaseAvatarView :ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    open fun showPlayer(userId: String?){
        if (userId.isNullOrEmpty()) {
            return
        }
        SyncDispatch.getInstance().setEvent("contact_sync", setOf(userId))
        CommonOperationUtil.showPlayer(userId)
    }
}
