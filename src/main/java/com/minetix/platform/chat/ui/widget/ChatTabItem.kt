/*
 * A skinnable tab cell that shows a channel either as a text title or as a CDN-loaded icon, with
 * an unread marker on top. The child views are looked up once inflation finishes, so the setters
 * only take effect after onFinishInflate; before that the nullable view fields are null and every
 * ?. call is skipped. setTab stores the channel and picks text or icon. resetTabIcon, which
 * applySkin also runs after a skin change, reloads the selected or default background and the
 * marker's top margin from the current skin, then makes the text/icon choice again.
 */
package com.minetix.platform.chat.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.setMarginTop
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.chat.data.model.ChannelInfoWrapper
import com.minetix.platform.chat.skin.support.constraint.SkinCompatConstraintLayout
import com.minetix.platform.chat.skin.support.content.res.SkinCompatResources
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.view.image.ZImageView
import com.minetix.platform.sdk.ui.widget.FontTextView

/**
 * 普通tab item
 */
class ChatTabItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private var mTabItem: FrameLayout? = null
    private var mTabIcon: ZImageView? = null
    private var mTabContent: FontTextView? = null
    private var mUnreadText: TextView? = null
    /**
     * Channel from the last non-null setTab call; while it is null, setTabContent and resetTabIcon
     * return without touching any view.
     */
    private var mChannelInfo: ChannelInfoWrapper? = null
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    /**
     * Each id must exist in the inflated layout; if one is missing, its field stays null and the
     * updates that use it are silently skipped.
     */
    private fun initView() {
        mTabItem = findViewById(R.id.fl_item)
        mTabIcon = findViewById(R.id.iv_tab_icon)
        mTabContent = findViewById(R.id.tv_content)
        mUnreadText = findViewById(R.id.tv_item_indicate_text)
    }

    fun setTab(chatTab: ChannelInfoWrapper?, showSubTab: Boolean) {
        if (chatTab == null) {
            // A null chatTab keeps the previous channel and leaves the views as they are.
            return
        }
        mChannelInfo = chatTab
        // The title is set even in icon mode, where the text view is then hidden.
        mTabContent?.text = mChannelInfo?.getShowName()
        setTabContent()
    }

    /**
     * 显示tab的标题或者图标
     */
    private fun setTabContent() {
        if (mChannelInfo == null) {
            return
        }
        // A showContentType of 0 selects the text title; any other value shows the icon instead.
        if (mChannelInfo?.showContentType == 0) {
            mTabContent?.visible()
            mTabIcon?.gone()
        } else {
            // 显示图标
            mTabContent?.gone()
            mTabIcon?.visible()
            // The icon URL follows the icon view's own selected state, not this layout's: an
            // unselected icon loads headPicUrl, a selected one loads selectHeadPicUrl.
            if (mTabIcon?.isSelected == false) {
                mTabIcon?.setLoadCDNUrlForOriginal(mChannelInfo?.headPicUrl)
            } else {
                mTabIcon?.setLoadCDNUrlForOriginal(mChannelInfo?.selectHeadPicUrl)
            }
        }
    }


    /**
     * 设置marg tab image
     */
    fun resetTabIcon() {
        if (mChannelInfo == null) {
            return
        }
        // The background follows this layout's isSelected; the !! throws if the current skin
        // cannot resolve the drawable.
        val drawable: Drawable = if (isSelected) {
            SkinCompatResources.getDrawable(context, R.drawable.ui_v_chat_bg_tab1_selected_id)!!
        } else {
            SkinCompatResources.getDrawable(context, R.drawable.ui_v_chat_bg_tab1_default_id)!!
        }
        mTabItem?.setBackground(drawable)
        setTabContent()

        // 设置消息提示间距
        val dimension: Float =
            SkinCompatResources.getDimension(context, R.dimen.zm_chat_tab_unread_top)
        // Only a positive dimension moves the marker, so a skin that resolves to 0 keeps the
        // margin from the layout.
        if (dimension > 0) {
            mUnreadText?.setMarginTop(dimension.toInt())
        }
    }

    /**
     * 消息提示
     */
    fun setIndicate(showIndicate: Boolean) {
        mUnreadText?.setVisibility(if (showIndicate) View.VISIBLE else View.GONE)
    }

    /**
     * 消息提示，可带文字
     */
    fun setIndicate(indicateText: CharSequence?, showIndicate: Boolean) {
        // Visibility depends only on showIndicate; null or empty text clears the marker's text.
        mUnreadText?.let {
            it.setVisibility(if (showIndicate) VISIBLE else GONE)
            it.setText(if (indicateText == null || indicateText.length == 0) "" else indicateText)
        }
    }

    override fun applySkin() {
        super.applySkin()
        // Run after each skin switch so the background, icon and marker margin come from the new
        // skin.
        resetTabIcon()
    }
}
