/*
 * Empty view model that only passes the application to BaseViewModel.
 */
package com.minetix.platform.community.viewmodel

import android.app.Application

import com.minetix.platform.base.ui.BaseViewModel

class CommunityInputDialogViewModel(application: Application) : BaseViewModel(application) {
}
