/*
 * Contract for a share target: whether its app is installed, its package name, and sharing a link
 * or a photo with the outcome passed to a callback.
 */
package com.dalrolio.sdk.share;

import android.app.Activity;
import android.content.Context;

import com.dalrolio.sdk.EPCallback;

/** A platform that content can be shared to. */
public interface IShareChannel {
    boolean isInstalled(Context context);

    String getPackageName();

    void shareLink(Activity activity, EPShareLink link, EPCallback<Object> callback);

    void sharePhoto(Activity activity, EPSharePhoto photo, EPCallback<Object> callback);
}
