package com.minetix.platform.foudation.logic.repository

import com.minetix.platform.foudation.facade.SyncDispatch

/**
 * Contact status sync for the account: the status handler starts with the repository and again on
 * each "contact_status_sync" event; the users whose status it reports then get their online status
 * queried ("user_status_sync", answered by ContactRepository).
 */
class PlatformRepository : BaseRepository(listOf("contact_status_sync", "contact_status_sync_complete")) {

    private val contactStatusSyncHandler = ContactStatusSyncHandler()

    init {
        contactStatusSyncHandler.startUpdate()
    }

    override fun onUpdate(event: String?, obj: Any?) {
        super.onUpdate(event, obj)
        when (event) {
            "contact_status_sync" -> contactStatusSyncHandler.startUpdate()
            "contact_status_sync_complete" -> {
                if (obj is Map<*, *>) {
                    SyncDispatch.getInstance().setEvent("user_status_sync", obj.keys.map { it.toString() })
                }
            }
        }
    }

    override fun getBaseHandle(): List<BaseHandler<*>> {
        return mutableListOf(contactStatusSyncHandler)
    }
}
