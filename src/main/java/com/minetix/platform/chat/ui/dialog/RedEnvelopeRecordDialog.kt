/*
 * A centered, fixed-height dialog that shows a paged list of red envelope records through
 * PageListDialogFragment. The subclass supplies the base with the layout, binding variable ids,
 * refresh, error and empty views and the adapter. initView links the adapter to the view model,
 * starts the first refresh and subscribes to update events that push new lists into the view
 * model. Clicking a record builds a RedPacketGetBean from the record's message and the row's text,
 * then opens either the claim dialog or the receive-list dialog.
 */
package com.minetix.platform.chat.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.ui.BaseDialogFragment
import com.minetix.platform.base.util.MultiClickUtil
import com.minetix.platform.chat.data.api.model.RedEnvelopeRecordBean
import com.minetix.platform.chat.data.api.model.RedEnvelopeRecordListBean
import com.minetix.platform.chat.data.rxbus.RedEnvelopeRecordsUpdateEvent
import com.minetix.platform.chat.ui.BR
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.adapter.RedEnvelopeRecordAdapter
import com.minetix.platform.chat.ui.callback.RedEnvelopeRecordDialogCallback
import com.minetix.platform.chat.ui.databinding.ZmChatDialogRedEnvelopeRecordListBinding
import com.minetix.platform.chat.ui.databinding.ZmChatRedEnvelopeRecordItemBinding
import com.minetix.platform.chat.ui.model.RedPacketGetBean
import com.minetix.platform.chat.ui.viewmodel.RedEnvelopeRecordViewModel
import com.minetix.platform.sdk.ui.databinding.ZmSdkErrorNewLayoutBinding
import com.minetix.platform.sdk.ui.databinding.ZmSdkRvRefreshLayoutBinding
import com.minetix.platform.sdk.ui.page.dialog.PageListDialogFragment
import com.minetix.platform.sdk.ui.page.viewmodel.PageListViewModel

class RedEnvelopeRecordDialog : PageListDialogFragment<ZmChatDialogRedEnvelopeRecordListBinding, RedEnvelopeRecordViewModel, RedEnvelopeRecordListBean, RedEnvelopeRecordBean, ZmChatRedEnvelopeRecordItemBinding>(createBuilder()) , RedEnvelopeRecordDialogCallback{

    companion object {
        /**
         * Resources come from the application object because this builder is made as the
         * superclass constructor argument, before the fragment has a context. The dialog is full
         * width, ignores outside touches and can still be cancelled with back.
         */
        private fun createBuilder(): BaseDialogFragment.Builder {
            val builder = BaseDialogFragment.Builder()
            builder.gravity = Gravity.CENTER
            builder.isCanceledOnTouchOutside = false
            builder.isCancelable = true
            builder.width = ViewGroup.LayoutParams.MATCH_PARENT
            builder.height = Utils.getApp().resources.getDimensionPixelSize(com.minetix.platform.sdk.ui.R.dimen.zm_chat_dp_550)
            return builder
        }

        @JvmStatic
        fun newInstance(): RedEnvelopeRecordDialog {
            return RedEnvelopeRecordDialog().apply {
            }
        }
    }

    /**
     * The adapter reports item clicks back to this dialog as its callback.
     */
    val adapter = RedEnvelopeRecordAdapter(this)

    override fun getLayoutID(): Int {
        return R.layout.zm_chat_dialog_red_envelope_record_list
    }

    override fun getCallbackVariable(): Int {
         return BR.callback
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getCallback(): Any? {
        return this
    }

    override fun initView() {
        // Assigned before super.initView() runs, so the adapter already holds the view model by
        // then.
        adapter.viewModel = mViewModel
        super.initView()
        // Relies on the base having created mViewModel; the first page loads right after base
        // setup.
        mViewModel!!.refresh();
        RxBus.getInstance().subscribe(this, object : RxBus.Callback<RedEnvelopeRecordsUpdateEvent>() {
            override fun onEvent(event: RedEnvelopeRecordsUpdateEvent?) {
                // Events with no list are ignored; otherwise the list is handed straight to the
                // view model.
                if (event != null && event.list != null) {
                    mViewModel!!.postListDate(event.list, true)
                }
            }
        })
    }

    override fun getPageListViewModel(): PageListViewModel<RedEnvelopeRecordListBean, RedEnvelopeRecordBean> {
        return mViewModel!!
    }

    override fun getRefreshLayoutBinding(): ZmSdkRvRefreshLayoutBinding {
        return (mDataBinding!! as ZmChatDialogRedEnvelopeRecordListBinding).layoutRefresh
    }

    override fun getErrorLayoutBinding(): ZmSdkErrorNewLayoutBinding? {
        return mDataBinding!!.errorLayout
    }

    override fun getEmptyLayout(): View? {
        return mDataBinding!!.tvEmpty
    }

    override fun getRvAdapter(): RedEnvelopeRecordAdapter? {
        return adapter
    }

    override fun onItemClick(view: View, item: RedEnvelopeRecordBean?) {
        try {
            // A click that MultiClickUtil treats as a repeat is ignored.
            if (MultiClickUtil.isMultiClick()) {
                return
            }
            item?.let {
                val chatMsg = it.message
                // Nothing opens for a record without a message or when the fragment has no
                // activity.
                if (chatMsg != null) {
                    activity?.let { fragmentActivity ->
                        val desc =
                                view.findViewById<TextView>(R.id.tv_content)?.text?.toString().orEmpty()
                        val title =
                                view.findViewById<TextView>(R.id.tv_title)?.text?.toString().orEmpty()
                        val redPacketGetBean = RedPacketGetBean()
                        redPacketGetBean.msgId = chatMsg.msgId
                        redPacketGetBean.channelId = chatMsg.channelId
                        redPacketGetBean.channelType = chatMsg.channelType
                        redPacketGetBean.giftInfo = chatMsg.getGiftInfo()
                        redPacketGetBean.userId = chatMsg.senderUserId
                        redPacketGetBean.content = title
                        redPacketGetBean.contentDescribe = desc
                        // A packet that is neither expired nor claimed opens the claim dialog;
                        // otherwise its receive list is shown.
                        if (!it.hasOverTimeOrClaimed()) {
                            //领取红包
                            RedPacketGetDialog.showRedPacketGetDialog(fragmentActivity.supportFragmentManager, RedPacketGetBuilder().apply {
                                getBean = redPacketGetBean
                            })
                        } else {
                            //查看领取列表
                            RedPacketReceiveListDialog.showReceiveListDialog(
                                    fragmentActivity.supportFragmentManager,
                                    RedPacketReceiveListBuilder().apply {
                                        getBean = redPacketGetBean
                                    })
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while building or showing the dialogs is logged and swallowed, so the
            // click never crashes the list.
            BLog.printErrStackTrace(TAG, e, "onRedPacketClick err:")
        }
    }

    /**
     * Claim clicks from the adapter are accepted but do nothing here.
     */
    override fun onClaimRedEnvelopeClick(
        view: View,
        item: RedEnvelopeRecordBean?
    ) {

    }

    override fun initBeforeContentView() {

    }

    override fun errorBtnSizeKey(): String {
        return ""
    }

    override fun errorContentSizeKey(): String {
        return ""
    }

    override fun fontModuleKey(): String {
        return ""
    }
}
