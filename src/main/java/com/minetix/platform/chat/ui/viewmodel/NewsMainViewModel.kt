/*
 * Adds no members of its own to the base view model.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import com.minetix.platform.base.ui.BaseViewModel

internal class NewsMainViewModel(application: Application) : BaseViewModel(application)
