/*
 * Shows a fixed-size dialog that offers a red packet for claiming. It fills the dialog from the
 * bean carried by its builder: the sender's avatar, the name found through the contact service, a
 * description and a countdown to the gift's expiry. Tapping claim asks the view model to claim the
 * packet, at most once per second. When the claim result arrives, it is stored on the same bean
 * and the receive-list dialog opens with that bean. The caller's result callback then gets the
 * status and this dialog closes.
 */
package com.minetix.platform.chat.ui.dialog

import android.os.SystemClock
import androidx.fragment.app.FragmentManager
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.base.ui.view.observeIn
import com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters
import com.minetix.platform.chat.ui.databinding.ZmChatDialogRedPacketGetBinding
import com.minetix.platform.chat.ui.viewmodel.RedPacketClaimViewModel
import com.minetix.platform.foudation.base.BaseSkinDialogFragment
import com.minetix.platform.foudation.logic.service.CommonServiceManager

class RedPacketGetDialog(private val redBuilder: RedPacketGetBuilder) :
    BaseSkinDialogFragment<ZmChatDialogRedPacketGetBinding, RedPacketClaimViewModel> (redBuilder.apply {
        /**
         * The size is written into the caller's builder before the base class receives it, so
         * these two dimension resources replace any height or width the caller set.
         */
        height = Utils.getApp().resources.getDimensionPixelSize(com.minetix.platform.sdk.ui.R.dimen.zm_chat_dp_407)
        width = Utils.getApp().resources.getDimensionPixelSize(com.minetix.platform.sdk.ui.R.dimen.zm_chat_dp_271)
    }) {

    override fun getBindingVariable(): Int = 0

    override fun getLayoutID(): Int = com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_red_packet_get

    override fun getCallbackVariable(): Int = 0

    override fun getCallback(): Any? = null


    override fun initBeforeContentView() {

    }

    override fun initView() {
        super.initView()
        mDataBinding.tvContent.text  = redBuilder.getBean?.contentDescribe
        val userId = redBuilder.getBean?.userId
        mDataBinding.avatar.setAvatarInfo(userId)
        val contactById = CommonServiceManager.getInstance().contactService.getContactById(userId)
        mDataBinding.tvName.text = contactById?.showName
        // A missing bean, gift or expiry time gives 0 to the countdown.
        ChatBindingAdapters.setCountDown(mDataBinding.tvTimeCount, redBuilder.getBean?.giftInfo?.expireTime?:0)

        mDataBinding.tvClaim.setOnClickListener {
            if (isMultiClick()) return@setOnClickListener
            // The message id and channel type fall back to 0, while a missing gift or channel id
            // is passed on as null.
            mViewModel.claimRedPacket(redBuilder.getBean?.giftInfo,redBuilder.getBean?.msgId?:0, redBuilder.getBean?.channelId,redBuilder.getBean?.channelType?:0)
        }
        mDataBinding.ivFrame.setFramesResName("ui_chat_anim_rain_",30)
    }

    private var mLastClickTime: Long = 0

    // Treats clicks less than one second apart as repeated clicks
    fun isMultiClick(): Boolean {
        // The elapsed realtime clock does not follow wall-clock changes. A blocked click leaves
        // mLastClickTime unchanged, so the gap is measured from the last accepted click. For
        // example, with accepted clicks at 5000 ms, a click at 5800 ms is blocked and a click at
        // 6100 ms passes.
        val currentTime: Long = SystemClock.elapsedRealtime()
        if ((currentTime - mLastClickTime) > 1000) {
            mLastClickTime = currentTime
            return false
        }
        return true
    }


    override fun initData() {
        super.initData()
        mViewModel.claimLiveData.observeIn(this) {
            // The result is stored on the bean itself, so the list dialog that receives this bean
            // finds it in initView and draws the prop info at once.
            redBuilder.getBean?.receiveModel = it
            activity?.run {
                RedPacketReceiveListDialog.showReceiveListDialog(supportFragmentManager, RedPacketReceiveListBuilder().apply {
                    getBean = redBuilder.getBean
                })
            }
            // A null result reports status 0 to the callback.
            redBuilder.resultCallback?.invoke(it?.status ?: 0)
            dismiss()
        }
    }
    companion object {
        fun showRedPacketGetDialog(manager: FragmentManager?, builder: RedPacketGetBuilder): RedPacketGetDialog {
            return RedPacketGetDialog(builder).apply {
                showDialog(manager)
            }
        }
    }
}
