package com.minetix.platform.chat.data.util

/** Font-size keys that binding layouts take from string resources. */
object BindingResourceUtil {
    /** The resource text is the key itself (as ShareDialog passes it); surrounding blanks are dropped. */
    fun getSizeKey(value: String?): String = value?.trim() ?: ""
}
