/*
 * Turns NetworkResult emissions for a song list into calls to one success callback. Success passes
 * its list straight through, Error also calls successBlock with a one-song list built here, and
 * Loading triggers nothing.
 */
package com.minetix.platform.chat.room.viewmodel

import com.minetix.platform.chat.room.data.model.OrderSongModel
import com.minetix.platform.chat.room.data.model.SongSinger
import com.minetix.platform.http.response.NetworkResult

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

class RefreshSongListCollector(
    private val successBlock: (ArrayList<OrderSongModel>) -> Unit
) : FlowCollector<NetworkResult<ArrayList<OrderSongModel>>> {
    override suspend fun emit(value: NetworkResult<ArrayList<OrderSongModel>>) {
        // Only Success and Error are matched, so Loading, or any other result, returns without a
        // callback.
        if (value is NetworkResult.Success) {
            successBlock(value.data)
        } else if (value is NetworkResult.Error) {
            // The error's content is not read. The callback always gets a new list holding one
            // song with a fixed id, name, single singer and URL.
            val songList = ArrayList<OrderSongModel>()
            //  模拟数据
            val tempSong = OrderSongModel()
            tempSong.songId = "123"
            tempSong.songName = "歌曲名称"
            val singer = SongSinger("歌手名称")
            val singers = ArrayList<SongSinger>()
            singers.add(singer)
            tempSong.singers = singers
            tempSong.songUrl = "https://cdn.example/commondata/10000000/dev/message-asset/23546564564.mp3"
            songList.add(tempSong)

            successBlock(songList)
        }

    }
}
