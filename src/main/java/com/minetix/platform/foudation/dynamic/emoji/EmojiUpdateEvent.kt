/*
 * Empty RxBus marker posted after an emoji pack finishes loading.
 */
package com.minetix.platform.foudation.dynamic.emoji

class EmojiUpdateEvent
