/*
 * Binds one receiver row in a golden egg receive list. The name comes from a contact lookup, and
 * the avatar and amount come from the item. Every row shares one prop icon URL held by the
 * adapter. The row's own background is chosen by comparing the receiver with the logged-in
 * account.
 */
package com.minetix.platform.chat.ui.adapter

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.chat.data.api.model.GoldenEggReceiveModel
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatItemGoldenEggReceiveBinding
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.sdk.ui.adpter.BaseDataBindingAdapter

class GoldenEggReceiveListAdapter :
    BaseDataBindingAdapter<GoldenEggReceiveModel, ZmChatItemGoldenEggReceiveBinding>(R.layout.zm_chat_item_golden_egg_receive) {

    /**
     * Shared by all rows. Set it before binding, or refresh the list after changing it.
     */
    var propIcon: String? = null

    override fun bind(
        holder: DataBindingHolder<ZmChatItemGoldenEggReceiveBinding>,
        binding: ZmChatItemGoldenEggReceiveBinding,
        item: GoldenEggReceiveModel,
        position: Int
    ) {

        // The lookup can return null. In that case the name text is set to null.
        var userInfo = CommonServiceManager.getInstance().contactService.getContactById(item.receiverId)
        binding.tvName.text = userInfo?.showName

        binding.avatar.setAvatarInfo(item.receiverId)
        binding.tvPropNum.text = "${item.amount}"
        binding.ivProp.setLoadUrl(propIcon)

        // Both branches set a background, so a recycled row never keeps the highlight left by a
        // previous item.
        if (item.receiverId == AccountHelper.getInstance().userId) {
            binding.clContent.setBackgroundResource(R.drawable.ui_chat_egg_receive_bg_self)
        } else {
            binding.clContent.setBackgroundResource(R.drawable.ui_chat_egg_receive_bg_default)
        }

    }
}
