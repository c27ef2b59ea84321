// Stand-in for the mojito image viewer (relocated under com.minetix.mojito): set up once, then start() opens the
// full-screen viewer with the builder's images.
package com.minetix.mojito

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.minetix.mojito.interfaces.IMojitoActivity
import com.minetix.mojito.loader.ImageLoader
import com.minetix.mojito.loader.ImageViewLoadFactory
import com.minetix.mojito.tools.DataWrapUtil
import com.minetix.mojito.ui.ImageMojitoActivity
import java.lang.ref.WeakReference

object Mojito {
    private var imageLoader: ImageLoader? = null
    private var imageViewFactory: ImageViewLoadFactory? = null
    var currentActivity: WeakReference<IMojitoActivity>? = null

    fun initialize(imageLoader: ImageLoader, imageViewFactory: ImageViewLoadFactory) {
        this.imageLoader = imageLoader
        this.imageViewFactory = imageViewFactory
    }

    fun imageLoader() = imageLoader ?: throw IllegalStateException("Mojito.initialize was not called")
    fun imageViewFactory() = imageViewFactory ?: throw IllegalStateException("Mojito.initialize was not called")

    fun start(context: Context?, showImmediately: Boolean = false, builder: MojitoBuilder.() -> Unit) {
        context ?: return
        DataWrapUtil.put(MojitoBuilder().apply(builder).build())
        val intent = Intent(context, ImageMojitoActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun clean() {
        DataWrapUtil.remove()
        currentActivity = null
    }
}
