/*
 * Pairs each text with the TranslateInterface it belongs to; getTexts returns just the texts, in
 * the same order as messages.
 */
package com.minetix.platform.foudation.translate.model

import com.minetix.platform.foudation.translate.TranslateInterface

class MultiTranslateEntry(val messages: List<Param>) {

    class Param(val msg: TranslateInterface, val text: String)

    fun getTexts(): List<String> {
        val list = mutableListOf<String>()
        for (param in messages) {
            list.add(param.text)
        }
        return list
    }
}
