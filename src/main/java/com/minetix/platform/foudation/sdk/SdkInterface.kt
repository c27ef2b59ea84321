/*
 * A contract for supplying two helper objects, a LanguageInterface and a TranslateHelperInterface,
 * through getters that an implementing class must provide.
 */
package com.minetix.platform.foudation.sdk

import com.minetix.platform.foudation.dynamic.language.LanguageInterface
import com.minetix.platform.foudation.translate.TranslateHelperInterface

interface SdkInterface {

    fun getLanguageInterface():LanguageInterface

    fun getTranslateHelperInterface():TranslateHelperInterface

}
