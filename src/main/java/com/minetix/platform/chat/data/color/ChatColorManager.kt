/*
 * Resolves chat message text colors from a contact's message bubble id, separately for the
 * sender's own messages and for others'. Each public getter looks up the contact by user id,
 * builds a color key from its messageBubbleId (0 when no contact is found), and passes that key to
 * getColorWithCache together with a default key name and a fallback color value. All four getters
 * share messageTextColorMap as their cache, so clearColorCache must reset it along with the base
 * cache.
 */
package com.minetix.platform.chat.data.color

import android.text.TextUtils
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.foudation.dynamic.color.BaseColorManager
import com.minetix.platform.foudation.logic.service.CommonServiceManager

internal object ChatColorManager : BaseColorManager() {

  /**
   * Shared cache of resolved colors for all getters in this object, keyed by the color key string.
   */
  private val messageTextColorMap = HashMap<String, Int>()

  /**
   * Clears the inherited cache first, then this object's own map, so no stale bubble colors
   * survive a reset.
   */
  override fun clearColorCache() {
    super.clearColorCache()
    messageTextColorMap.clear()
  }

  /**
   * Own and other messages use different default key names, but both share the same fallback value
   * and the same cache map.
   */
  private fun getMessageColor(key: String, isSelf: Boolean): Int {
    return getColorWithCache(
      key, messageTextColorMap, when {
        isSelf -> "messageContentColorSelfDefault"
        else -> "messageContentColorOtherDefault"
      }, -15066598
    )
  }

  /**
   * A user counts as self only when the id matches the logged-in account's id; a null userId with
   * no account also compares equal here.
   */
  fun getUserIdMessageColor(userId: String?): Int {
    val selfUserId = AccountHelper.getInstance()?.account?.userId
    val isSelf = TextUtils.equals(userId, selfUserId)
    val contactInfo = CommonServiceManager.getInstance().contactService.getContactById(userId)
    val colorKey =
      ColorKey.getMessageBubbleIdMessageColorKey(contactInfo?.messageBubbleId ?: 0, isSelf)
    return getMessageColor(colorKey, isSelf)
  }

  /**
   * Translated-content, tips and divider colors take no self flag; each uses its own default key
   * name, and the divider getter uses a separate fallback value.
   */
  fun getMessageOtherTranslatedContentColor(userId: String?): Int {
    val contactInfo = CommonServiceManager.getInstance().contactService.getContactById(userId)
    val colorKey = ColorKey.getMessageOtherTranslatedContentColorKey(contactInfo?.messageBubbleId ?: 0)
    return getColorWithCache(
      colorKey, messageTextColorMap, "messageContentTranslateDefaultColor", -15066598
    )
  }

  fun getMessageOtherTranslatedTipsColor(userId: String?): Int {
    val contactInfo = CommonServiceManager.getInstance().contactService.getContactById(userId)
    val colorKey = ColorKey.getMessageOtherTranslatedTipsColorKey(contactInfo?.messageBubbleId ?: 0)
    return getColorWithCache(
      colorKey, messageTextColorMap, "messageContentTranslateTipsDefaultColor", -15066598
    )
  }

  fun getMessageOtherTranslatedDividerColor(userId: String?): Int {
    val contactInfo = CommonServiceManager.getInstance().contactService.getContactById(userId)
    val colorKey = ColorKey.getMessageOtherTranslatedDividerColorKey(contactInfo?.messageBubbleId ?: 0)
    return getColorWithCache(
      colorKey,
      messageTextColorMap,
      "messageContentTranslateDividerDefaultColor",
      -5197648
    )
  }
}
