// Stand-in for com.iyao.eastat.KeyCodeDeleteHelper (EastAt @-mention library): DEL right after a bound span deletes it whole.
package com.iyao.eastat;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;

import com.iyao.eastat.span.DataBindingSpan;
import com.iyao.eastat.span.DirtySpan;

public final class KeyCodeDeleteHelper {
    /** Returns true when it consumed the key by deleting a whole span; dirty spans are dropped and left to plain delete. */
    public static boolean onDelDown(Spannable text) {
        int start = Selection.getSelectionStart(text);
        if (start <= 0 || start != Selection.getSelectionEnd(text)) return false;
        for (DataBindingSpan span : text.getSpans(start, start, DataBindingSpan.class)) {
            if (span instanceof DirtySpan && ((DirtySpan) span).isDirty(text)) {
                text.removeSpan(span);
            } else if (text.getSpanEnd(span) == start && text instanceof Editable) {
                int spanStart = text.getSpanStart(span);
                text.removeSpan(span);
                ((Editable) text).delete(spanStart, start);
                return true;
            }
        }
        return false;
    }
}
