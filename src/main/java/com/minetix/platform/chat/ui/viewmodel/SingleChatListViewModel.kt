/*
 * Uses BaseChatListViewModel unchanged; the class is open for subclasses.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application

open class SingleChatListViewModel(application: Application) : BaseChatListViewModel(application)
