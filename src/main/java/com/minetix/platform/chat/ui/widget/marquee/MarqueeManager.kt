/*
 * Keeps one process-wide FIFO queue of marquee messages and plays them one at a time on the
 * controller supplied by the bound adapter. Each playback's end callback clears isPlaying and
 * pulls the next message, so the queue drains itself; unbinding or removing all clears the queue.
 */
package com.minetix.platform.chat.ui.widget.marquee

import com.minetix.platform.chat.data.model.MarqueeMessage
import java.util.ArrayDeque

object MarqueeManager {
    private val queue: ArrayDeque<MarqueeMessage> = ArrayDeque()
    private var isPlaying = false

    interface MarqueeViewAdapter {
        fun getController(): MarqueeController?
    }

    private var viewAdapter: MarqueeViewAdapter? = null

    fun bindView(adapter: MarqueeViewAdapter) {
        this.viewAdapter = adapter
        if (!isPlaying && queue.isNotEmpty()) {
            playNext()
        }
    }

    fun unbindView() {
        queue.clear()
        viewAdapter?.getController()?.cancel()
        viewAdapter = null
        isPlaying = false
    }

    fun enqueueMessage(message: MarqueeMessage) {
        queue.addLast(message)
        if (!isPlaying) playNext()
    }

    fun removeCurrent() {
        viewAdapter?.getController()?.cancel()
        isPlaying = false
        // cancel has stripped the end callback, so this call is the only advance to the next
        // message.
        playNext()
    }

    fun removeAllMessages() {
        queue.clear()
        viewAdapter?.getController()?.cancel()
        isPlaying = false
    }

    private fun playNext() {
        val message = queue.pollFirst() ?: run {
            isPlaying = false
            return
        }

        val controller = viewAdapter?.getController()
        if (controller == null) {
            // With no controller the message goes back to the front, and bindView replays it
            // later.
            queue.addFirst(message)
            isPlaying = false
            return
        }

        isPlaying = true

        controller.setMessage(message)
        controller.setOnEndListener {
            isPlaying = false
            playNext()
        }

        controller.start()
    }
}
