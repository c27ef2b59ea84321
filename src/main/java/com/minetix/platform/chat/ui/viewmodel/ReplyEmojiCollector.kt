/*
 * A single shared instance with no state that accepts emoji reply results and ignores Loading,
 * Success and Error alike, so the request's outcome changes nothing through this collector.
 */
package com.minetix.platform.chat.ui.viewmodel

import com.google.gson.JsonObject
import com.minetix.platform.http.response.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal object ReplyEmojiCollector : FlowCollector<NetworkResult<JsonObject>> {

    override suspend fun emit(value: NetworkResult<JsonObject>) {
        when (value) {
            is NetworkResult.Success -> {
                // don't do anything
            }

            is NetworkResult.Error -> {
                // don't do anything
            }

            is NetworkResult.Loading -> {
                // don't do anything
            }
        }
    }
}
