/*
 * Shows a confirmation dialog for forwarding a message, filled from a ShareBuilder that is forced
 * to be non-cancelable and wrap its width. Title and content are hidden when empty. Button texts
 * and backgrounds come from the builder, and the first chosen channel appears as an avatar with a
 * name. The left button closes the dialog before its callback runs. The right button only runs its
 * callback, so closing is left to that callback.
 */
package com.minetix.platform.chat.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.chat.data.config.ColorConfigImpl
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatDialogShareBinding
import com.minetix.platform.chat.ui.databinding.ZmChatLayoutAvatarWithNameBinding
import com.minetix.platform.sdk.ui.dialog.CommonBaseDialog

/**
 * 消息转发dialog
 */
class ShareDialog(newInflater: LayoutInflater?, context: Context, private val centerBuilder: ShareBuilder) :
    CommonBaseDialog<ZmChatDialogShareBinding>(newInflater,
        context,
        centerBuilder.apply {
            /**
             * The caller's builder is changed in place before the base class reads it, so any
             * cancel or width values the caller set are overwritten.
             */
            isCancelable = false
            isCanceledOnTouchOutside = false
            width = WindowManager.LayoutParams.WRAP_CONTENT
        }) {
    override fun getLayoutID() = R.layout.zm_chat_dialog_share
    override fun initView() {
        super.initView()
        if (centerBuilder.title.isNullOrEmpty()){
            mDataBinding.tvTitle.gone()
        }else{
            mDataBinding.tvTitle.visible()
            mDataBinding.tvTitle.text = centerBuilder.title
        }
        if (centerBuilder.content.isNullOrEmpty()){
            mDataBinding.tvContent.gone()
        }else{
            mDataBinding.tvContent.visible()
            mDataBinding.tvContent.text = centerBuilder.content
        }
        mDataBinding.btnLeft.text = centerBuilder.leftBtnText
        mDataBinding.btnRight.text = centerBuilder.rightBtnText
        mDataBinding.btnLeft.setBackgroundResource(centerBuilder.leftBtnBg.resId)
        mDataBinding.btnRight.setBackgroundResource(centerBuilder.rightBtnBg.resId)

        refreshAvatarView(centerBuilder.choseChannelList)
        mDataBinding.btnLeft.setOnClickListener {
            // Dismissing first means the left callback always runs after the dialog is closed.
            dismiss()
            centerBuilder.leftBtnClick?.invoke(this)
        }
        mDataBinding.btnRight.setOnClickListener {
            centerBuilder.rightBtnClick?.invoke(this)
        }
    }

    //在界面上展示所选择的第一个会话
    private fun refreshAvatarView(choseChannelList: List<ChannelInfo>?) {
        // Clearing first stops repeated calls from stacking rows; a null or empty list leaves the
        // row empty.
        mDataBinding.llSendPeople.removeAllViews()
        if (choseChannelList.isNullOrEmpty()) {
            return
        }

        // Only the first entry is shown, so choosing three channels still gives one avatar.
        val channelInfo: ChannelInfo = choseChannelList[0]

        // With attachToRoot set to true, the layout is added straight into llSendPeople; without a
        // supplied inflater, one is built from context.
        val avatarBinding: ZmChatLayoutAvatarWithNameBinding = DataBindingUtil.inflate(
            newInflater ?: LayoutInflater.from(context),
            R.layout.zm_chat_layout_avatar_with_name,
            mDataBinding.llSendPeople, true
        )
        //设置消息转发时，转发给谁的昵称样式
        avatarBinding.tvName.setTextFontSizeKey(context.resources.getString(R.string.share_dialog_name_size))
        // The color is looked up by key, with the black resource passed as the default.
        avatarBinding.tvName.setTextColor(ColorConfigImpl.getColorByKey("share_dialog_name_color",
            context.resources.getColor(com.minetix.platform.sdk.ui.R.color.zm_chat_color_black)))
        avatarBinding.tvName.text = channelInfo.getShowName()
        avatarBinding.avatarUrl = channelInfo.headPicUrl
        avatarBinding.userId = channelInfo.getUserId()
        // This applies avatarUrl and userId at once rather than on the next binding pass.
        avatarBinding.executePendingBindings()
    }


}
