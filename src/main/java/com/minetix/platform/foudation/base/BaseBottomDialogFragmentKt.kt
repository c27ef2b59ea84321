/*
 * Creates a dialog builder with bottom gravity and then runs the caller's block. The block can
 * override gravity or set other options.
 */
@file:JvmName("BaseBottomDialogFragmentKt")

package com.minetix.platform.foudation.base

import android.view.Gravity

import com.minetix.platform.base.ui.BaseDialogFragment

inline fun buildBottomBuilder(block: BaseDialogFragment.Builder.() -> Unit = {}): BaseDialogFragment.Builder {
    return BaseDialogFragment.Builder().apply {
        gravity = Gravity.BOTTOM

        block()
    }
}
