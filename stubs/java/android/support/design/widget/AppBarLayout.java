// Stand-in for android.support.design.widget.AppBarLayout (old support library, used by refresh-layout-kernel 2.1.0): the material AppBarLayout.
package android.support.design.widget;

import android.content.Context;

/**
 * Lacks the support class's Context-plus-AttributeSet constructor.
 */
public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        super.addOnOffsetChangedListener(
                (com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener) (bar, offset) -> listener.onOffsetChanged(this, offset));
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
