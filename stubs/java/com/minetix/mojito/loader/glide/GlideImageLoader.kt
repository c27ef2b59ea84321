// Stand-in for the mojito image viewer's GlideImageLoader (relocated under com.minetix.mojito): Glide downloads each image to a file.
package com.minetix.mojito.loader.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.minetix.mojito.loader.ImageLoader
import java.io.File

class GlideImageLoader private constructor(private val context: Context, private val glide: RequestManager) : ImageLoader {
    private val targets = HashMap<Int, CustomTarget<File>>()

    override fun loadImage(index: Int, imageUri: Uri, isOriginalImage: Boolean, callback: ImageLoader.Callback) {
        callback.onStart()
        val target = object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                callback.onSuccess(resource); callback.onFinish()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback.onFail(IllegalStateException("cannot load $imageUri")); callback.onFinish()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        }
        targets[index] = target
        glide.downloadOnly().load(imageUri).into(target)
    }

    override fun prefetch(imageUri: Uri) {
        glide.downloadOnly().load(imageUri).submit()
    }

    override fun cancel(index: Int) {
        targets.remove(index)?.let { glide.clear(it) }
    }

    override fun cancelAll() {
        targets.keys.toList().forEach { cancel(it) }
    }

    override fun cleanCache() {
        Glide.get(context).clearMemory()
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = GlideImageLoader(context, Glide.with(context))
    }
}
