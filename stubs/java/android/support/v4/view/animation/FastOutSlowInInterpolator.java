// Stand-in for android.support.v4.view.animation.FastOutSlowInInterpolator (old support library, used by refresh-header-material 2.1.0).
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
