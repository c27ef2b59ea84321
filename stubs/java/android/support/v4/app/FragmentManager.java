// Stand-in for android.support.v4.app.FragmentManager (old support library), reached only through the FragmentActivity stand-in.
package android.support.v4.app;

import java.util.List;

public abstract class FragmentManager {
    public abstract List<Fragment> getFragments();
}
