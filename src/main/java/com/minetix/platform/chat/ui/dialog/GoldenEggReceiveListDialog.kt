/*
 * Shows a dialog for one golden-egg message, filling the header from the builder's getBean and
 * loading the list of receivers through the view model into a lazily created adapter. initView
 * sets the avatar, title, contact name, prop icon, status text and counters, and wires the close
 * and like buttons. initData observes chatGiftListLiveData and then calls requestReceiveInfo. The
 * prop icon read in initView is also stored on the adapter so its rows can use it.
 */
package com.minetix.platform.chat.ui.dialog

import androidx.fragment.app.FragmentManager
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.base.qmui.util.QMUIDisplayHelper
import com.minetix.platform.base.ui.view.observeIn
import com.minetix.platform.base.util.MultiClickUtil
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.adapter.GoldenEggReceiveListAdapter
import com.minetix.platform.chat.ui.databinding.ZmChatDialogGoldenEggReceiveListBinding
import com.minetix.platform.chat.ui.viewmodel.GoldenEggReceiveListViewModel
import com.minetix.platform.foudation.base.BaseSkinDialogFragment
import com.minetix.platform.foudation.logic.service.CommonServiceManager

class GoldenEggReceiveListDialog(private val listBuilder: GoldenEggReceiveListBuilder): BaseSkinDialogFragment<ZmChatDialogGoldenEggReceiveListBinding,GoldenEggReceiveListViewModel>(
    listBuilder.apply {
        paddingLeft = 15
        paddingRight = 15
        /**
         * Height is three quarters of the screen, multiplied before dividing so integer division
         * truncates once: a 2401 px screen gives 7203 / 4 = 1800.
         */
        height = QMUIDisplayHelper.getScreenHeight(Utils.getApp()) * 3 / 4
    }
) {
    private var propIcon: String? = null

    override fun getLayoutID(): Int {
       return R.layout.zm_chat_dialog_golden_egg_receive_list
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getCallbackVariable(): Int {
        return 0
    }

    override fun getCallback(): Any? {
        return null
    }

    override fun initBeforeContentView() {
    }

    override fun initView() {
        super.initView()
        propIcon = listBuilder.getBean?.receiveModel?.propConfig?.icon
        mDataBinding.avatar.setAvatarInfo(listBuilder.getBean?.userId)
        mDataBinding.tvTitle.setText(listBuilder.getBean?.title)
        mDataBinding.tvName.setText(CommonServiceManager.getInstance().contactService.getContactById(listBuilder.getBean?.userId)?.showName)
        mDataBinding.ivProp.setLoadUrl(propIcon)
        adapter.propIcon = propIcon
        mDataBinding.rvReceive.adapter = adapter
        // Status 1, 4 and 2 each pick their own language key; any other value, including a null
        // bean, receiveModel or status, falls to zmxt_chat_123.
        val key = when(listBuilder.getBean?.receiveModel?.status){
            1 -> "zmxt_chat_120"
            4 -> "zmxt_chat_121"
            2 -> "zmxt_chat_122"
            else -> "zmxt_chat_123"
        }
        mDataBinding.tvResult.setTextForKey(key)

        // Shows received over total amount, e.g. 3/10; a missing receiveModel renders each side as
        // the text null.
        mDataBinding.tvPropNum.setText("${listBuilder.getBean?.receiveModel?.receivedAmount}/${listBuilder.getBean?.receiveModel?.totalAmount}")

        mDataBinding.tvGetNum.text = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_124", "${listBuilder.getBean?.receiveModel?.usedCount}/${listBuilder.getBean?.receiveModel?.total}")

        mDataBinding.ivClose.setOnClickListener {
            clickBack(null)
        }

        mDataBinding.ivLike.setOnClickListener {
            clickLike()
        }
        mDataBinding.tvLike.setOnClickListener {
            clickLike()
        }
    }

    private fun clickLike(){
        // Taps that MultiClickUtil flags as a multi-click are dropped, so rapid tapping does not
        // send a like for each tap.
        if (MultiClickUtil.isMultiClick()) {
            return
        }
        mViewModel.thumbUpSystemCard(listBuilder.getBean?.msgId)
    }

    override fun initData() {
        super.initData()

        mViewModel.chatGiftListLiveData.observeIn(this){
            adapter.submitList(it)
        }
        // The observer is registered before the request so the resulting list reaches the adapter;
        // a missing msgId is sent as 0 here, while clickLike passes it on as null.
        mViewModel.requestReceiveInfo(listBuilder.getBean?.giftInfo, listBuilder.getBean?.msgId?:0)
    }

    // Created on first access and then shared, so the instance given propIcon and attached in
    // initView is the one that receives lists in initData.
    private val adapter:GoldenEggReceiveListAdapter by lazy {
        GoldenEggReceiveListAdapter()
    }

    companion object {
        fun showReceiveListDialog(
            manager: FragmentManager?,
            listBuilder: GoldenEggReceiveListBuilder
        ): GoldenEggReceiveListDialog {
            val dialog = GoldenEggReceiveListDialog(listBuilder)
            dialog.showDialog(manager)
            return dialog
        }
    }

}
