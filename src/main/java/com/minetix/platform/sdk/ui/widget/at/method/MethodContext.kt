/*
 * Forwards both calls to whichever Method is assigned to method; with none set, init does nothing
 * and newSpannable returns an empty SpannableString.
 */
package com.minetix.platform.sdk.ui.widget.at.method

import android.text.Spannable
import android.text.SpannableString
import android.widget.EditText
import com.minetix.platform.sdk.ui.widget.at.AtUser

class MethodContext : Method {
    var method: Method? = null

    override fun init(editText: EditText) {
        method?.init(editText)
    }

    override fun newSpannable(user: AtUser): Spannable {
        return method?.newSpannable(user) ?: SpannableString("")
    }
}
