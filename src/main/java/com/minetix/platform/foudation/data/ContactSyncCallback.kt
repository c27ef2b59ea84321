/*
 * Callback that receives an updated account and the result of a contact sync.
 */
package com.minetix.platform.foudation.data

import com.minetix.platform.foudation.data.model.UserInfo

interface ContactSyncCallback {
    fun updateAccount(userInfo: UserInfo)
    fun onUpdateContact(update: Boolean, data: Map<String, UserInfo>?)
}
