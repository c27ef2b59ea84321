/*
 * Declares two handlers: an avatar click by user id and a gather-button click.
 */
package com.minetix.platform.foudation.unity.chat

interface UnityAvatarFunAPI {

    fun clickAvatar(userId: String)

    fun onClickGatherButton(clickParam: String)

}
