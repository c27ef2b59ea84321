package com.minetix.platform.chat.data.config

/**
 * Wrong-typed entries use the defaults; an Int "size" is not read as Double, so it falls back.
 */
fun Map<*, *>.toHelpButtonConfigBean(
  defaultIcon: String = "",
  defaultSize: Double = 36.0,
): HelpButtonConfigBean {
  val iconName: String? = this["iconName"] as? String
  val size: Double? = this["size"] as? Double
  return HelpButtonConfigBean(
    iconImage = iconName ?: defaultIcon,
    size = size ?: defaultSize
  )
}
