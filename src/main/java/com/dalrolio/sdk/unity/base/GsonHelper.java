package com.dalrolio.sdk.unity.base;

import com.google.gson.Gson;

/** One shared Gson for the bridge. */
public final class GsonHelper {
    private static final Gson GSON = new Gson();

    private GsonHelper() { }

    public static Gson gson() {
        return GSON;
    }
}
