/*
 * Result callback for a translation: either the translated entries or an error code and message.
 */
package com.minetix.platform.foudation.translate.callback

import com.minetix.platform.foudation.translate.model.TranslateData

interface TranslateSimpleCallback {

    fun onTranslateSuccess(entries: MutableList<TranslateData>?)


    fun onTranslateFail(code: Int, errorMessage: String?)
}
