/*
 * Shows a bottom sheet, half the screen tall, that lists gifts in a three-column grid. initData
 * asks the view model for the builder's prop ids and submits each list it emits to the adapter,
 * and tapping a cell moves the adapter's selection. On send, the selected entry is read. With a
 * positive balance it opens a send dialog that reuses the builder's send handler; otherwise it
 * passes the prop id to UnityManager's noticeGetGift. In both cases the dialog then closes.
 */
package com.minetix.platform.chat.ui.dialog

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager

import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.base.qmui.util.QMUIDisplayHelper
import com.minetix.platform.base.ui.view.observeIn
import com.minetix.platform.chat.data.model.ChatGiftBalanceModel
import com.minetix.platform.chat.data.unity.comm.UnityManager
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.adapter.ChatGiftAdapter
import com.minetix.platform.chat.ui.databinding.ZmChatDialogChatGiftBinding
import com.minetix.platform.chat.ui.viewmodel.ChatGiftViewModel
import com.minetix.platform.foudation.base.BaseBottomDialogFragment
import com.minetix.platform.foudation.base.buildBottomBuilder
import com.minetix.platform.sdk.ui.widget.GridSpacingItemDecoration

/**
 * 礼物弹窗
 */
class ChatGiftDialog(private val giftBuilder: ChatGiftBuilder) :
    BaseBottomDialogFragment<ZmChatDialogChatGiftBinding, ChatGiftViewModel>
    (buildBottomBuilder { setHeight(QMUIDisplayHelper.getScreenHeight(Utils.getApp()) * 1 / 2) }) {

    override fun getLayoutID(): Int {
        return R.layout.zm_chat_dialog_chat_gift
    }

    override fun initBeforeContentView() {

    }

    private val adapter by lazy { ChatGiftAdapter() }

    override fun initView() {
        super.initView()

        // Grid setup is skipped when the fragment has no context, but the send button listener
        // below is still attached.
        context?.let {
            // The three columns here must match the span count given to the spacing decoration.
            mDataBinding.rvGift.layoutManager = GridLayoutManager(it, 3)
            mDataBinding.rvGift.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    20,
                    20,
                )
            )
            mDataBinding.rvGift.adapter = adapter

            adapter.setOnItemClickListener { _, _, position ->
                adapter.resetSelPosition(position)
            }
        }

        mDataBinding.btnSend.setOnClickListener {
            // When getItem gives null, the click ends here before clickBack, so the dialog stays
            // open.
            val item = adapter.getItem(adapter.selPosition) ?: return@setOnClickListener
            // A balance of zero or less counts as not owned: for example, a balance of 0 goes to
            // noticeGetGift instead of the send dialog.
            if (item.balance > 0) {
                showSendDialog(item)
            } else {
                UnityManager.getAPI()?.noticeGetGift(item.propConfig?.propId)
            }

            // Closes this dialog after either branch; the send dialog is shown separately and is
            // not tied to it.
            clickBack(null)
        }
    }

    private fun showSendDialog(giftModel: ChatGiftBalanceModel) {
        // Exceptions while building or showing the send dialog are logged, not rethrown, so the
        // click handler carries on to close this dialog.
        try {
            context?.let {
                ChatGiftSendDialog(
                    getNewInflater(), it, ChatGiftSendBuilder()
                        .apply {
                            this.chatGiftModel = giftModel
                            this.sendClick = giftBuilder.sendClick
                        }).show()
            }
        } catch (ex: Exception) {
            BLog.printErrStackTrace(TAG, ex, "showSendDialog error : ")
        }
    }


    override fun initData() {
        super.initData()
        // A null id list is requested as an empty list.
        mViewModel.requestGiftList(giftBuilder.propIdList ?: emptyList())

        mViewModel.chatGiftListLiveData.observeIn(this) { list ->
            adapter.submitList(list)
        }
    }


    override fun getBindingVariable(): Int = 0

    override fun getCallback(): Any? {
        return null
    }

    override fun getCallbackVariable(): Int {
        return 0
    }

    companion object {
        fun showGiftDialog(manager: FragmentManager?, giftBuilder: ChatGiftBuilder): ChatGiftDialog {
            // 新建dialog时务必每次都需要进行数据初始化
            val dialog = ChatGiftDialog(giftBuilder)
            dialog.showDialog(manager)
            return dialog
        }
    }
}
