package com.minetix.platform.chat.ui.viewmodel

import com.google.gson.JsonObject
import com.minetix.platform.base.log.BLog
import com.minetix.platform.http.response.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class ReplyEmojiErrorHandler(
    private val viewModel: BaseChatListViewModel,
) {

    /**
     * Only logs. No Error is emitted, so the collector never sees the failure.
     */
    operator fun invoke(collector: FlowCollector<NetworkResult<JsonObject>>, e: Throwable) {
        BLog.printErrStackTrace(
            viewModel.TAG,
            e,
            "message error :"
        )
    }
}
