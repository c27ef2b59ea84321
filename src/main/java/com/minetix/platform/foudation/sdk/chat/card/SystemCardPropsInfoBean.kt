/*
 * An immutable Serializable props entry: a nullable id plus optional name, image and title
 * details.
 */
package com.minetix.platform.foudation.sdk.chat.card

data class SystemCardPropsInfoBean(
    val propsId: String?,
    val nameInfo: SystemCardTextInfo? = null,
    val imageInfo: BaseIconImageInfo? = null,
    val titleInfo: SystemCardTextInfo? = null
) : java.io.Serializable
