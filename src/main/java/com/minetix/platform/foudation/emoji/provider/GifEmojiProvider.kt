/*
 * Loads GIF emoji groups from a skin string resource holding a JSON array, stamping each emoji
 * with its group's id. A missing resource, an empty string, an empty array or a parse exception
 * yields the groups gathered so far, usually none.
 */
package com.minetix.platform.foudation.emoji.provider

import android.text.TextUtils

import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.helper.ResourcesHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.chat.skin.support.content.res.SkinCompatResources
import com.minetix.platform.foudation.dynamic.emoji.model.ChatEmojiGroup

/**
 * 本地GIF加载器
 */
class GifEmojiProvider : EmojiProvider {

    override val emojis: List<ChatEmojiGroup>
        get() {
            val groups = ArrayList<ChatEmojiGroup>()
            try {
                val gifId = ResourcesHelper.getStringId(
                    "ecg_chatui_gif"
                )
                // A resource id of 0 returns an empty list without reading any string.
                if (gifId == 0) return groups
                val gifJson = SkinCompatResources.getString(Utils.getApp(), gifId)
                BLog.d(TAG, "getEmojis-emojiJson:$gifJson")
                if (TextUtils.isEmpty(gifJson)) return groups
                val emojiGroups = JSONHelper.fromJsonRequireExpose(
                    gifJson, GifEmojiGroupListType().type
                ) as ArrayList<ChatEmojiGroup>?
                if (emojiGroups.isNullOrEmpty()) return groups
                // Groups are kept in JSON order; each emoji's groupId is overwritten with its
                // group's.
                for (emojiGroup in emojiGroups) {
                    for (emoji in emojiGroup.emojis) emoji.groupId =
                        emojiGroup.groupId
                    groups.add(emojiGroup)
                }
            } catch (e: Exception) {
                // Errors are logged rather than thrown, so callers always get a list.
                BLog.printErrStackTrace(TAG, e, "getEmojis err:")
            }

            return groups
        }

    companion object {
        private const val TAG = "GifEmojiProvider"
    }

}
