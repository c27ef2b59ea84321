/*
 * Declares the mention id list, the hasAtMe check and the atMeType code.
 */
package com.minetix.platform.chat.data.model.message

interface AtStatus {
    val atIds: List<String>?

    fun hasAtMe(): Boolean

    val atMeType: Int
}
