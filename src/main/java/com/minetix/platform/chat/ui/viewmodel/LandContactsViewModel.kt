package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import com.minetix.platform.chat.ui.base.BaseChatViewModel

/** Model of the landscape contacts dialog, which only hosts the contacts page. */
class LandContactsViewModel(application: Application) : BaseChatViewModel(application)
