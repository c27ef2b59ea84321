// Stand-in for android.support.design.widget.CoordinatorLayout (old support library): refresh-layout-kernel 2.1.0 only tests views against it.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
