/*
 * Immutable value holding one singer's optional name; being a data class, it gets equality and
 * toString.
 */
package com.minetix.platform.chat.room.data.model

data class SongSinger(
    val singerName: String?
)
