// Stand-in for the relocated skin-support library (content.res.SkinCompatResources): resources are
// looked up by name in the loaded skin package first, then in the app.
package com.minetix.platform.chat.skin.support.content.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

public final class SkinCompatResources {
    private static Resources skinResources;
    private static String skinPackage;

    private SkinCompatResources() {
    }

    public static synchronized void setupSkin(Resources resources, String packageName) {
        skinResources = resources;
        skinPackage = packageName;
    }

    public static synchronized void reset() {
        skinResources = null;
        skinPackage = null;
    }

    /**
     * This stub looks up only the same entry name and type in the loaded skin package; the library
     * also has built-in skins, found in the app's own resources under the name with the skin name
     * as a suffix.
     */
    private static synchronized int skinId(Context context, int resId) {
        if (skinResources == null || resId == 0) return 0;
        try {
            Resources app = context.getResources();
            return skinResources.getIdentifier(app.getResourceEntryName(resId), app.getResourceTypeName(resId), skinPackage);
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    public static int getColor(Context context, int resId) {
        int id = skinId(context, resId);
        return id != 0 ? skinResources.getColor(id, null) : ContextCompat.getColor(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        int id = skinId(context, resId);
        return id != 0 ? skinResources.getDrawable(id, null) : AppCompatResources.getDrawable(context, resId);
    }

    public static float getDimension(Context context, int resId) {
        int id = skinId(context, resId);
        return id != 0 ? skinResources.getDimension(id) : context.getResources().getDimension(resId);
    }

    public static String getString(Context context, int resId) {
        int id = skinId(context, resId);
        return id != 0 ? skinResources.getString(id) : context.getString(resId);
    }

    /** Drawable by resource name: skin first, then the app; null when neither has it. */
    public static Drawable getDrawable(Context context, String name) {
        if (name == null || name.isEmpty()) return null;
        synchronized (SkinCompatResources.class) {
            if (skinResources != null) {
                int id = skinResources.getIdentifier(name, "drawable", skinPackage);
                if (id != 0) return skinResources.getDrawable(id, null);
            }
        }
        int appId = getResourceId(context, name, "drawable");
        return appId != 0 ? AppCompatResources.getDrawable(context, appId) : null;
    }

    /** The app's id of a resource name, 0 when absent. */
    public static int getResourceId(Context context, String name, String type) {
        if (name == null || name.isEmpty()) return 0;
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
