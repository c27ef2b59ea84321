/*
 * Shows one chat sub-tab: a name label or an icon, chosen by the channel's showContentType, plus a
 * background and icon that depend on the selected state and an unread badge. Child views are
 * looked up in onFinishInflate, so they are null unless the item is inflated from XML. setTab
 * stores the channel and redraws. Selection changes do not trigger resetTabIcon here, so callers
 * run it again after toggling isSelected. applySkin also calls it, so a skin switch reloads the
 * drawables.
 */
package com.minetix.platform.chat.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.chat.data.model.ChannelInfoWrapper
import com.minetix.platform.chat.skin.support.constraint.SkinCompatConstraintLayout
import com.minetix.platform.chat.skin.support.content.res.SkinCompatResources
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.view.image.ZImageView

class ChatSubTabItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

): SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private var mUnreadText: TextView? = null
    private var mTabItem: FrameLayout? = null
    private var mTabContent: TextView? = null
    private var mTabIcon: ZImageView? = null
    var mChannelInfo: ChannelInfoWrapper? = null



    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }


    private fun initView() {
        mUnreadText = findViewById(R.id.tv_item_indicate_text)
        mTabItem = findViewById(R.id.fl_item)
        mTabContent = findViewById(R.id.tv_content)
        mTabIcon = findViewById(R.id.iv_tab_icon)
    }

    fun setTab(chatTab: ChannelInfoWrapper?) {
        // A null tab leaves the previous channel and its display unchanged.
        if (chatTab == null) return
        mChannelInfo = chatTab

        mTabContent?.text = chatTab.getShowName()
        resetTabIcon()
    }

    fun resetTabIcon(){
        if (mChannelInfo == null){
            return
        }
        // Both drawables come from the skin resources and are asserted non-null, so a missing
        // resource throws.
        val backGround = if(isSelected){
            SkinCompatResources.getDrawable(context, com.minetix.platform.sdk.ui.R.drawable.ui_v_chat_bg_tab2_selected_id)!!
        }else{
            SkinCompatResources.getDrawable(context, com.minetix.platform.sdk.ui.R.drawable.ui_chat_translate)!!
        }
        mTabItem?.background = backGround
        val chatTab = mChannelInfo!!
        // A showContentType of 0 shows the name text. Any other value hides the text and loads the
        // selected or normal icon URL instead.
        if(chatTab.showContentType == 0){
            mTabContent?.visible()
            mTabIcon?.gone()
        }else{
            mTabContent?.gone()
            mTabIcon?.visible()
            if(isSelected){
                mTabIcon?.setLoadCDNUrlForOriginal(chatTab.selectHeadPicUrl)
            }else{
                mTabIcon?.setLoadCDNUrlForOriginal(chatTab.headPicUrl)
            }
        }
    }

    /**
     * 设置未读
     * @param  [text] -- 显示内容
     * @param  [visibility] -- 是否显示
     */
    fun setIndicate(text: CharSequence?, visibility: Boolean){
        mUnreadText?.also {
            it.visibility = if (visibility) View.VISIBLE else View.GONE
            it.text = text
        }
    }

    override fun applySkin() {
        super.applySkin()
        resetTabIcon()
    }

}
