package com.dalrolio.sdk.community;

import android.app.Activity;

import com.dalrolio.sdk.utils.Logger;

/** Stands for a community whose plugin is not installed. */
public class DefaultCommunity implements ICommunity {
    @Override
    public void openCommunity(Activity activity, String pageId) {
        Logger.w("The community plugin is not installed, page " + pageId + " not opened !");
    }
}
