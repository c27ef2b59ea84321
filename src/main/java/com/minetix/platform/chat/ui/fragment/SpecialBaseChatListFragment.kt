package com.minetix.platform.chat.ui.fragment

import androidx.databinding.ViewDataBinding
import com.minetix.platform.chat.ui.viewmodel.SpecialChatBaseListViewModel

/** Chat list of special (alliance, country, ...) channels, portrait and landscape. */
abstract class SpecialBaseChatListFragment<D : ViewDataBinding, M : SpecialChatBaseListViewModel> : BaseChatListFragment<D, M>()
