package com.minetix.platform.chat.ui.view.text

/** One remote image for a text placeholder; width and height in dp. */
data class ZImageBean(val url: String, val width: Int, val height: Int)
