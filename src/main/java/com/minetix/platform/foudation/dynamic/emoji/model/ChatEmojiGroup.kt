/*
 * A group of emojis parsed from the pack config, where type 1 marks a gif group; `copyEmoji`
 * builds a new group with the same metadata around a different emoji list.
 */
package com.minetix.platform.foudation.dynamic.emoji.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ChatEmojiGroup : ChatBaseEmoji() {
    @Expose
    @SerializedName("type")
    var emojiType = 0

    @Expose
    @SerializedName("expressionArray")
    private var emojiList: ArrayList<ChatEmoji>? = null

    val emojisSpanCount: Int
        get() = 0

    val isGif: Boolean
        get() = emojiType == 1

    @Expose
    @SerializedName("groupId")
    var groupId: String? = null

    /**
     * A missing expressionArray reads as an empty list.
     */
    val emojis: List<ChatEmoji> get() = emojiList ?: emptyList()

    fun resetEmojis(emojis: ArrayList<ChatEmoji>) {
        this.emojiList = emojis
    }


    /**
     * `fromSkin` and each emoji's own `groupId` are not copied or changed.
     */
    fun copyEmoji(newEmojis: ArrayList<ChatEmoji>): ChatEmojiGroup {
        return ChatEmojiGroup().also {
            it.groupId = groupId
            it.emojiType = emojiType
            it.imageName = imageName
            it.name = name
            it.resetEmojis(newEmojis)
        }
    }

}
