/*
 * Shows a user's avatar picture with an optional frame image over it. Construction inflates the
 * two image views, reads the zm_fullAvatar attribute and then sizes the picture with a
 * ConstraintSet. setAvatarInfo takes URLs from the contact service when needed, sets up click
 * handling, and loads the picture and frame. When fullAvatar is false, loading a frame also scales
 * the whole view by a factor looked up from the frame's file name.
 */
package com.minetix.platform.sdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintSet
import com.minetix.platform.base.file.FileUtils
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.foudation.config.CommonConfigManager
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.sdk.ui.R
import com.minetix.platform.sdk.ui.callback.AvatarClickCallback

open class CommonAvatarView : BaseAvatarView {

    protected var mHeaderView: SdkImageView? = null
    protected var mFrameView: SdkImageView? = null

    protected var fullAvatar = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        initChildViews(context)
        val array = context.obtainStyledAttributes(attrs, R.styleable.CommonAvatarView, defStyleAttr, 0)
        try {
            fullAvatar = array.getBoolean(R.styleable.CommonAvatarView_zm_fullAvatar, false)
            // This must run after initChildViews and after fullAvatar is read, because it sizes
            // mHeaderView according to that flag.
            setAvatarLayout()
        } finally {
            array.recycle()
        }
    }

    open fun initChildViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.zm_common_view_avatar, this)
        mHeaderView = findViewById(R.id.common_iv_avatar)
        mFrameView = findViewById(R.id.common_iv_avatar_frame)
    }

    private fun setAvatarLayout() {
        mHeaderView?.let {
            val cs = ConstraintSet()
            // Cloning copies the inflated layout's constraints, so applying the set changes only
            // the percent sizes.
            cs.clone(this)
            if (!fullAvatar) {
                // Without a full avatar, the picture takes 0.65 of each dimension; for example, a
                // 100px view gives a 65px picture.
                cs.constrainPercentHeight(it.id, 0.65f)
                cs.constrainPercentWidth(it.id, 0.65f)

            } else {
                cs.constrainPercentHeight(it.id, 1f)
                cs.constrainPercentWidth(it.id, 1f)
            }
            cs.applyTo(this)
        }
    }

    fun loadFrameAvatar(url: String?) {
        if (url == null || url.isEmpty()) {
            mFrameView?.gone()
        } else {
            mFrameView?.visible()
            mFrameView?.load(url, false)
        }
        // This runs whether or not a frame URL was given, so the scale is looked up even when the
        // frame is hidden. Setting scaleX and scaleY scales this whole view, picture included.
        if (fullAvatar.not()) {
            val name = FileUtils.getFileNameFromPath(
                url
            )
            val scale = CommonConfigManager.getHeadIconScale(name)
            scaleX = scale
            scaleY = scale
        }

    }

    fun loadAvatar(url: String?) {
        mHeaderView?.setLoadAvatar(url)
    }

    fun setAvatarInfo(userId: String?, avatarUrl: String? = null, avatarFrameUrl: String? = null, canClick: Boolean? = false, callback: AvatarClickCallback? = null) {
        try {
            var headUrl = avatarUrl
            var frameUrl = avatarFrameUrl
            userId?.let { id ->
                val contact = CommonServiceManager.getInstance().contactService.getContactById(id)
                if (contact != null) {
                    // An explicit avatarUrl takes priority; the contact's thumbnail is used only
                    // when avatarUrl is null or empty.
                    if (avatarUrl.isNullOrEmpty()) headUrl = contact.getUserAvatarThumbnailUrl()
                    // A contact's own head box with headBoxType 0 replaces any passed frame URL.
                    if (contact.headBoxImageUrl.isNullOrEmpty().not() && contact.headBoxType == 0)  frameUrl = contact.headBoxImageUrl
                }
                // Listeners are attached only when canClick is true. A click goes to the callback,
                // or to showPlayer when there is none. A long click always returns true, so the
                // event is consumed even without a callback.
                if (canClick == true) {
                    setOnClickListener { if (callback != null) callback.avatarClick(this, id) else showPlayer(id) }
                    setOnLongClickListener { callback?.avatarLongClick(this, id);true }
                }
            }
            // Loading runs even when userId is null, using the passed URLs as they are.
            loadAvatar(headUrl)
            loadFrameAvatar(frameUrl)

        } catch (e: Exception) {
        }
    }

}
