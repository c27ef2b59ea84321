/*
 * Adds no members of its own to the base chat view model.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import com.minetix.platform.chat.ui.base.BaseChatViewModel

class LandSecondViewModel(application: Application) : BaseChatViewModel(application)
