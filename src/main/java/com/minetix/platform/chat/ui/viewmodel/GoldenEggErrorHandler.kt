/*
 * Handles a golden-egg request failure only by logging the stack trace under the view model's TAG.
 * Nothing is emitted to the collector, and no failure message is shown.
 */
package com.minetix.platform.chat.ui.viewmodel

import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.api.model.GiftReceiveModel
import com.minetix.platform.http.response.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class GoldenEggErrorHandler(
    private val viewModel: BaseChatListViewModel,
) {

    operator fun invoke(collector: FlowCollector<NetworkResult<GiftReceiveModel>>, e: Throwable) {
        BLog.printErrStackTrace(
            viewModel.TAG,
            e,
            "getGoldenEgg error :"
        )
    }
}
