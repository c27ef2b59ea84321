package com.minetix.platform.base.helper;

import com.minetix.platform.base.platform.Utils;

public class ResourcesHelper {
    /** The app's string resource id for [name], 0 when absent. */
    public static int getStringId(String name) {
        return Utils.getApp().getResources().getIdentifier(name, "string", Utils.getApp().getPackageName());
    }
}
