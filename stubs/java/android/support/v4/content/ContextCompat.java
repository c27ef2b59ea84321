// Stand-in for android.support.v4.content.ContextCompat (old support library, used by the refresh-layout 2.1.0 libraries): delegates to androidx.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
