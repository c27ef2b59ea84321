// Stand-in for android.support.v4.view.ViewPager (old support library): refresh-layout-kernel 2.1.0 only tests views against it.
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
