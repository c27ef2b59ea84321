/*
 * Shows a confirmation dialog that previews a system card before it is shared to a channel, with
 * the channel's avatar and name at the top and cancel and confirm buttons below. initView fills
 * the card preview from mCardInfo: icons, up to three title entries, the content text and the
 * background colors. When canEdit is true, tapping the content opens an InputDialog, and its
 * result is stored in userInput. The confirm callback receives userInput, and the cancel callback
 * runs after the dialog is dismissed. showUI must be called to make the main panels and buttons
 * visible.
 */
package com.minetix.platform.chat.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.qmui.util.QMUIKeyboardHelper
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.base.util.LList
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatDialogShareEditBinding
import com.minetix.platform.chat.ui.utils.SystemCardSpanContentParser
import com.minetix.platform.chat.ui.view.text.ChatFontTextView
import com.minetix.platform.foudation.manager.SdkFragmentManager
import com.minetix.platform.foudation.sdk.chat.card.CommonTitleInfo
import com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo
import com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo
import com.minetix.platform.sdk.ui.dialog.CommonBaseDialog

/**
 * 分享编辑弹窗
 */
class ShareEditDialog(
    newInflater: LayoutInflater?,
    context: Context,
    val channelInfo: ChannelInfo,
    val content: String?,
    val mCardInfo: SystemCardInfo?,
    val canEdit: Boolean = false,//内容是否可编辑
    private val centerBuilder: ShareEditBuilder
) : CommonBaseDialog<ZmChatDialogShareEditBinding>(newInflater, context, centerBuilder.apply {
    /**
     * The dialog ignores back presses and outside touches, so it closes only through the left
     * button or through whatever the right button's callback does.
     */
    isCancelable = false
    isCanceledOnTouchOutside = false
    //                要使自定义弹框自适应，自定义View的宽高属性必须写为  wrap_content，而不是 match_parent，或固定数值，
//                而xml文件的根节点的宽高，也最好是  wrap_content
    width = ViewGroup.LayoutParams.WRAP_CONTENT
}) {
    // Holds the latest InputDialog, so its dismiss listener and show call can be applied after it
    // is built; each tap on the edit area replaces it.
    private var inputDialog: InputDialog? = null
    // Stays null until the user confirms an input; an empty confirmed result is stored as is and
    // is passed unchanged to rightBtnClick.
    var userInput: String? = null
    // Copied from the card's contentInfo in initView and reused later to rebuild the original
    // content span when the user clears their input.
    var mContentInfo: SystemCardContentInfo? = null
    override fun getLayoutID(): Int {
        return R.layout.zm_chat_dialog_share_edit
    }

    override fun initView() {
        super.initView()
        // Fixes the content panel to a dimension resource, even though the dialog itself is sized
        // with WRAP_CONTENT.
        mDataBinding.zclContent.layoutParams.width =
            context.resources.getDimensionPixelSize(R.dimen.zm_chat_dp_239)

        mDataBinding.tvTitle.text = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_4")
        mDataBinding.btnLeft.text = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_18")
        mDataBinding.btnRight.text = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_20")
        mDataBinding.headPicUrl = channelInfo.headPicUrl
        mDataBinding.userId = channelInfo.getUserId()
        mDataBinding.tvName.text = channelInfo.getShowName()

        mDataBinding.btnLeft.setOnClickListener {
            // The dialog is dismissed before the callback runs, whereas the right button leaves
            // dismissal to its callback.
            dismiss()
            centerBuilder.leftBtnClick?.invoke(this)
        }

        mDataBinding.btnRight.setOnClickListener {
            centerBuilder.rightBtnClick?.invoke(this, userInput)
        }

        // Any exception during card setup is logged, and the remaining card steps are skipped. For
        // example, an unparseable textColor throws here before the titles and backgrounds are
        // applied.
        try {
            mCardInfo?.apply {

                val iconName = titleInfo.leftIconImageName
                if (iconName.isNullOrEmpty()) {
                    mDataBinding.ivShareTitleLeft.gone()
                } else {
                    mDataBinding.ivShareTitleLeft.visible()
                    mDataBinding.ivShareTitleLeft.setLoadCardIcon(iconName)
                }
                // Unlike the left icon, the right icon is not hidden when its name is empty; it
                // keeps whatever the layout shows.
                val rightIconName: String? =
                    imageInfo.gameShareMessage.rightIconImageName
                if (!rightIconName.isNullOrEmpty()) mDataBinding.ivShareRight.setLoadCardIconForOriginal(
                    rightIconName
                )
                mContentInfo = contentInfo
                val maxLines: Int = ChatConfigImpl.getGameShareMessageInputMaxRow()
                // Both branches build the same span from content and mContentInfo; canEdit only
                // decides whether it goes into the tappable clEdit area or the read-only
                // tvShareContent.
                if (canEdit) {
                    mDataBinding.clEdit.visible()
                    mDataBinding.tvEdit.maxLines = maxLines
                    if(!TextUtils.isEmpty(mContentInfo?.textColor)){
                        mDataBinding.tvEdit.setTextColor(Color.parseColor(mContentInfo?.textColor))
                    }
                    mDataBinding.tvEdit.text = SystemCardSpanContentParser.getCardContentSpan(
                        mDataBinding.tvEdit, content, mContentInfo, null, null,true
                    )
                } else {
                    mDataBinding.tvShareContent.visible()
                    mDataBinding.tvShareContent.maxLines = maxLines
                    if(!TextUtils.isEmpty(mContentInfo?.textColor)){
                        mDataBinding.tvShareContent.setTextColor(Color.parseColor(mContentInfo?.textColor))
                    }
                    mDataBinding.tvShareContent.text =
                        SystemCardSpanContentParser.getCardContentSpan(
                            mDataBinding.tvShareContent, content, mContentInfo, null, null,true
                        )
                }
                val titleInfo1 = titleInfo
                // Clears any earlier title views, so running setup again does not stack
                // duplicates.
                mDataBinding.llShareTitle.removeAllViews()
                if (titleInfo1 != null && !LList.isEmpty(titleInfo1.titleArray)) {
                    val infoList: MutableList<CommonTitleInfo?>? = titleInfo1.titleArray
                    // Caps the list at three entries, and null entries are skipped without
                    // replacement. For example, [a, null, b, c] shows only a and b.
                    val size: Int = Math.min(infoList!!.size, 3)
                    for (i in 0..<size) {
                        val info = infoList[i]
                        if (info != null) {
                            // Inflated without a parent, so addView gives the view the container's
                            // default layout params.
                            val inflate = LayoutInflater.from(mDataBinding.llShareTitle.context)
                                .inflate(
                                    R.layout.zm_chat_edit_card_title_info_layout,
                                    null
                                ) as ChatFontTextView
                            inflate.setEditCardTitle(null, info)
                            mDataBinding.llShareTitle.addView(inflate)
                        }

                    }
                }

                // Starts from the resource color and is replaced only when titleBgColor is
                // non-empty and parses; a parse failure is printed and keeps the default.
                var titleBgColor = ContextCompat.getColor(context, R.color.zm_chat_color_4493EC)
                if (titleInfo1 != null) {
                    val bgColor = titleInfo1.titleBgColor
                    if (!TextUtils.isEmpty(bgColor)) {
                        try {
                            titleBgColor = Color.parseColor(bgColor)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                mDataBinding.clShareTitle.setBackgroundColor(titleBgColor)

                // Uses the same fallback rule as the title: a white resource color unless
                // contentBgColor parses.
                var contentBgColor = ContextCompat.getColor(context, com.minetix.platform.sdk.ui.R.color.zm_chat_color_white)
                if (contentInfo != null) {
                    val bgColor = contentInfo.contentBgColor
                    if (!TextUtils.isEmpty(bgColor)) {
                        try {
                            contentBgColor = Color.parseColor(bgColor)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                mDataBinding.clShareContent.setBackgroundColor(contentBgColor)
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(
                "ShareEditDialog", e, "sdkTypeParam json error : "
            )
        }

        if (canEdit) {
            mDataBinding.clEdit.setOnClickListener {
                // If no game activity is registered, the tap does nothing.
                val gameActivity = SdkFragmentManager.mGameActivity ?: return@setOnClickListener
                // A new input dialog is created on each tap, prefilled with the last confirmed
                // userInput.
                inputDialog = InputDialog(newInflater, gameActivity, userInput, InputBuilder().apply {
                    okClick = { _, result ->
                        this@ShareEditDialog.userInput = result
                        if (result.isNullOrEmpty()) {
                            mDataBinding.tvEdit.text = SystemCardSpanContentParser.getCardContentSpan(
                                mDataBinding.tvEdit, this@ShareEditDialog.content, mContentInfo, null, null,true
                            )
                        } else {
                            mDataBinding.tvEdit.text = result
                        }
                    }
                })

                inputDialog?.setOnDismissListener {
                    // Hides the keyboard through tvEdit whenever the input dialog closes, whether
                    // it was confirmed or not.
                    QMUIKeyboardHelper.hideKeyboard(mDataBinding.tvEdit)
                }
                inputDialog?.show()
            }
        }
    }

    // Reveals only the info panel, the content panel and both buttons; it leaves the choice
    // between clEdit and tvShareContent made in initView untouched.
    fun showUI() {
        mDataBinding.clInfo.visible()
        mDataBinding.clContent.visible()
        mDataBinding.btnLeft.visible()
        mDataBinding.btnRight.visible()
    }
}
