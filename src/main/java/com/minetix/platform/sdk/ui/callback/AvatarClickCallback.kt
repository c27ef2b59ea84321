/*
 * Declares callbacks for a click and a long click on an avatar view, each given the user id.
 */
package com.minetix.platform.sdk.ui.callback

import com.minetix.platform.sdk.ui.widget.BaseAvatarView

interface AvatarClickCallback {

    fun avatarClick(view: BaseAvatarView, userId: String)

    fun avatarLongClick(view: BaseAvatarView, userId: String)
}
