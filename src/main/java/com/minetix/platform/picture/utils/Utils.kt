/*
 * Exposes JSONHelper serialization as a static call for Java callers.
 */
package com.minetix.platform.picture.utils

import com.minetix.platform.base.helper.JSONHelper

object Utils {
    @JvmStatic
    fun toJson(any: Any?): String = JSONHelper.toJson(any)
}
