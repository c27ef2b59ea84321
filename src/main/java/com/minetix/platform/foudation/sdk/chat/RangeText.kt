/*
 * Pairs a text fragment with an integer type tag taken from the companion constants.
 */
package com.minetix.platform.foudation.sdk.chat

/**
 * Description:文本
 */
class RangeText(
        var type: Int,
        var text: CharSequence
){
    companion object{
        const val NORMAL_TEXT = 0
        const val AT_TEXT = 1
    }
}
