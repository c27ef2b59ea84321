package com.minetix.platform.chat.ui.adapter

/** Told when the pinned-conversation header folds (true) or unfolds (false). */
interface CloseCallback {
    fun close(closed: Boolean)
}
