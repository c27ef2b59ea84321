/*
 * Holds the optional title, content and colour source for the info dialog. Each can be set as a
 * property or through chainable setters that return this same builder, so calls can be strung
 * together.
 */
package com.minetix.platform.sdk.ui.dialog

import com.minetix.platform.base.ui.BaseDialogBuilder
import com.minetix.platform.foudation.dynamic.color.ColorInterface

/**
 * Title and content of CommonShowInfoDialog; a null or empty one is hidden.
 */
class CommonShowInfoBuilder : BaseDialogBuilder() {
    /**
     * The JvmName renames the property setters on the JVM, because Kotlin's generated
     * setTitle(String?) would otherwise clash with the chainable setTitle below.
     */
    @set:JvmName("title0")
    var title: String? = null
    @set:JvmName("content0")
    var content: String? = null
    @set:JvmName("colorInterface0")
    var colorInterface: ColorInterface? = null

    /**
     * Returns the builder itself, so the next setter can be chained onto the call.
     */
    fun setTitle(title: String?) = apply { this.title = title }
    fun setContent(content: String?) = apply { this.content = content }
    fun setColorInterface(colorInterface: ColorInterface?) = apply { this.colorInterface = colorInterface }
}
