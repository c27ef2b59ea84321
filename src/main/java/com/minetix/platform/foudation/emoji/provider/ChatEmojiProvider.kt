/*
 * Builds the emoji groups shown in chat and registers the full group set with EmojiManager.
 * Without a per-group state list from the game config, it uses the static groups from
 * EmojiResourceManager. If those static groups are empty, it parses groups from a skin string
 * resource instead. When both the state list and static groups are present, it shows, in config
 * order, a filtered copy of each static group whose groupId matches a config entry, keeping only
 * emojis whose id is listed as displayable.
 */
package com.minetix.platform.foudation.emoji.provider

import android.text.TextUtils

import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.helper.ResourcesHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.chat.skin.support.content.res.SkinCompatResources
import com.minetix.platform.foudation.dynamic.emoji.EmojiResourceManager
import com.minetix.platform.foudation.dynamic.emoji.model.ChatEmoji
import com.minetix.platform.foudation.dynamic.emoji.model.ChatEmojiGroup
import com.minetix.platform.foudation.emoji.EmojiManager
import com.minetix.platform.foudation.game.model.GameContext
import com.minetix.platform.foudation.game.model.GameEmojiState

/**
 * 动态表情列表加载器
 */
class ChatEmojiProvider : EmojiProvider {

    override val emojis: List<ChatEmojiGroup>
        get() {
            val groups = ArrayList<ChatEmojiGroup>()
            val allGroups = ArrayList<ChatEmojiGroup>()
            try {
                val ecgEmojiStateList: List<GameEmojiState>? = GameContext.getConfig().expressionStatusArray

                val emojiGroups = EmojiResourceManager.getStaticEmojis()
                // The fallback runs when either source is missing; static groups are replaced by
                // resource JSON only when they themselves are empty.
                if (ecgEmojiStateList.isNullOrEmpty() || emojiGroups.isNullOrEmpty()) {
                    if (emojiGroups.isNullOrEmpty()) {
                        val emojiId = ResourcesHelper.getStringId(
                            "ecg_chatui_emoji"
                        )
                        // A missing resource, an empty string or an empty array throws, and the
                        // catch below turns that into an empty result.
                        if (emojiId == 0) throw IllegalArgumentException("Emoji xml not found!")
                        val emojiJson = SkinCompatResources.getString(Utils.getApp(), emojiId)
                        BLog.d(TAG, "getEmojis-emojiJson:$emojiJson")
                        if (TextUtils.isEmpty(emojiJson)) throw IllegalArgumentException("Emoji json is null!")
                        val emojiGroupArrayList = JSONHelper.fromJsonRequireExpose(
                            emojiJson, ChatEmojiGroupListType().type
                        ) as ArrayList<ChatEmojiGroup>?
                        if (emojiGroupArrayList.isNullOrEmpty()) throw IllegalArgumentException("Emoji json not found emoji!")
                        // Stamps each emoji with its group's id before the group is used.
                        for (emojiGroup in emojiGroupArrayList) {
                            for (emoji in emojiGroup.emojis) emoji.groupId =
                                emojiGroup.groupId
                            groups.add(emojiGroup)
                            allGroups.add(emojiGroup)
                        }
                    } else {
                        for (group in emojiGroups) {
                            groups.add(group)
                            allGroups.add(group)
                        }
                    }
                } else {
                    // Every static group goes into allGroups, even those that no config entry
                    // shows.
                    for (emojiGroup in emojiGroups) allGroups.add(emojiGroup)
                    ecgEmojiStateList.forEach { ecgEmoji ->
                        for (group in emojiGroups) {
                            // Only the first group with a matching groupId is used; a config entry
                            // with no match adds nothing, and repeated entries add repeated
                            // groups.
                            if (group.groupId == ecgEmoji.groupId) {
                                group.emojis.forEach { ecgEmojiItem ->
                                    ecgEmojiItem.groupId = ecgEmoji.groupId
                                }
                                val emojis = group.emojis
                                val showList = ArrayList<ChatEmoji>()
                                // An emoji with a null id, or a config entry with null
                                // displayableExpressionIds, leaves that emoji out.
                                emojis.forEach { emoji ->
                                    if (emoji.id != null && ecgEmoji.displayableExpressionIds?.contains(
                                            emoji.id!!
                                        ) == true
                                    ) {
                                        showList.add(emoji)
                                    }
                                }
                                val result = group.copyEmoji(showList)
                                groups.add(result)
                                break
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // On any exception, the groups collected so far are still returned and registered.
                BLog.printErrStackTrace(TAG, e, "getEmojis err:")
            }
            EmojiManager.setAllEmojis(allGroups)
            return groups
        }

    companion object {
        private const val TAG = "ChatEmojiProvider"
    }

}
