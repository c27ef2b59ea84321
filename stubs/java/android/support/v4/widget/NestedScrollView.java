// Stand-in for android.support.v4.widget.NestedScrollView (old support library): refresh-layout-kernel 2.1.0 tests views against it and flings it.
package android.support.v4.widget;

import android.content.Context;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
