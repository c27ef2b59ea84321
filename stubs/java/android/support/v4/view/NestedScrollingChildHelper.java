// Stand-in for android.support.v4.view.NestedScrollingChildHelper (old support library, used by refresh-layout-kernel 2.1.0): the androidx helper.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
