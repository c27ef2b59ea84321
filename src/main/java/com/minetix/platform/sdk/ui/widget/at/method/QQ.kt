/*
 * Mention style whose init leaves the EditText as it is, and which builds each mention span from
 * the user's spannedName bound to that user.
 */
package com.minetix.platform.sdk.ui.widget.at.method

import android.text.Spannable
import android.widget.EditText
import com.iyao.eastat.SpanFactory
import com.minetix.platform.sdk.ui.widget.at.AtUser

object QQ : Method {

    override fun init(editText: EditText) {}

    override fun newSpannable(user: AtUser): Spannable {
        return SpanFactory.newSpannable(user.spannedName, user)
    }
}
