package com.minetix.platform.chat.data.model

/** Payload of the "chat_red_envelope_sync" event. */
class RedEnvelopeSyncModel(val queryLatestRed: Boolean, val refreshRecord: Boolean)
