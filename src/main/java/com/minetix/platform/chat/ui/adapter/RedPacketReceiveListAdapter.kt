/*
 * Fills each golden egg receive row with the receiver's display name from the contact service, the
 * formatted time, avatar, amount and a prop icon shared by all rows. The row whose receiver is the
 * logged-in user gets a different background.
 */
package com.minetix.platform.chat.ui.adapter

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.util.DateUtils
import com.minetix.platform.chat.data.api.model.GoldenEggReceiveModel
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatItemRedPacketReceiveBinding
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.sdk.ui.adpter.BaseDataBindingAdapter

public class RedPacketReceiveListAdapter() : BaseDataBindingAdapter<GoldenEggReceiveModel, ZmChatItemRedPacketReceiveBinding>(R.layout.zm_chat_item_red_packet_receive) {

    /**
     * Read on every bind, so set it before rows are bound; changing it later does not refresh rows
     * already on screen.
     */
    public var propIcon:String? = null

    override fun bind(helper: DataBindingHolder<ZmChatItemRedPacketReceiveBinding>, binding: ZmChatItemRedPacketReceiveBinding, item: GoldenEggReceiveModel, position: Int) {
        val contactService = CommonServiceManager.getInstance().contactService
        // An unknown receiver gives a null contact, and the name text is then set to null.
        val contactById = contactService.getContactById(item.receiverId)
        binding.tvName.text = contactById?.showName
        // The pattern gives month-day and 24-hour time, for example 03-07 14:05.
        binding.tvTime.text= DateUtils.getDetailDate(item.createTime,"MM-dd HH:mm")
        binding.avatar.setAvatarInfo(item.receiverId)
        binding.tvPropNum.text = item.amount.toString()
        binding.ivProp.setLoadUrl(propIcon)

        // Both branches set a background, so a recycled row never keeps the other row's
        // background.
        if(item.receiverId == AccountHelper.getInstance().userId){
            binding.clContent.setBackgroundResource(R.drawable.ui_chat_red_packet_receive_bg_self)
        }else{
            binding.clContent.setBackgroundResource(R.drawable.ui_chat_red_packet_receive_bg_default)
        }
    }
}
