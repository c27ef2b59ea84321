/*
 * Sends one event in a single call; a null map sends no caller parameters.
 */
package com.minetix.platform.foudation.utils

/**
 * 事件打点
 */
object PointUtils {

    /**
     * 事件打点
     */
    fun point(eventName: String, paramsMap: Map<String, Any>?) {
        PointBuilder().eventName(eventName).paramsMap(paramsMap).point()
    }

}
