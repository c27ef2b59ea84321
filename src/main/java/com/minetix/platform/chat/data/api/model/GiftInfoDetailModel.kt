/*
 * Golden-egg receive result: the claim detail plus its receive records, both nullable.
 */
package com.minetix.platform.chat.data.api.model

class GiftInfoDetailModel {

    val detail: GiftReceiveModel? = null
    val record: ArrayList<GoldenEggReceiveModel>? = null

}
