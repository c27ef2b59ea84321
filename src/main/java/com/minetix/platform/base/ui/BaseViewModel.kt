package com.minetix.platform.base.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** Base of the SDK view models; the fragments create them through ViewModelProvider. */
open class BaseViewModel(application: Application) : AndroidViewModel(application)
