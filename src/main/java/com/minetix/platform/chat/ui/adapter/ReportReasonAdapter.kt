/*
 * Shows report reasons, handing each whole bean to the layout so that the layout's binding
 * expressions decide what each row displays.
 */
package com.minetix.platform.chat.ui.adapter

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatItemReportReasonBinding
import com.minetix.platform.chat.ui.model.ReportReasonBean
import com.minetix.platform.sdk.ui.adpter.BaseDataBindingAdapter

public class ReportReasonAdapter() : BaseDataBindingAdapter<ReportReasonBean, ZmChatItemReportReasonBinding>(R.layout.zm_chat_item_report_reason) {

    override fun bind(helper: DataBindingHolder<ZmChatItemReportReasonBinding>, binding: ZmChatItemReportReasonBinding, item: ReportReasonBean, position: Int) {
        binding.item=item
    }
}
