/*
 * Adds news-list and community-send click handlers to the shared action bar callback.
 */
package com.minetix.platform.chat.ui.callback

import android.view.View

interface ActionBarCallback: BaseActionBarCallback {
    fun clickOpenNewsList(view: View?)

    fun clickSendCommunity(view: View?)

}
