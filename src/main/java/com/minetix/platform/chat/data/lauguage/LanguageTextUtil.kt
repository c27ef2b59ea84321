package com.minetix.platform.chat.data.lauguage

object LanguageTextUtil {
    fun getContentByType(
        content: String?,
        contentType: Int?
    ): String? {
        if (content.isNullOrEmpty()) {
            return content
        }
        return when (contentType) {
            1 -> {
                content
            }
            2 -> {
                ChatLanguageManager.getInstance().getLangKey(content)
            }
            else -> {
                content
            }
        }
    }


}
