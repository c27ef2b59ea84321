package com.minetix.platform.chat.ui.model

/** The fold/unfold row between pinned and other conversations. */
class ConversationStickyHeaderBean(var title: String? = null, var closed: Boolean = false)
