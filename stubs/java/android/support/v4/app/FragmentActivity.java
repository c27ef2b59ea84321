// Stand-in for android.support.v4.app.FragmentActivity (old support library): refresh-header-classics 2.1.0 tests its context against it.
package android.support.v4.app;

public abstract class FragmentActivity extends android.app.Activity {
    public abstract FragmentManager getSupportFragmentManager();
}
