/*
 * Watches activity creation and new intents for deep links, has Adjust resolve each link and
 * passes the result to the listener. The state is static because one instance is registered for
 * the whole app. A resolved link waits in mData until a listener exists, and whichever of
 * setDeepLinkListener or the resolve callback delivers it then clears it, so each link is
 * delivered once.
 */
package com.dalrolio.sdk.adjust;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustDeeplink;
import com.dalrolio.sdk.base.ActivityLifecycleAdapter;
import com.dalrolio.sdk.base.BaseAppLifecycle;
import com.dalrolio.sdk.deeplink.OnDeepLinkListener;
import com.dalrolio.sdk.utils.Logger;

public class EPAdjustWrapper extends ActivityLifecycleAdapter {
    private static final String TAG = "EPAdjustWrapper";
    /**
     * Static so that the listener set through EPAdjustHelper reaches the instance registered by
     * initialize.
     */
    private static OnDeepLinkListener mDeepLinkListener;
    private static String mData;
    /**
     * The last created activity, used by onNewIntent because that callback receives no activity of
     * its own.
     */
    private Activity mActivity;

    public static void initialize() {
        new EPAdjustWrapper();
    }

    private EPAdjustWrapper() {
        BaseAppLifecycle.addActivityLifecycle(this);
    }

    public static void setDeepLinkListener(OnDeepLinkListener listener) {
        mDeepLinkListener = listener;
        if (!TextUtils.isEmpty(mData) && mDeepLinkListener != null) {
            mDeepLinkListener.onDeepLinkData(mData);
            mData = null;
        }
    }

    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);
        mActivity = activity;
        if (activity.getIntent() != null) {
            Logger.d(TAG, "onCreate data=" + activity.getIntent().getDataString());
            handleDeeplinkData(activity, activity.getIntent());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.d(TAG, "onNewIntent data=" + intent.getDataString());
        handleDeeplinkData(mActivity, intent);
    }

    private void handleDeeplinkData(Activity activity, Intent intent) {
        AdjustDeeplink adjustDeeplink = new AdjustDeeplink(intent.getData());
        // The referrer of the launching activity is attached when present, so Adjust receives the
        // link's source.
        Uri referrer = activity.getReferrer();
        if (referrer != null) {
            adjustDeeplink.setReferrer(referrer);
        }
        Adjust.processAndResolveDeeplink(adjustDeeplink, activity, (resolveDeeplink) -> {
            if (!TextUtils.isEmpty(resolveDeeplink)) {
                // An empty resolution keeps any earlier pending link, which is still delivered
                // below if a listener is now set.
                mData = resolveDeeplink;
            }
            if (mDeepLinkListener != null && !TextUtils.isEmpty(mData)) {
                mDeepLinkListener.onDeepLinkData(mData);
                mData = null;
            }
        });
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        // Stays registered for the app's life, so the links of a game activity created later are still
        // handled; only the destroyed activity is let go.
        if (mActivity == activity) mActivity = null;
    }
}
