package com.minetix.platform.chat.data.model

/** Unsent input kept for a channel. */
class Draft(var content: String? = null)
