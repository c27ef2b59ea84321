/*
 * Icon name and size for a help button, built from configuration.
 */
package com.minetix.platform.chat.data.config

data class HelpButtonConfigBean(
    val iconImage: String,
    val size: Double,
)
