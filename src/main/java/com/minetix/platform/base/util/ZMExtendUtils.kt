/*
 * Reads a named property from any object through Kotlin reflection and returns null when no member
 * property has that name.
 */
package com.minetix.platform.base.util

import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

fun Any.getPropertyValue(propertyName: String): Any? {
    return this::class.memberProperties
        .find { it.name == propertyName }
        ?.also { it.isAccessible = true }
        ?.getter?.call(this)
}
