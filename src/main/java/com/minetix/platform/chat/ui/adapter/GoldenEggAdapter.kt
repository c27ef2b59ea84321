/*
 * Fills one row of a gift balance list with the prop's name, a localized count line and an icon
 * loaded from a URL. Every value comes from the item's ChatGiftBalanceModel and its propConfig.
 */
package com.minetix.platform.chat.ui.adapter

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.data.model.ChatGiftBalanceModel
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatItemGoldenEggBinding
import com.minetix.platform.sdk.ui.adpter.BaseDataBindingAdapter

class GoldenEggAdapter : BaseDataBindingAdapter<ChatGiftBalanceModel, ZmChatItemGoldenEggBinding>(R.layout.zm_chat_item_golden_egg) {
    override fun bind(
        holder: DataBindingHolder<ZmChatItemGoldenEggBinding>,
        binding: ZmChatItemGoldenEggBinding,
        item: ChatGiftBalanceModel,
        position: Int
    ) {
        // The safe call hands null on to setTextForKey when propConfig is absent.
        binding.tvName.setTextForKey(item.propConfig?.name)
        // The balance is turned into a string and passed as the argument of the zmxt_chat_101
        // language entry.
        binding.tvCount.text = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_101", "${item.balance}")
        binding.ivIcon.setLoadUrl(item.propConfig?.icon)
    }
}
