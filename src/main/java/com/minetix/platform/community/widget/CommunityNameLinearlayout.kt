/*
 * Shows a user's name line in community views by adapting BaseNameLinearlayout to the community
 * configuration. CommunityConfigManager decides which user properties appear and how each is
 * styled. It uses comment-list keys for message senders and user-list keys for vote members. The
 * base class builds its children through the make factories. These inflate community layouts and
 * fall back to a plain view when no inflater is available or the inflated view has another type.
 * Labels are translated through CommunityLanguageManager.
 */
package com.minetix.platform.community.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.minetix.platform.community.R
import com.minetix.platform.community.data.language.CommunityLanguageManager
import com.minetix.platform.community.model.CommunityCommentBean
import com.minetix.platform.foudation.config.CommonConfigManager
import com.minetix.platform.foudation.config.CommunityConfigManager
import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.foudation.dynamic.language.LanguageInterface
import com.minetix.platform.foudation.manager.SdkFragmentManager
import com.minetix.platform.sdk.ui.widget.BgFontTextView
import com.minetix.platform.sdk.ui.widget.FontTextView
import com.minetix.platform.sdk.ui.widget.SdkImageView
import com.minetix.platform.sdk.ui.widget.name.BaseNameLinearlayout

class CommunityNameLinearlayout : BaseNameLinearlayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setMessageSenderShowName(message: CommunityCommentBean) {
        // The sender's id and community type go to the base class together with the comment-list
        // style key.
        setSenderShowName(
            message.userId,
            message.communityType,
            "commentListPlayerInfoShowStyle"
        )
    }

    /**
     * Builds the children for the user-list style first, then chooses what to show. A destroyed
     * account shows only the configured destroyed name. Otherwise the properties in the map are
     * shown, and an empty map makes the row INVISIBLE so it still keeps its space.
     */
    fun setVoteMemberShowName(userInfo: UserInfo, communityType: Int) {
        try {
            val userPropertyMap = initShowStyleMapAndAddChildView(
                "userListPlayerInfoShowStyle",
                CommunityConfigManager.getUserNameShowKeys(
                    communityType,
                    "userListShowSelfInfoKey"
                )
            )
            if (userInfo.userDestroyed()) {
                visibility = View.VISIBLE
                onlyShowUserName(CommonConfigManager.getDestroyedName())
            } else {
                if (userPropertyMap.isNotEmpty()) {
                    visibility = View.VISIBLE
                    setShowNameForKeys(userInfo, userPropertyMap)
                } else {
                    visibility = View.INVISIBLE
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * isSelf chooses between the self-info key list and the sender key list for the comment list.
     */
    override fun getUserNameShowKeys(channelType: Int, isSelf: Boolean): List<String> {
        return CommunityConfigManager.getUserNameShowKeys(
            channelType,
            if (isSelf) "commentListShowSelfInfoKey" else "commentListShowSenderKey"
        )
    }

    override fun getShowSenderStyle(userProperty: String?, styleKey: String?): Map<*, *>? {
        // A null property or style key returns null early without consulting the configuration.
        return CommunityConfigManager.getShowSenderStyle(userProperty ?: return null, styleKey ?: return null)
    }

    override fun makeNormalTextView(): FontTextView {
        return SdkFragmentManager.getInflater()
            ?.inflate(R.layout.zm_community_show_name_text, this, false) as? FontTextView ?: FontTextView(context)
    }

    override fun makeBgTextView(): BgFontTextView {
        return SdkFragmentManager.getInflater()
            ?.inflate(R.layout.zm_community_show_name_bg_text, this, false) as? BgFontTextView ?: BgFontTextView(context)
    }

    override fun makeImageTextView(): FontTextView {
        return SdkFragmentManager.getInflater()
            ?.inflate(R.layout.zm_community_show_name_image_text, this, false) as? FontTextView ?: FontTextView(context)
    }

    /**
     * Image views are always created in code, without a layout.
     */
    override fun makeImageView(): SdkImageView {
        return SdkImageView(context)
    }

    override val languageInterface: LanguageInterface get() = CommunityLanguageManager

}
