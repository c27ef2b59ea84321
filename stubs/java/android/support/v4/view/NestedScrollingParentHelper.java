// Stand-in for android.support.v4.view.NestedScrollingParentHelper (old support library, used by refresh-layout-kernel 2.1.0): the androidx helper.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
