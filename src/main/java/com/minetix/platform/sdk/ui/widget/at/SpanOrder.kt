package com.minetix.platform.sdk.ui.widget.at

/**
 * Orders spans by ascending start, comparing positions by subtraction.
 */
open class SpanOrder (private var order : Int) : Comparable<SpanOrder> {

    override fun compareTo(other: SpanOrder): Int {

        return order - other.order
    }
}
