/*
 * Holds an audio upload's extra data, file name and URL as immutable values.
 */
package com.minetix.platform.chat.data.model.message

data class UploadAudioResult(val extra: String, val filename: String, val url: String)
