/*
 * Holds one translation result: id, source, target language and text.
 */
package com.minetix.platform.foudation.sdk.community.model

class CommunityTranslateResultBean (
    var id: String? = null,
    var source: String? = null,
    var targetLanguage: String? = null,
    var text: String? = null
)
