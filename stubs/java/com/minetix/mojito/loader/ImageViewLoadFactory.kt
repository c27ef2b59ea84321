// Stand-in for the mojito image viewer's ImageViewLoadFactory (relocated under com.minetix.mojito): makes and fills page views.
package com.minetix.mojito.loader

import android.content.Context
import android.net.Uri
import android.view.View

interface ImageViewLoadFactory {
    fun createImageLoadView(context: Context): View
    fun loadSillContent(view: View, uri: Uri)
    fun loadContentFail(view: View, errorDrawableResId: Int)
}
