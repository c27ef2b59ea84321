/*
 * Sets out how an at-mention EditText is prepared and how a mentioned user becomes a Spannable.
 */
package com.minetix.platform.sdk.ui.widget.at.method

import android.text.Spannable
import android.widget.EditText
import com.minetix.platform.sdk.ui.widget.at.AtUser

interface Method {

    /**
     * 初始化
     */
    fun init(editText: EditText)

    /**
     * 创建Spannable
     */
    fun newSpannable(user: AtUser): Spannable

}
