/*
 * A single emoji from a group's expressionArray; `unicode` wraps `name` in brackets, e.g. "smile"
 * gives "[smile]".
 */
package com.minetix.platform.foudation.dynamic.emoji.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ChatEmoji : ChatBaseEmoji() {
    @Expose
    @SerializedName("id")
    var id: Int? = null
    /**
     * Not in the JSON; filled from the owning group when the pack loads.
     */
    var groupId: String? = null
    val unicode: String
        get() = EMOJI_START.toString() + name + EMOJI_END
    var supportInput = true

    companion object {
        const val EMOJI_START = '['
        const val EMOJI_END = ']'
    }
}
