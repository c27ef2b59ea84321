// Stand-in for androidx.viewbinding.ViewBinding (view-binding runtime), written from the project's calls.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
