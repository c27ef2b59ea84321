/*
 * Keeps a process-wide table of HostAddr entries keyed by an integer server type. initAddr fills
 * keys 0 to 3, getHostAddr reads the table, and putHostAddr adds or replaces entries at any time.
 */
package com.minetix.platform.foudation.api.base

import android.util.SparseArray

object HostAddrManager {
    val CONFIG_MAP = SparseArray<HostAddr>()

    fun initAddr() {
        // Returns if any entry exists, so calling putHostAddr before initAddr means the four
        // defaults are never written.
        if (CONFIG_MAP.size() > 0) {
            return
        }
        CONFIG_MAP.put(0, HostAddr("https://dev-hk.platform.example", "wss://dev-hk.platform.example/v2/gateway/ws", "https://cdn.platform.example"))
        CONFIG_MAP.put(1, HostAddr("https://test.platform.example", "wss://test.platform.example/v2/gateway/ws", "https://cdn.platform.example"))
        CONFIG_MAP.put(2, HostAddr("https://alpha.platform.example", "wss://alpha.platform.example/v2/gateway/ws", "https://cdn.platform.example"))
        CONFIG_MAP.put(3, HostAddr("https://api.platform.example", "wss://api.platform.example/v2/gateway/ws", "https://cdn.platform.example"))

    }

    fun getHostAddr(serverType: Int): HostAddr {
        // An unknown type falls back to key 3; for example, serverType 7 with no entry gets the
        // key-3 address.
        return CONFIG_MAP[serverType] ?: CONFIG_MAP[3]
    }

    fun putHostAddr(serverType: Int, hostAddr: HostAddr) {
        CONFIG_MAP.put(serverType, hostAddr)
    }
}
