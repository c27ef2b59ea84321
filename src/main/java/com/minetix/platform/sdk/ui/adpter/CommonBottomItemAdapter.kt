/*
 * Binds each string of a bottom dialog list into the row's tvContent, relying on
 * BaseDataBindingAdapter for skin-aware inflation and immediate binding.
 */
package com.minetix.platform.sdk.ui.adpter

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.sdk.ui.R
import com.minetix.platform.sdk.ui.databinding.ZmCommonItemDialogBottomBinding

class CommonBottomItemAdapter :
    BaseDataBindingAdapter<String, ZmCommonItemDialogBottomBinding>(R.layout.zm_common_item_dialog_bottom) {

    override fun bind(
        helper: DataBindingHolder<ZmCommonItemDialogBottomBinding>,
        binding:  ZmCommonItemDialogBottomBinding,
        item: String,
        position: Int
    ) {
        binding.tvContent.setText(item)
    }
}
