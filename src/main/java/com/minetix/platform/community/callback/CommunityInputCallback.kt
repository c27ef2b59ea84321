/*
 * Input bar actions: sending a message and closing the reply preview.
 */
package com.minetix.platform.community.callback

interface CommunityInputCallback {
    fun clickSend()

    fun clickCloseReply()
}
