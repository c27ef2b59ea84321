/*
 * Publishes a contact_sync event for one user id, then passes the same id to the avatar API's
 * clickAvatar when that API is available.
 */
package com.minetix.platform.foudation.logic.operation

import com.minetix.platform.foudation.facade.SyncDispatch
import com.minetix.platform.foudation.manager.FoundationSDKManager

object CommonOperationUtil {
    fun showPlayer(userId:String){
        SyncDispatch.getInstance().setEvent("contact_sync", setOf(userId))
        FoundationSDKManager.getAvatarFunAPI()?.clickAvatar(userId)
    }

}
