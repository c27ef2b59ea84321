/*
 * Base for dialog fragments shown at the bottom of the screen. Its default builder sets gravity to
 * Gravity.BOTTOM, and onCreate applies TransBottomDialogTheme.
 */
package com.minetix.platform.foudation.base

import android.os.Bundle
import android.view.Gravity

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import com.minetix.platform.base.R
import com.minetix.platform.base.ui.BaseDialogFragment
import com.minetix.platform.base.ui.BaseViewModel

/**
 * A caller-supplied builder replaces this default, so gravity is bottom only if that builder sets
 * it.
 */
abstract class BaseBottomDialogFragment<D : ViewDataBinding, M : BaseViewModel> @JvmOverloads constructor(bottomBuilder: BaseDialogFragment.Builder = BaseDialogFragment.Builder().apply {
    gravity = Gravity.BOTTOM

}) : BaseSkinDialogFragment<D, M>(bottomBuilder) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate, before the dialog is built, so the theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransBottomDialogTheme)
    }

}
