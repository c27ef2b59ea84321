/*
 * Turns room service callbacks into LiveData for a voice room screen. The message listener passes
 * on only text, hint and audio messages. The song listener handles started songs by storing
 * currentSong and posting currentSongChange. It posts deleted songs to songDeletedEvent, and sends
 * ordered and switched songs to private handlers. Both listeners are registered only when
 * initListeners is called, which this class does not do itself. onCleared removes both listeners
 * before the base cleanup. Every update uses postValue, so the callbacks can run on any thread.
 */
package com.minetix.platform.chat.room.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.MessageForAudio
import com.minetix.platform.chat.data.model.message.MessageForHint
import com.minetix.platform.chat.data.model.message.MessageForText
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.room.callback.ZMSongListenerAdapter
import com.minetix.platform.chat.room.callback.ZMVoiceRoomListenerAdapter
import com.minetix.platform.chat.room.data.model.OrderSongModel
import com.minetix.platform.foudation.data.repository.BaseCommonViewModel

open class VoiceRoomViewModel(application: Application) : BaseCommonViewModel(application) {

    var channelType: Int = 0
    /**
     * channelType and channelId are public fields that the methods of this class do not read.
     */
    var channelId: String? = null

    protected var currentSong: OrderSongModel? = null
    var chatRoomMsgData = MutableLiveData<ChatMessage>()

    var currentSongChange = MutableLiveData<OrderSongModel?>()
    var songDeletedEvent = MutableLiveData<OrderSongModel?>()

    private val listener = object : ZMVoiceRoomListenerAdapter() {
        override fun onReceiveMessage(message: ChatMessage) {
            // Any other message type is dropped here and never reaches chatRoomMsgData.
            if (message is MessageForText || message is MessageForHint || message is MessageForAudio) {
                chatRoomMsgData.postValue(message)
            }
        }
    }

    private val songListener = object : ZMSongListenerAdapter() {
        override fun onSongOrdered(song: OrderSongModel) {
            handleSongOrdered(song)
        }

        override fun onSongDeleted(song: OrderSongModel) {
            handleSongDeleted(song)
        }

        override fun onSongSwitched(song: OrderSongModel) {
            handleSongSwitchedEvent(song)
        }

        override fun onSongStarted(song: OrderSongModel) {
            // currentSong is stored before the post, so subclasses see the new song by the time
            // observers react.
            currentSong = song
            currentSongChange.postValue(song)
        }
    }

    /**
     * Open so subclasses can register more listeners, and protected so only subclasses decide when
     * registration happens.
     */
    protected open fun initListeners() {
        ChatServiceManager.getInstance().roomService.addVoiceRoomListener(listener)
        ChatServiceManager.getInstance().roomService.addRoomSongListener(songListener)
    }

    override fun onCleared() {
        // Removes the same listener instances that initListeners added, so a cleared ViewModel
        // stops receiving room events.
        ChatServiceManager.getInstance().roomService.removeVoiceRoomListener(listener)
        ChatServiceManager.getInstance().roomService.removeRoomSongListener(songListener)
        super.onCleared()
    }

    private fun handleSongDeleted(song: OrderSongModel?) {
        songDeletedEvent.postValue(song)
    }

    private fun handleSongOrdered(song: OrderSongModel?) {
    }

    private fun handleSongSwitchedEvent(song: OrderSongModel?) {
    }

    companion object {
        val TAG = "VoiceRoomViewModel"
    }
}
