/*
 * Pixel width and height of an image; FileSizeUtils reports 0x0 when undecodable.
 */
package com.minetix.platform.base.bean

data class ImageSize(val width: Int, val height: Int)
