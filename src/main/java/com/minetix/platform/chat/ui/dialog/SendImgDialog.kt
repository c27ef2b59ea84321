/*
 * Shows a preview of one image from the builder's picUri, with a close icon and an OK button. OK
 * hands the dialog and that same Uri to rightBtnClick, and the callback decides whether to send
 * and dismiss. configure sets layout options on the builder before the base dialog is built, and
 * the builder is kept for initView.
 */
package com.minetix.platform.chat.ui.dialog

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.base.qmui.util.QMUIDisplayHelper
import com.minetix.platform.base.ui.BaseDialogBuilder
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.data.widget.UILibUtils
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatDialogSendImageBinding
import com.minetix.platform.foudation.manager.SdkFragmentManager
import com.minetix.platform.sdk.ui.dialog.CommonBaseDialog

class SendImgDialog(
    newInflater: LayoutInflater?,
    context: Context,
    sendImgBuilder: SendImgBuilder
) :
    CommonBaseDialog<ZmChatDialogSendImageBinding>(
        newInflater,
        context,
        sendImgBuilder.configure()
    ) {


    private val sendImgBuilder: SendImgBuilder
    override fun getLayoutID(): Int = R.layout.zm_chat_dialog_send_image

    override fun initView() {
        super.initView()
        mDataBinding.tvContent.text = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_93")
        mDataBinding.btnOk.text = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_17")
        mDataBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mDataBinding.btnOk.setOnClickListener {
            sendImgBuilder.rightBtnClick?.invoke(this, sendImgBuilder.picUri)
        }
        // Loads the preview from the same Uri that OK passes on.
        mDataBinding.img.loadUri(sendImgBuilder.picUri)
    }

    class SendImgBuilder : BaseDialogBuilder() {
        /**
         * Has no default and must be assigned before the dialog builds its view, otherwise reading
         * it throws.
         */
        lateinit var picUri: Uri
        var rightBtnClick: ((dialog: Dialog, imgPath: Uri) -> Unit)? = null
    }

    companion object {
        /**
         * Sets cancel on back and on outside touch, then returns the same builder. Portrait gives
         * a full-width, wrap-height sheet. Landscape gives a full-height panel on the left whose
         * width is screen height scaled by 915/1080 plus 50 dp, the same width as ReportDialog's
         * landscape panel.
         */
        private fun SendImgBuilder.configure(): SendImgBuilder {
            isCancelable = true
            isCanceledOnTouchOutside = true
            if (!UILibUtils.isActivityLandscape(SdkFragmentManager.mGameActivity)){
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                paddingLeft = 10
                paddingRight = 10
            }else{
                height = ViewGroup.LayoutParams.MATCH_PARENT
                width = ((QMUIDisplayHelper.getScreenHeight(Utils.getApp()) / 1080.0 * 915).toInt() + QMUIDisplayHelper.dpToPx(50))
                gravity = Gravity.LEFT
                paddingLeft = 10
                paddingTop = 0
                paddingBottom = 0
            }
            return this
        }
    }

    init {
        this.sendImgBuilder = sendImgBuilder
    }
}
