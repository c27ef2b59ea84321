package com.minetix.platform.foudation.sdk.chat.util

/**
 * 不包含 end
 */
class ZLinkRange(
        val start: Int,
        val end: Int
)
