/*
 * Holds the options that CommonBottomDialog reads: the item list, the item and cancel callbacks,
 * and the cancel label.
 */
package com.minetix.platform.sdk.ui.dialog

import android.app.Dialog
import com.minetix.platform.base.ui.BaseDialogBuilder

class CommonBottomBuilder : BaseDialogBuilder() {
    /**
     * JvmName on each property setter keeps it from clashing on the JVM with the explicit setX
     * functions below.
     */
    @set:JvmName("itemClick0")
    var itemClick: ((Dialog, Int) -> Unit)? = null
    @set:JvmName("cancelClick0")
    var cancelClick: ((Dialog) -> Unit)? = null
    @set:JvmName("cancelContent0")
    var cancelContent: String? = null
    @set:JvmName("data0")
    var data: List<String>? = null
    fun setItemClick(value: ((Dialog, Int) -> Unit)?) { itemClick = value }
    fun setCancelClick(value: ((Dialog) -> Unit)?) { cancelClick = value }
    fun setCancelContent(value: String?) { cancelContent = value }
    fun setData(value: List<String>?) { data = value }
}
