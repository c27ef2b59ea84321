/*
 * Holds a static table of community handlers keyed by number and hands out a fallback when a
 * number is missing. loadCommunities has no early return, so each call runs all the plugin checks
 * again. SparseArray.put replaces an existing key, so repeated calls still leave one entry per
 * key.
 */
package com.dalrolio.sdk.share;

import android.content.Context;
import android.util.SparseArray;

import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.community.DefaultCommunity;
import com.dalrolio.sdk.community.ICommunity;
import com.dalrolio.sdk.community.plugin.EPYouTobeHelper;
import com.dalrolio.sdk.facebook.EPFacebookHelper;
import com.dalrolio.sdk.share.plugin.EPInstagramHelper;
import com.dalrolio.sdk.twitter.EPTwitterHelper;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.Utils;

/**
 * Community class
 */
public class EPCommunity {
    private static final SparseArray<ICommunity> communities = new SparseArray<>();

    /**
     * Loading Community
     */
    public static SparseArray<ICommunity> loadCommunities(Context context){

        if(Utils.isSupported(EPType.EPPlugin.EP_FACEBOOK)){
            communities.put(20,EPFacebookHelper.getInstance());
        }

        if(Utils.isSupported(EPType.EPPlugin.EP_TWITTER)){
            communities.put(26,EPTwitterHelper.getInstance());
        }

        if(Utils.isSupported(EPType.EPPlugin.EP_SHARE)){
            // 220 and 221 are both gated on EP_SHARE, so they are present or absent together.
            communities.put(220, EPInstagramHelper.getInstance());
        }

        if(Utils.isSupported(EPType.EPPlugin.EP_SHARE)){
            communities.put(221, EPYouTobeHelper.getInstance());
        }

        return communities;
    }

    public static SparseArray<ICommunity> getCommunities() {
        return communities;
    }

    public static ICommunity getCommunity(int communityChannel) {
        ICommunity community = communities.get(communityChannel);
        if (community == null) {
            Logger.w("Not support this community type, type=" + communityChannel);
            // The fallback is a new DefaultCommunity on every call and is not stored in the table.
            community = new DefaultCommunity();
        }

        return community;
    }
}
