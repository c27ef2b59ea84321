/*
 * Shows who has received a red packet in a dialog pinned to the top of the screen. It is headed by
 * the sender's avatar, the sender's name and the packet content, all taken from the bean shared
 * through the builder. If the bean already holds a claim result, the prop icon and counts are
 * drawn at once, and a status of 1 also plays a ribbon animation. initData requests the receive
 * info, and the list the view model returns fills the adapter. A claim result from the view model
 * replaces the one on the bean and the prop info is redrawn.
 */
package com.minetix.platform.chat.ui.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.base.qmui.util.QMUIDisplayHelper
import com.minetix.platform.base.ui.view.observeIn
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.ui.adapter.RedPacketReceiveListAdapter
import com.minetix.platform.chat.ui.databinding.ZmChatDialogRedPacketReceiveListBinding
import com.minetix.platform.chat.ui.viewmodel.GoldenEggReceiveListViewModel
import com.minetix.platform.foudation.base.BaseSkinDialogFragment
import com.minetix.platform.foudation.logic.service.CommonServiceManager

class RedPacketReceiveListDialog(private val listBuilder: RedPacketReceiveListBuilder) :
    BaseSkinDialogFragment<ZmChatDialogRedPacketReceiveListBinding, GoldenEggReceiveListViewModel> (
        listBuilder.apply {
            gravity = Gravity.TOP
            // Three quarters of the screen height, as the golden-egg list: the layout gives the
            // list the height that is left, so a wrap-content window leaves it none.
            height = QMUIDisplayHelper.getScreenHeight(Utils.getApp()) * 3 / 4
        }
    ) {

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutID(): Int {
       return com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_red_packet_receive_list
    }

    override fun getCallbackVariable(): Int {
        return 0
    }

    override fun getCallback(): Any? {
        return null
    }

    override fun initBeforeContentView() {

    }


    // The adapter is created on first use and shared by initView, setPropInfoUI and the list
    // observer.
    private val adapter:RedPacketReceiveListAdapter by lazy {
        RedPacketReceiveListAdapter()
    }

    override fun initView() {
        super.initView()
        mDataBinding.avatar.setAvatarInfo(listBuilder.getBean?.userId)
        mDataBinding.tvTitle.text = listBuilder.getBean?.content
        val contactById =
            CommonServiceManager.getInstance().contactService.getContactById(listBuilder.getBean?.userId)
        mDataBinding.tvName.text = contactById?.showName
        if (listBuilder.getBean?.receiveModel != null) {
            setPropInfoUI()
        }

        mDataBinding.tvConfirm.setOnClickListener {
            dismiss()
        }
        mDataBinding.rvReceive.adapter = adapter
        // The ribbon plays only if a result with status 1 is present when the view is built; a
        // result that arrives later through claimLiveData redraws the prop info but does not start
        // it.
        if (listBuilder.getBean?.receiveModel != null && listBuilder.getBean?.receiveModel?.status==1 ) {
            mDataBinding.ivFrame.setFramesResName("ui_chat_anim_ribbon_",30, 67, true)
        }
    }

    private fun setPropInfoUI(){

        // The icon is kept in a field and given to the adapter as well. The rows use the same
        // icon, and notifyDataSetChanged redraws them because the submitted list itself has not
        // changed.
        propIcon = listBuilder.getBean?.receiveModel?.propConfig?.icon
        mDataBinding.ivProp.setLoadUrl(propIcon)
        adapter.propIcon = propIcon

        mDataBinding.tvPropNum.text = "${listBuilder.getBean?.receiveModel?.receivedAmount}/${listBuilder.getBean?.receiveModel?.totalAmount}"
        // The language entry receives "used/total" as its argument, for example "3/10".
        mDataBinding.tvGetNum.text = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_124" ,"${listBuilder.getBean?.receiveModel?.usedCount}/${listBuilder.getBean?.receiveModel?.total}")
        adapter.notifyDataSetChanged()
    }

    private var propIcon: String?=null

    override fun initData() {
        super.initData()
        mViewModel.chatGiftListLiveData.observeIn(this) {
            adapter.submitList(it)
        }
        mViewModel.claimLiveData.observeIn(this) {
            listBuilder.getBean?.receiveModel = it
            setPropInfoUI()
        }
        // A missing message id is sent as 0.
        mViewModel.requestReceiveInfo(listBuilder.getBean?.giftInfo, listBuilder.getBean?.msgId?:0L)
    }

    companion object {
        fun showReceiveListDialog(
            manager: FragmentManager?,
            listBuilder: RedPacketReceiveListBuilder
        ): RedPacketReceiveListDialog {
            return RedPacketReceiveListDialog(listBuilder).apply {
                showDialog(manager)
            }
        }
    }
}
