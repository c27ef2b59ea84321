/*
 * Drops every send-gift result, so collecting with it runs the request flow without reacting to
 * any outcome.
 */
package com.minetix.platform.chat.ui.viewmodel

import com.google.gson.JsonObject
import com.minetix.platform.http.response.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

/** 送礼结果无需处理，表达为空收集器 */
internal object SendGiftNoOpCollector : FlowCollector<NetworkResult<JsonObject>> {
    override suspend fun emit(value: NetworkResult<JsonObject>) {}
}
