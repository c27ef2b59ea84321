// Stand-in for android.support.v4.view.ViewCompat (old support library, used by refresh-layout-kernel 2.1.0): delegates to androidx.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
