// Stand-in for com.iyao.eastat.watcher.SelectionSpanWatcher (EastAt @-mention library): keeps the selection out of spans of one kind.
package com.iyao.eastat.watcher;

import android.text.NoCopySpan;
import android.text.Selection;
import android.text.SpanWatcher;
import android.text.Spannable;

import com.iyao.eastat.span.DirtySpan;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class SelectionSpanWatcher implements SpanWatcher, NoCopySpan {
    private final Class<?> kind;

    public SelectionSpanWatcher(KClass<?> kind) {
        this.kind = JvmClassMappingKt.getJavaClass(kind);
    }

    @Override
    public void onSpanAdded(Spannable text, Object what, int start, int end) {
    }

    @Override
    public void onSpanRemoved(Spannable text, Object what, int start, int end) {
    }

    @Override
    public void onSpanChanged(Spannable text, Object what, int ostart, int oend, int nstart, int nend) {
        boolean isStart = what == Selection.SELECTION_START;
        if (!isStart && what != Selection.SELECTION_END) return;
        int to = snap(text, ostart, nstart);
        if (to == nstart) return;
        if (isStart) Selection.setSelection(text, to, Selection.getSelectionEnd(text));
        else Selection.extendSelection(text, to);
    }

    /** A position strictly inside a clean span moves to the span edge in the direction of travel. */
    private int snap(Spannable text, int from, int to) {
        for (Object span : text.getSpans(to, to, kind)) {
            int s = text.getSpanStart(span), e = text.getSpanEnd(span);
            if (s < to && to < e && !(span instanceof DirtySpan && ((DirtySpan) span).isDirty(text))) {
                return to >= from ? e : s;
            }
        }
        return to;
    }
}
