// Stand-in for the mojito image viewer's SketchImageLoadFactory (relocated under com.minetix.mojito): plain ImageViews.
package com.minetix.mojito.sketch

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.minetix.mojito.loader.ImageViewLoadFactory

class SketchImageLoadFactory : ImageViewLoadFactory {
    override fun createImageLoadView(context: Context): View = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }

    override fun loadSillContent(view: View, uri: Uri) {
        (view as ImageView).setImageBitmap(BitmapFactory.decodeFile(uri.path))
    }

    override fun loadContentFail(view: View, errorDrawableResId: Int) {
        if (errorDrawableResId != 0) (view as ImageView).setImageResource(errorDrawableResId)
    }
}
