/*
 * Handles news list items: avatar taps via the inherited callback, and like taps on a possibly
 * null item.
 */
package com.minetix.platform.chat.ui.callback

import android.view.View

import com.minetix.platform.chat.data.model.news.NewsBean
import com.minetix.platform.sdk.ui.callback.AvatarClickCallback

interface NewsListItemCallback: AvatarClickCallback {

    fun likeBtnClick(view: View, item: NewsBean?)

}
