package com.minetix.platform.chat.data.converter

/**
 * ChatDatabase's second converter set. Every column of its entities is a primitive, a String or one
 * of the types ChannelInfoConverters handles, so it declares no conversion.
 */
class Converters
