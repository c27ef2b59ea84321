package com.minetix.platform.foudation.translate.model

/**
 * One translated text: the detected source language and the translation.
 */
class TranslateData(var source: String? = null, var text: String? = null)
