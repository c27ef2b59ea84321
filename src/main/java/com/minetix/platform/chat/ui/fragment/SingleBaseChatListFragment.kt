package com.minetix.platform.chat.ui.fragment

import androidx.databinding.ViewDataBinding
import com.minetix.platform.chat.ui.viewmodel.SingleChatListViewModel

/** Chat list of private chats, portrait and landscape. */
abstract class SingleBaseChatListFragment<D : ViewDataBinding, M : SingleChatListViewModel> : BaseChatListFragment<D, M>()
