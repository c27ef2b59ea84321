/*
 * Contract for loading a color file and looking up color strings by key.
 */
package com.minetix.platform.foudation.dynamic.color

interface ColorInterface {
    fun initColor(colorFile: String?)
    fun getColorByKey(key: String?): String?
}
