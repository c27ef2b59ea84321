/*
 * Resolves comment text colors from the message bubble of the user who wrote the comment. Each
 * public lookup fetches that user's contact, takes its messageBubbleId (0 when no contact is
 * found) and has ColorKey build a bubble-specific key. It then calls the inherited
 * getColorWithCache with that key, the shared commentTextColorMap, a default key name and an ARGB
 * literal. clearColorCache runs the base clear first and then empties the map.
 */
package com.minetix.platform.community.data.color

import android.text.TextUtils
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.foudation.dynamic.color.BaseColorManager
import com.minetix.platform.foudation.logic.service.CommonServiceManager

object CommunityColorManager : BaseColorManager() {

    /**
     * One map is passed to all four lookups, so their keys share it.
     */
    private val commentTextColorMap = HashMap<String, Int>()

    override fun clearColorCache() {
        super.clearColorCache()
        // Without this, the map handed to getColorWithCache would keep its entries after the base
        // cache is cleared.
        commentTextColorMap.clear()
    }

    /**
     * isSelf only picks the default key name. The literal fallback 0xFF1A1A1A is a Long literal,
     * and toInt() keeps its low 32 bits: 4279900698 - 4294967296 = -15066598, an opaque ARGB Int.
     */
    private fun getCommentColor(key: String, isSelf: Boolean): Int {
        return getColorWithCache(
            key,
            commentTextColorMap,
            if (isSelf) "commentContentColorSelfDefault" else "commentContentColorOtherDefault",
            0xFF1A1A1A.toInt()
        )
    }

    fun getUserIdCommentColor(userId: String?): Int {
        val selfUserId: String? = AccountHelper.getInstance()?.account?.userId
        // TextUtils.equals returns true when both values are null, so a null userId with no
        // signed-in account counts as self.
        val isSelf = TextUtils.equals(userId, selfUserId)
        val contact = CommonServiceManager.getInstance().contactService.getContactById(userId)
        // Stays 0 when getContactById gives null, so unknown users get the bubble-0 key.
        var bubbleId = 0
        contact?.let {
            bubbleId = it.messageBubbleId
        }
        return getCommentColor(ColorKey.getCommentBubbleIdMessageColorKey(bubbleId, isSelf), isSelf)
    }

    fun getCommentOtherTranslatedContentColor(userId: String?): Int {
        val contact = CommonServiceManager.getInstance().contactService.getContactById(userId)
        var bubbleId = 0
        contact?.let {
            bubbleId = it.messageBubbleId
        }
        // Translated content uses one default key name, whether or not the commenter is the
        // current user.
        return getColorWithCache(
            ColorKey.getCommentOtherTranslatedContentColorKey(bubbleId),
            commentTextColorMap,
            "commentContentTranslateDefaultColor",
            0xFF1A1A1A.toInt()
        )
    }

    fun getCommentOtherTranslatedTipsColor(userId: String?): Int {
        val contact = CommonServiceManager.getInstance().contactService.getContactById(userId)
        var bubbleId = 0
        contact?.let {
            bubbleId = it.messageBubbleId
        }
        return getColorWithCache(
            ColorKey.getCommentOtherTranslatedTipsColorKey(bubbleId),
            commentTextColorMap,
            "commentContentTranslateTipsDefaultColor",
            0xFF1A1A1A.toInt()
        )
    }

    fun getCommentOtherTranslatedDividerColor(userId: String?): Int {
        val contact = CommonServiceManager.getInstance().contactService.getContactById(userId)
        var bubbleId = 0
        contact?.let {
            bubbleId = it.messageBubbleId
        }
        // The divider falls back to a lighter gray: 0xFFB0B0B0 is 4289769648, which toInt() turns
        // into -5197648.
        return getColorWithCache(
            ColorKey.getCommentOtherTranslatedDividerColorKey(bubbleId),
            commentTextColorMap,
            "commentContentTranslateDividerDefaultColor",
            0xFFB0B0B0.toInt()
        )
    }

}
