package com.minetix.platform.chat.ui.fragment

import androidx.databinding.ViewDataBinding
import com.minetix.platform.chat.ui.viewmodel.GroupChatListViewModel

/** Chat list of group chats, portrait and landscape. */
abstract class GroupBaseChatListFragment<D : ViewDataBinding, M : GroupChatListViewModel> : BaseChatListFragment<D, M>()
