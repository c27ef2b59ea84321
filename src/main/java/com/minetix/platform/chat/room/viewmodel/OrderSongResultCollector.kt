package com.minetix.platform.chat.room.viewmodel

import com.minetix.platform.chat.room.data.model.OrderSongModel
import com.minetix.platform.http.response.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

internal class OrderSongResultCollector(private val orderSongModel: OrderSongModel) : FlowCollector<NetworkResult<Any?>> {
    override suspend fun emit(value: NetworkResult<Any?>) {
        when (value) {
            is NetworkResult.Success -> {
            }

            is NetworkResult.Error -> {
                // A failed order plays nothing; a successful one plays when the room starts it
                // (room command 113), and Loading is ignored.
            }

            else -> {}
        }
    }
}
