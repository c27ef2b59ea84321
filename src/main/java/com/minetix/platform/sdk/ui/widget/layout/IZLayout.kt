/*
 * Declares setRadius, the shared way to change a rounded layout's corner radius.
 */
package com.minetix.platform.sdk.ui.widget.layout

interface IZLayout {
    fun setRadius(radius: Int)
}
