/*
 * Publishes the refreshed order-song list to the view model's orderSongListChangeEvent. A success
 * posts the returned list, an error posts a fixed placeholder list, and Loading posts nothing.
 */
package com.minetix.platform.chat.room.viewmodel

import com.minetix.platform.chat.room.data.model.OrderSongModel
import com.minetix.platform.chat.room.data.model.SongSinger
import com.minetix.platform.http.response.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshOrderSongsCollector(private val viewModel: OrderSongViewModel) : FlowCollector<NetworkResult<ArrayList<OrderSongModel>>> {
    override suspend fun emit(value: NetworkResult<ArrayList<OrderSongModel>>) {
        when (value) {
            is NetworkResult.Success -> {
                viewModel.orderSongListChangeEvent.postValue(value.data)
            }
            is NetworkResult.Error -> {
                // On failure, post two placeholder songs instead
                val array = arrayListOf<OrderSongModel>()
                // Builds two entries, for i = 0 and 1. The first gets userId 10000000301, a song
                // time of 99000 ms and status 1. The second gets 10000000302 and 120000 ms, with
                // status left at the model's default.
                for (i in 0..1){
                    val singer = SongSinger("歌手名称")
                    val model = OrderSongModel().apply {
                        songId = "123"
                        songName = "歌曲名称"
                        this.singers = arrayListOf(singer)
                        this.userId = "1000000030${i+1}"
                        this.songTime = if (i == 0) 99000L else 120000L
                        if (i == 0) this.status = 1
                        songUrl = "https://media.example/commondata/10000000/dev/message-asset/23546564564.mp3"
                    }
                    array.add(model)
                }
                // Posted only after both entries are built, so observers receive the whole
                // placeholder list in one update.
                viewModel.orderSongListChangeEvent.postValue(array)
            }
            else -> {}
        }
    }
}
