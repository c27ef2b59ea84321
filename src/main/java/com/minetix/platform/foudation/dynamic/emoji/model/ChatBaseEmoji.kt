/*
 * Resolves an emoji or group image from three sources in order: the downloaded pack through
 * `EmojiResourceManager`, skin drawables, then app drawables via `getResId`. `imageName` selects
 * the file, and `name` is used when `imageName` is null or empty.
 */
package com.minetix.platform.foudation.dynamic.emoji.model

import android.content.Context
import android.graphics.drawable.Drawable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.chat.skin.support.content.res.SkinCompatResources
import com.minetix.platform.foudation.dynamic.emoji.EmojiResourceManager

abstract class ChatBaseEmoji {

    @Expose
    @SerializedName("name")
    var name: String? = null
    @Expose
    @SerializedName("imageName")
    var imageName: String? = null
    /**
     * Turns false after a skin miss followed by an app-resource hit, so later calls skip the skin
     * lookup.
     */
    var fromSkin: Boolean = true
    /**
     * 0 means unresolved; a non-zero result is cached, while a 0 result is recomputed on every
     * call.
     */
    private var resId = 0

    open fun getResId(): Int {
        if (resId == 0) {
            // With no `imageName`, the skin drawable named by `name` is looked up instead.
            val containsInResource = imageName == null || imageName!!.isEmpty()
            resId =
                if (containsInResource) {
                    SkinCompatResources.getResourceId(
                        Utils.getApp(),
                        name,
                        "drawable"
                    )
                } else {
                    val isRemoteResource = imageName!!.startsWith("http") || imageName!!.startsWith("https")
                    // Remote URLs get no local id and stay 0.
                    if (isRemoteResource) {
                        0
                    } else {
                        if (EmojiResourceManager.containsEmojiResource(imageName)) {
                            // served from the downloaded emoji resource pack
                            1
                        } else {
                            SkinCompatResources.getResourceId(
                                Utils.getApp(),
                                imageName,
                                "drawable"
                            )
                        }
                    }
                }
        }
        return resId
    }

    open fun getDrawable(context: Context): Drawable? {
        // A pack image takes priority over skin and app resources.
        if (EmojiResourceManager.containsEmojiResource(imageName)) {
            return EmojiResourceManager.getEmojiResourceDrawable(imageName)
        }
        var drawable: Drawable? = null
        if (fromSkin) {
            try {
                drawable = SkinCompatResources.getDrawable(
                    context,
                    if (imageName != null) imageName else name
                )
                if (drawable != null) {
                    fromSkin = true
                    return drawable
                }
            } catch (e: Exception) {
                BLog.printErrStackTrace(
                    TAG,
                    e,
                    "getDrawable err:"
                )
            }
        }
        if (null == drawable) {
            try {
                // `getResId` resolves by the rules above; Android throws for an id of 0, which is
                // logged here and ends with null.
                drawable = context.resources.getDrawable(getResId())
                if (drawable != null) {
                    fromSkin = false
                    return drawable
                }
            } catch (e: Exception) {
                BLog.printErrStackTrace(
                    TAG,
                    e,
                    "getDrawable err:"
                )
            }
        }
        return null
    }

    companion object {
        private const val TAG = "ChatBaseEmoji"
    }
}
