package com.minetix.platform.chat.ui.viewmodel

import android.app.Application

/** Model of the landscape contacts dialog, which only hosts the contacts page. */
class LandContactsViewModel(application: Application) : BaseChatViewModel(application)
