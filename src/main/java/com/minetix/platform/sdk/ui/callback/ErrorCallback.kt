/*
 * Declares one callback asked to reload content after an error.
 */
package com.minetix.platform.sdk.ui.callback

interface ErrorCallback {

    fun reload()
}
