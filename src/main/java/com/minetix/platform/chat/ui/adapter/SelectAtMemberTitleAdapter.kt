/*
 * Renders one section header row. The item string is ignored, and the text always comes from the
 * language manager, so every item shows the same localized heading.
 */
package com.minetix.platform.chat.ui.adapter

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatItemSelectAtMemberTitleBinding
import com.minetix.platform.sdk.ui.adpter.BaseDataBindingAdapter

public class SelectAtMemberTitleAdapter() : BaseDataBindingAdapter<String, com.minetix.platform.chat.ui.databinding.ZmChatItemSelectAtMemberTitleBinding>(R.layout.zm_chat_item_select_at_member_title) {

    override fun bind(helper: DataBindingHolder<ZmChatItemSelectAtMemberTitleBinding>, binding: com.minetix.platform.chat.ui.databinding.ZmChatItemSelectAtMemberTitleBinding, item: String, position: Int) {
        binding.tvTitle.text = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_88")
    }
}
