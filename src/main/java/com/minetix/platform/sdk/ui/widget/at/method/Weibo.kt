/*
 * Mention style that clears the EditText and installs an editable factory and a delete-key
 * listener before use; spans are built from spannedName and the user, as in QQ.
 */
package com.minetix.platform.sdk.ui.widget.at.method

import android.text.Spannable
import android.view.KeyEvent
import android.widget.EditText
import com.iyao.eastat.KeyCodeDeleteHelper
import com.iyao.eastat.NoCopySpanEditableFactory
import com.iyao.eastat.SpanFactory
import com.iyao.eastat.span.DataBindingSpan
import com.iyao.eastat.watcher.SelectionSpanWatcher
import com.minetix.platform.sdk.ui.widget.at.AtUser

object Weibo : Method {

    override fun init(editText: EditText) {
        editText.setText(null)
        editText.setEditableFactory(NoCopySpanEditableFactory(SelectionSpanWatcher(DataBindingSpan::class)))
        // Only a delete key press (ACTION_DOWN) goes to KeyCodeDeleteHelper, whose result decides
        // whether the event is consumed; every other key returns false, so default handling
        // continues.
        editText.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                KeyCodeDeleteHelper.onDelDown((v as EditText).text)
            } else false
        }
    }

    override fun newSpannable(user: AtUser): Spannable {
        return SpanFactory.newSpannable(user.spannedName, user)
    }
}
