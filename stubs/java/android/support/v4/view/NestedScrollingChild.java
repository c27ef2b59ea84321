// Stand-in for android.support.v4.view.NestedScrollingChild (old support library): refresh-layout-kernel 2.1.0 only tests views against it.
package android.support.v4.view;

public interface NestedScrollingChild {
}
