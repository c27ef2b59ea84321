package com.minetix.platform.chat.data.converter

/**
 * Converter set of MessageRecord rows. MessageRecord columns are primitives and Strings, so it
 * declares no conversion.
 */
class MessageRecordConverters
