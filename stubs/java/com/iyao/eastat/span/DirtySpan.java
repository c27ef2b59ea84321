// Stand-in for com.iyao.eastat.span.DirtySpan (EastAt @-mention library): a span that knows when its covered text was edited.
package com.iyao.eastat.span;

import android.text.Spannable;

public interface DirtySpan {
    boolean isDirty(Spannable text);
}
