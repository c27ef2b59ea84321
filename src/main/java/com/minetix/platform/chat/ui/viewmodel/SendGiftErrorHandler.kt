/*
 * A suspend function object with the signature that Flow.catch expects. It ignores the collector
 * and emits nothing, so after it logs the error through the model, the flow ends without a value.
 */
package com.minetix.platform.chat.ui.viewmodel

import com.google.gson.JsonObject
import com.minetix.platform.http.response.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

/** Logs what the toast handler of SendGiftTask itself threw. */
internal class SendGiftErrorHandler(private val viewModel: BaseChatListViewModel) :
    suspend (FlowCollector<NetworkResult<JsonObject>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<NetworkResult<JsonObject>>, e: Throwable) {
        viewModel.logSendGiftError(e)
    }
}
