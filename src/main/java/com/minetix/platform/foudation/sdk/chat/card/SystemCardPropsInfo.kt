/*
 * An immutable Serializable pair of gained and lost props entries, with an optional trade icon.
 */
package com.minetix.platform.foudation.sdk.chat.card

data class SystemCardPropsInfo(val propsGetInfo: SystemCardPropsInfoBean?,
                          val propsLoseInfo: SystemCardPropsInfoBean?,
                          val tradeIconInfo: BaseIconImageInfo? = null) : java.io.Serializable
