package com.dalrolio.sdk.community;

import android.app.Activity;

/** A platform whose community page can be opened. */
public interface ICommunity {
    void openCommunity(Activity activity, String pageId);
}
