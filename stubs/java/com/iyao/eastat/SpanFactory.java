// Stand-in for com.iyao.eastat.SpanFactory (EastAt @-mention library): wraps text with spans covering all of it.
package com.iyao.eastat;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

public final class SpanFactory {
    public static Spannable newSpannable(CharSequence source, Object... spans) {
        SpannableString s = new SpannableString(source);
        for (Object span : spans) s.setSpan(span, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }
}
