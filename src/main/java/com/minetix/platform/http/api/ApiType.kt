/*
 * Enumerates API categories, each holding an integer type code from 0 to 4.
 */
package com.minetix.platform.http.api

/**
 * api类型
 */
enum class ApiType(
    var type: Int = 0
) {
    DEFAULT(0),

    COMMON(1),

    /**
     * 聊天
     */
    CHAT(2),

    COMMOUNITY(3),

    FRIEND(4)
}
