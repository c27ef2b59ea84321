// Stand-in for android.support.v4.graphics.ColorUtils (old support library, used by refresh-footer-ball 2.1.0): delegates to androidx.
package android.support.v4.graphics;

public class ColorUtils {
    public static int compositeColors(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }
}
