/*
 * Golden-egg receive response: every count, amount and status defaults to zero, and propConfig may
 * be null.
 */
package com.minetix.platform.chat.data.api.model

import com.minetix.platform.chat.data.model.ChatGiftModel

data class GiftReceiveModel(
        val total: Int = 0,
        val totalAmount: Int = 0,
        val receivedAmount: Int = 0,
        val usedCount: Int = 0,
        val amount: Int = 0,
        val status: Int = 0,
        val propConfig: ChatGiftModel? = null
)
