/*
 * Sends a signed order-song request for the model's song id and hands each result to
 * OrderSongResultCollector. Request failures become an Error result instead of escaping run.
 */
package com.minetix.platform.chat.room.viewmodel

import android.util.ArrayMap

import com.minetix.platform.chat.room.data.model.OrderSongModel
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.http.flow.retryWithPolicy
import com.minetix.platform.http.model.SignInfo

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal class OrderSongLauncher(private val orderSongModel: OrderSongModel, private val viewModel: OrderSongViewModel){
    suspend fun run() {
        val info = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        val params = ArrayMap<String, Any?>()
        params["songId"] = orderSongModel.songId

        val orderFlow = flow {
            OrderSongRequest(info, params).collect(this)
        }.retryWithPolicy(null)
            .catch {
                e -> OrderSongRequestErrorHandler().handle(this, e)
            }
            .catch {
                e -> OrderSongErrorLogger(viewModel).log(e)
            }
        orderFlow.collect(OrderSongResultCollector(orderSongModel))
    }
}
