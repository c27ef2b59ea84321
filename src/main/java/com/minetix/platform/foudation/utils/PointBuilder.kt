/*
 * Fluent builder for analytics events: calls to eventName and params accumulate on one instance,
 * and point() sends them through EPPlatform traceEvent. All parameters share one map, so a
 * repeated key keeps its last value.
 */
package com.minetix.platform.foudation.utils

import android.text.TextUtils
import com.dalrolio.sdk.EPPlatform
import com.minetix.platform.base.log.BLog

/**
 * 事件打点
 */
open class PointBuilder {
    private var eventName: String? = null
    private val points: HashMap<String, Any> = HashMap()

    /**
     *打点事件名称
     */
    open fun eventName(eventName: String): PointBuilder {
        this.eventName = eventName
        return this
    }

    /**
     *打点事件参数
     */
    open fun params(key: String, value: Any): PointBuilder {
        points[key] = value
        return this
    }

    /**
     *打点事件参数map
     */
    open fun paramsMap(paramsMap: Map<String, Any>?): PointBuilder {
        paramsMap?.let {
            points.putAll(paramsMap)
        }
        return this
    }

    /**
     * 事件打点
     */
    open fun point() {
        // With no event name, point() sends nothing and raises no error.
        if (TextUtils.isEmpty(this.eventName)) {
            return
        }
        try {
            BLog.d("PointUtils","name : $eventName params : $points")
            //给打点参数统一加一个属性
            points["ed_sourceIndicator"] = "middle_platform "
            EPPlatform.getInstance().traceEvent(203, this.eventName!!, points)
        } catch (e: Throwable) {
            BLog.e("PointUtils","name : $eventName err:${e}")
        }
    }
}
