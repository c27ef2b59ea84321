/*
 * Gson type token for reading a JSON array of ChatEmojiGroup.
 */
package com.minetix.platform.foudation.emoji.provider

import com.google.gson.reflect.TypeToken
import com.minetix.platform.foudation.dynamic.emoji.model.ChatEmojiGroup

internal class GifEmojiGroupListType : TypeToken<ArrayList<ChatEmojiGroup>>()
