// Stand-in for com.iyao.eastat.NoCopySpanEditableFactory (EastAt @-mention library): every new Editable carries the given watchers.
package com.iyao.eastat;

import android.text.Editable;
import android.text.NoCopySpan;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class NoCopySpanEditableFactory extends Editable.Factory {
    private final NoCopySpan[] spans;

    public NoCopySpanEditableFactory(NoCopySpan... spans) {
        this.spans = spans;
    }

    @Override
    public Editable newEditable(CharSequence source) {
        SpannableStringBuilder sb = new SpannableStringBuilder(source);
        for (NoCopySpan span : spans) sb.setSpan(span, 0, sb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return sb;
    }
}
