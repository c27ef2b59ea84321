/*
 * Draws a chat avatar with up to six decoration images placed around it. The inner
 * CommonAvatarView draws the picture and frame, and this view decides which corner and edge slots
 * show. setAvatarInfo is the entry point: it passes the URLs to the inner view. If a user id and a
 * HeadBoxDecorationsShowBean are given and the contact service knows the user, it sends the
 * contact's six slot URLs through showTBImage and loadTBImage; otherwise it hides all six. The
 * view's size comes from dimension resources plus the configured head box top margin, not from its
 * parent.
 */
package com.minetix.platform.sdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.minetix.platform.base.file.FileUtils
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.data.model.HeadBoxDecorationsShowBean
import com.minetix.platform.foudation.data.model.HeadBoxDecorationsStyleBean
import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.sdk.ui.R
import com.minetix.platform.sdk.ui.callback.AvatarClickCallback

class ChatAvatarView : ConstraintLayout {
    private var avatar: CommonAvatarView? = null
    private var mTopStart: BTImageView? = null
    private var mTopCenter: BTImageView? = null
    private var mTopEnd: BTImageView? = null
    private var mBottomStart: BTImageView? = null
    private var mBottomEnd: BTImageView? = null
    private var mBottomCenter: BTImageView? = null

    /**
     * The dimension is rounded to the nearest whole pixel by adding 0.5 and truncating, so 40.6
     * becomes 41.1 and then 41, while 40.4 becomes 40.9 and then 40.
     */
    private var avatarWidth = (resources.getDimension(R.dimen.zm_chat_message_avatar_width) + 0.5f).toInt()
    private var avatarHeight = (resources.getDimension(R.dimen.zm_chat_message_avatar_height) + 0.5f).toInt()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initChildViews(context)
    }

    fun initChildViews(context: Context) {
        // Inflating with this view as the root attaches the layout's children directly to it. The
        // constructor calls this once, and each further call would add another copy of the layout.
        LayoutInflater.from(context).inflate(R.layout.zm_chat_view_avatar, this)
        avatar = findViewById(R.id.avatar)
        mTopStart = findViewById(R.id.iv_top_start)
        mTopCenter = findViewById(R.id.iv_top_center)
        mTopEnd = findViewById(R.id.iv_top_end)
        mBottomStart = findViewById(R.id.iv_bottom_start)
        mBottomEnd = findViewById(R.id.iv_bottom_end)
        mBottomCenter = findViewById(R.id.iv_bottom_center)
    }

    /**
     * Ignores the parent's specs. The view is always exactly avatarWidth wide and avatarHeight
     * plus ChatConfigManager.getHeadBoxTopMarginPx() tall.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(avatarWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(
                avatarHeight + ChatConfigManager.getHeadBoxTopMarginPx(),
                MeasureSpec.EXACTLY
            )
        )
    }

    fun setAvatarInfo(userId: String?, avatarUrl: String? = null, avatarFrameUrl: String? = null, canClick: Boolean? = false, callback: AvatarClickCallback? = null, headBoxDecorationsShowBean: HeadBoxDecorationsShowBean? = null) {
        try {
            avatar?.setAvatarInfo(userId, avatarUrl, avatarFrameUrl, canClick, callback)
            // Decorations need both a non-empty user id and a show bean. If either is missing, or
            // the contact lookup returns null, all six slots are set to GONE, so slots shown for
            // an earlier call are hidden.
            if (!userId.isNullOrEmpty() && headBoxDecorationsShowBean != null) {
                val contactById = CommonServiceManager.getInstance().contactService.getContactById(userId)
                if (contactById != null) {
                    // The frame is the contact's own head box when its URL is non-empty and
                    // headBoxType is 0; otherwise it is the passed avatarFrameUrl.
                    // CommonAvatarView.setAvatarInfo uses the same rule, so the file name passed
                    // on matches the frame the inner view draws.
                    val headBoxUrl: String? = if(contactById.headBoxImageUrl.isNullOrEmpty().not() && contactById.headBoxType == 0) contactById.headBoxImageUrl else avatarFrameUrl
                    showTBImage(contactById, headBoxDecorationsShowBean, FileUtils.getFileNameFromPath(headBoxUrl))
                } else {
                    hideTBImage()
                }
            } else {
                hideTBImage()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Each slot pairs one contact URL getter with one style from the bean, and the same
     * resourceName is passed to every slot.
     */
    fun showTBImage(contact: UserInfo, headBoxDecorationsShowBean: HeadBoxDecorationsShowBean, resourceName: String? = null) {

        loadTBImage(contact.getTopStartUrl(), mTopStart, headBoxDecorationsShowBean.leftTopIconStyle, resourceName)
        loadTBImage(contact.getTopEndUrl(), mTopEnd, headBoxDecorationsShowBean.rightTopIconStyle, resourceName)
        loadTBImage(contact.getTopCenterUrl(), mTopCenter, headBoxDecorationsShowBean.topCenterIconStyle, resourceName)
        loadTBImage(contact.getBottomStartUrl(), mBottomStart, headBoxDecorationsShowBean.leftBottomIconStyle, resourceName)
        loadTBImage(contact.getBottomEndUrl(), mBottomEnd, headBoxDecorationsShowBean.rightBottomIconStyle, resourceName)
        loadTBImage(contact.getBottomCenterUrl(), mBottomCenter, headBoxDecorationsShowBean.bottomCenterIconStyle, resourceName)
    }

    private fun loadTBImage(
        url: String,
        sdkImageView: BTImageView?,
        style: HeadBoxDecorationsStyleBean?,
        resourceName: String? = null
    ) {
        sdkImageView ?: return
        // A slot shows only when its URL is non-empty and its style exists and returns true from
        // showHeadBoxDecoration(). A null style or an empty URL sets the slot to GONE.
        if (url.isNotEmpty() && style?.showHeadBoxDecoration() == true) {
            sdkImageView.visibility = View.VISIBLE
            sdkImageView.loadCdn(
                url,
                R.drawable.ui_chat_placeholder,
                R.drawable.ui_chat_placeholder
            )
            // Only shown slots refresh their layout params, using the frame file name, after the
            // image request is started.
            sdkImageView.refreshLayoutParams(resourceName)
        } else {
            sdkImageView.visibility = View.GONE
        }
    }

    /**
     * This only changes visibility, so images already loaded stay on the views and appear again
     * when a slot is next made visible.
     */
    fun hideTBImage() {
        mTopStart?.visibility = View.GONE
        mTopEnd?.visibility = View.GONE
        mTopCenter?.visibility = View.GONE
        mBottomStart?.visibility = View.GONE
        mBottomEnd?.visibility = View.GONE
        mBottomCenter?.visibility = View.GONE
    }
}
