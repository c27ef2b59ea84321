/*
 * Lets the user pick a contact or channel and sends a prepared message to it. fetchIntents copies
 * the launch Bundle into protected fields, so it has to run before any dialog is shown. Each of
 * the three show…Dialog methods builds a confirmation dialog for one ChannelInfo, and its confirm
 * button goes through sendMessage. sendMessage writes the channel onto the shared
 * mMessageParamBean and passes it to ChatSDKManager. finishSelect then leaves the page and, unless
 * mBackGame is set, opens the chat screen for that channel.
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.data.manager.ChatSDKManager
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.model.ChatSendMessageParamBean
import com.minetix.platform.chat.ui.base.BaseChatFragment
import com.minetix.platform.chat.ui.callback.ContactsCallback
import com.minetix.platform.chat.ui.dialog.CommonShareBuilder
import com.minetix.platform.chat.ui.dialog.CommonShareDialog
import com.minetix.platform.chat.ui.dialog.ShareBuilder
import com.minetix.platform.chat.ui.dialog.ShareDialog
import com.minetix.platform.chat.ui.dialog.ShareEditBuilder
import com.minetix.platform.chat.ui.dialog.ShareEditDialog
import com.minetix.platform.chat.ui.manager.ChatSDKUIManager
import com.minetix.platform.chat.ui.viewmodel.ContactsBaseViewModel
import com.minetix.platform.foudation.manager.SdkFragmentManager
import com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo

/**
 * desc: 通讯录基类
 */
abstract class BaseContactsFragment<D : ViewDataBinding, M : ContactsBaseViewModel> :
    BaseChatFragment<D, M>(), ContactsCallback {

    /**
     * Bundle keys read by fetchIntents; callers opening this page put their values under these
     * names.
     */
    companion object {
        private const val TAG = "BaseContactsFragment"
        const val MESSAGE_PARAM_BEAN = "ChatSendMessageParamBean"
        const val SUPPORT_MULTIPLE = "isSupportMultiple"
        const val BACK_GAME = "isBackGame"
        const val CONTACT_SELECT_TYPE = "contactSelectType"
        const val CHANNEL_TYPES_LIST = "channelTypesList"
        const val FILTER_TYPE = "filterType"
        const val MARK = "mark"
        const val FROM_LAND = "fromLand"
        const val FROM_PAGE = "fromPage"      //mFromPage 谁跳进来的
    }

    protected var mLand: Boolean = false
    protected var mFromPage: Int = 0
    protected var mMessageParamBean: ChatSendMessageParamBean? = null
    protected var mSupportMultiple: Boolean = false
    protected var mBackGame: Boolean = false // 是否关闭时回到游戏
    protected var contactSelectType: Int = 0
    protected var channelTypesList: ArrayList<Int>? = null
    protected var filterType: Int? = 0
    protected var mark: String? = null

    /**
     * When arguments is null every field keeps its default. A missing key yields false or 0, or
     * null for the list and mark, and a bean of another type becomes null through as?.
     */
    override fun fetchIntents(arguments: Bundle?) {
        super.fetchIntents(arguments)
        if (arguments != null) {
            mLand = arguments.getBoolean(FROM_LAND, false)
            mFromPage = arguments.getInt(FROM_PAGE)
            mMessageParamBean = arguments.getSerializable(MESSAGE_PARAM_BEAN) as? ChatSendMessageParamBean
            mSupportMultiple = arguments.getBoolean(SUPPORT_MULTIPLE)
            mBackGame = arguments.getBoolean(BACK_GAME)
            contactSelectType = arguments.getInt(CONTACT_SELECT_TYPE, 0)
            channelTypesList = arguments.getIntegerArrayList(CHANNEL_TYPES_LIST)
            filterType = arguments.getInt(FILTER_TYPE, 0)
            mark = arguments.getString(MARK)
        }
    }

    protected fun showSendShareDialog(channelInfo: ChannelInfo) {
        try {
            var systemCardInfo: SystemCardInfo? = null
            //系统卡片
            val sdkTypeParam = mMessageParamBean?.selfExtra?.sdkTypeParam
            // A system card is parsed only when sdkTypeParam is non-empty; otherwise null goes to
            // the view model.
            if (!sdkTypeParam.isNullOrEmpty()) {
                systemCardInfo = JSONHelper.fromJson(sdkTypeParam, SystemCardInfo::class.java)
            }
            // The view model builds the preview text from the param bean; showType falls back to 1
            // when the bean or the field is null.
            val content = (viewModel as ContactsBaseViewModel).getShareOrForwardContent(
                mMessageParamBean?.content,
                mMessageParamBean?.showType ?: 1,
                systemCardInfo,
                mMessageParamBean?.gameType,
                mMessageParamBean?.sdkType,
            )
            val dialog = ShareDialog(
                newInflater,
                requireContext(),
                ShareBuilder().apply {
                    choseChannelList = mutableListOf(channelInfo)
                    title = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_19")
                    this.content = content
                    leftBtnText = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_18")
                    rightBtnText = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_20")
                    // Confirming dismisses first, then sends with the default needSecurityCheck of
                    // 0.
                    rightBtnClick = { view ->
                        view?.dismiss()
                        sendMessage(channelInfo)
                    }
                })
            dialog.show()
        } catch (e: Exception) {
            // Any failure, such as a JSON parse error or requireContext on a detached fragment, is
            // only logged, and no dialog appears.
            BLog.printErrStackTrace(TAG, e, "showSendShareDialog error : ")
        }
    }

    protected fun showSendSharEditeDialog(channelInfo: ChannelInfo) {
        try {
            var systemCardInfo: SystemCardInfo? = null
            //系统卡片
            val sdkTypeParam = mMessageParamBean?.selfExtra?.sdkTypeParam
            if (!sdkTypeParam.isNullOrEmpty()) {
                systemCardInfo = JSONHelper.fromJson(sdkTypeParam, SystemCardInfo::class.java)
            }
            // This dialog is attached to the game activity rather than this fragment's context;
            // when that activity is null, nothing is shown and nothing is sent.
            val mGameActivity = SdkFragmentManager.mGameActivity
            if (mGameActivity != null) {
                val dialog = ShareEditDialog(
                    newInflater,
                    mGameActivity,
                    channelInfo,
                    mMessageParamBean?.content,
                    systemCardInfo,
                    mMessageParamBean?.selfExtra?.canEdit() == true,
                    ShareEditBuilder().apply {
                        // Non-empty returned text counts as an edit. It replaces the bean's
                        // content, sets the card's contentType to 1, writes the card back as JSON
                        // into sdkTypeParam, and sends with needSecurityCheck 1. For example,
                        // typing "hi" sends "hi" with flag 1, while empty text sends the unchanged
                        // bean with flag 0.
                        rightBtnClick = { view, content ->
                            view?.dismiss()
                            val canEdit = !content.isNullOrEmpty()
                            if (canEdit) {
                                mMessageParamBean?.content = content
                                if (systemCardInfo != null) {
                                    systemCardInfo?.contentInfo?.contentType = 1
                                    mMessageParamBean?.selfExtra?.sdkTypeParam =
                                        JSONHelper.toJson(systemCardInfo)
                                }
                            }
                            sendMessage(channelInfo, if (canEdit) 1 else 0)
                        }
                    })
                // showUI runs from the show listener, so it acts only after the dialog's window is
                // up.
                dialog.setOnShowListener {
                    dialog.showUI()
                }
                dialog.show()
            }

        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "showSendShareDialog error : ")
        }
    }

    /**
     * 获取通用分享弹窗
     * @param channelInfo
     */
    protected fun showSendCommonShareDialog(channelInfo: ChannelInfo) {
        // Unlike the share dialog, the body text here is the channel's display name, not the
        // message content.
        try {
            val dialog = CommonShareDialog(
                newInflater,
                requireContext(),
                CommonShareBuilder().apply {
                    choseChannelList = mutableListOf(channelInfo)
                    title = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_92")
                    content = channelInfo.getShowName()
                    leftBtnText = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_18")
                    rightBtnText = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_20")
                    rightBtnClick = { view ->
                        view?.dismiss()
                        sendMessage(channelInfo)
                    }
                })
            dialog.show()
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "showSendShareDialog error : ")
        }
    }

    /**
     * This changes the shared bean in place, so a later send from this page starts from the last
     * channel's id and type. If the bean is null, no channel fields are set and null is passed on.
     */
    private fun sendMessage(channelInfo: ChannelInfo, needSecurityCheck: Int = 0) {
        mMessageParamBean?.channelId = channelInfo.channelId
        mMessageParamBean?.channelType = channelInfo.channelType
        ChatSDKManager.sendMessage(mMessageParamBean, needSecurityCheck, channelInfo)
        finishSelect(channelInfo)
    }

    /**
     * The page is closed before the chat screen opens; the chat screen opens only when mBackGame
     * is false and a game activity exists.
     */
    protected fun finishSelect(channelInfo: ChannelInfo) {
        onBack(null)
        if (!mBackGame) {
            SdkFragmentManager.mGameActivity?.let { ChatSDKUIManager.showChatActivity(it, channelInfo.channelType, channelInfo.channelId) }
        }
    }

    /**
     * In land mode this pops the parent fragment's child back stack instead of running the base
     * back handling; without a parent fragment it does nothing.
     */
    override fun onBack(view: View?) {
        if (mLand) {
            parentFragment?.childFragmentManager?.popBackStack()
        } else {
            super.onBack(view)
        }
    }
}
