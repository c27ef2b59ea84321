/*
 * Reports itself as not installed with an empty package name. Both share methods call back with
 * the same error result before returning, so the callback must be non-null.
 */
package com.dalrolio.sdk.share;

import android.app.Activity;
import android.content.Context;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;

/** Stands for a share channel whose plugin is not installed: every share fails with 50011. */
class DefaultShareChannel implements IShareChannel {
    @Override
    public boolean isInstalled(Context context) { return false; }

    @Override
    public String getPackageName() { return ""; }

    @Override
    public void shareLink(Activity activity, EPShareLink link, EPCallback<Object> callback) {
        // The callback runs on the caller's thread, inside this call.
        callback.onComplete(new EPResult<>(50011, "The share plugin is not installed !"));
    }

    @Override
    public void sharePhoto(Activity activity, EPSharePhoto photo, EPCallback<Object> callback) {
        callback.onComplete(new EPResult<>(50011, "The share plugin is not installed !"));
    }
}
