/*
 * Open view model subclass that adds nothing to its base.
 */
package com.minetix.platform.community.viewmodel

import android.app.Application

open class CommunityDetailFragmentViewModel(application: Application) : CommunityDetailFragmentBaseViewModel(application) {
}
