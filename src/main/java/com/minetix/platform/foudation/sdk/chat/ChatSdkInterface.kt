/*
 * A contract for code that builds a Fragment from a user id string.
 */
package com.minetix.platform.foudation.sdk.chat

import androidx.fragment.app.Fragment

interface ChatSdkInterface {

    fun createSingleChatListFragment(userId: String):Fragment
}
