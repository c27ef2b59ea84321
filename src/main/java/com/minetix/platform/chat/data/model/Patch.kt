package com.minetix.platform.chat.data.model

/** A gap of missing seqs in a channel. */
class Patch {
    @JvmField var beginSeq: Long = 0
    @JvmField var endSeq: Long = 0
}
