// Stand-in for android.support.v7.widget.RecyclerView (old support library): refresh-layout-kernel 2.1.0 tests views against it and flings it.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
