// Stand-in for com.adjust.sdk.AdjustDeeplink (Adjust Android SDK v5): a link to resolve and its referrer.
package com.adjust.sdk;

import android.net.Uri;

public class AdjustDeeplink {
    public final Uri url;
    public Uri referrer;

    public AdjustDeeplink(Uri url) {
        this.url = url;
    }

    public void setReferrer(Uri referrer) {
        this.referrer = referrer;
    }
}
