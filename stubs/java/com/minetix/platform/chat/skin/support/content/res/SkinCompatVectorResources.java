// Stand-in for the relocated skin-support library (content.res.SkinCompatVectorResources).
package com.minetix.platform.chat.skin.support.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class SkinCompatVectorResources {
    private SkinCompatVectorResources() {
    }

    public static Drawable getDrawableCompat(Context context, int resId) {
        return SkinCompatResources.getDrawable(context, resId);
    }
}
