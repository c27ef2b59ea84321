/*
 * Wraps a list of red envelope record beans in one event object.
 */
package com.minetix.platform.chat.data.rxbus

import com.minetix.platform.chat.data.api.model.RedEnvelopeRecordBean

class RedEnvelopeRecordsUpdateEvent @JvmOverloads constructor(val list :List<RedEnvelopeRecordBean>)
