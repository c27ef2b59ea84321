// Stand-in for android.support.v4.app.Fragment (old support library), named by the FragmentManager stand-in.
package android.support.v4.app;

public class Fragment {
}
