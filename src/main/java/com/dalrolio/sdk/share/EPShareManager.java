/*
 * Keeps a static table of share channels keyed by EPShareChannel numbers and returns a fallback
 * for numbers it lacks. loadShareChannels may be called again, and put overwrites each key, so
 * entries are never duplicated.
 */
package com.dalrolio.sdk.share;

import android.content.Context;
import android.util.SparseArray;

import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.facebook.EPFacebookHelper;
import com.dalrolio.sdk.share.plugin.EPInstagramHelper;
import com.dalrolio.sdk.share.plugin.EPLineHelper;
import com.dalrolio.sdk.share.plugin.EPSystemHelper;
import com.dalrolio.sdk.share.plugin.EPTwitterHelper;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.Utils;

public class EPShareManager {
    private static final SparseArray<IShareChannel> shareChannels = new SparseArray<>();

    /**
     * Loading the third-party channels that need to be registered to access the sharing function
     */
    public static SparseArray<IShareChannel> loadShareChannels(Context context) {

        // Without braces, this check guards only the Facebook put.
        if(Utils.isSupported(EPType.EPPlugin.EP_FACEBOOK))
            shareChannels.put(EPShareChannel.TYPE_FACEBOOK, EPFacebookHelper.getInstance());

        if(Utils.isSupported(EPType.EPPlugin.EP_SHARE)) {
            // This EPTwitterHelper comes from share.plugin, not from the twitter package that
            // EPCommunity registers under the same number 26.
            shareChannels.put(EPShareChannel.TYPE_TWITTER, EPTwitterHelper.getInstance());
            shareChannels.put(EPShareChannel.TYPE_LINE, EPLineHelper.getInstance());
            shareChannels.put(EPShareChannel.TYPE_INSTAGRAM, EPInstagramHelper.getInstance());
            shareChannels.put(EPShareChannel.TYPE_SYSTEM,EPSystemHelper.getInstance());
        }

        return shareChannels;
    }

    /**
     * All registered share channels
     */
    public static SparseArray<IShareChannel> getShareChannels() {
        return shareChannels;
    }

    public static IShareChannel getShareChannel(int shareChannel) {
        IShareChannel channel = shareChannels.get(shareChannel);
        if (channel == null) {
            Logger.w("Not support this share type, type=" + shareChannel);
            // A new DefaultShareChannel is built on each miss and not kept. For example, 222
            // before loading logs a warning and returns the default.
            channel = new DefaultShareChannel();
        }

        return channel;
    }
}
