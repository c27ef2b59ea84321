/*
 * Serializable wrapper holding a nullable list of red-envelope record beans.
 */
package com.minetix.platform.chat.data.api.model

import java.io.Serializable

class RedEnvelopeRecordListBean :Serializable{
    companion object {
        private const val serialVersionUID = 1L
    }
    var list: List<RedEnvelopeRecordBean>? = null
}
