/*
 * Keeps a process-wide registry of pay channel implementations keyed by channel type. The registry
 * is filled once, from whichever payment plugins Utils reports as supported. Lookups of an
 * unregistered type get a DefaultPayChannel instead of null. getVersions reports each registered
 * channel's version by type name, filling the registry first when it is empty.
 */
package com.dalrolio.sdk.payment;

import android.util.SparseArray;

import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.channel.EPChannelHelper;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class EPPayChannel {
    /**
     * Static, so every caller, EPPaymentWrapper included, receives this same array rather than a
     * copy.
     */
    private static final SparseArray<IPayChannel> payChannels = new SparseArray<>();

    public static SparseArray<IPayChannel> getPayChannels() {
        return payChannels;
    }

    public static IPayChannel getPayChannel(@EPPayChannelType int payChannel) {
        IPayChannel channelHelper = payChannels.get(payChannel);
        if (channelHelper == null) {
            Logger.w("Not support this social type, type=" + EPType.getTypeName(payChannel));
            // The fallback is a new instance on each call and is never stored, so it does not
            // appear in the registry or in getVersions.
            channelHelper = new DefaultPayChannel();
        }
        return channelHelper;
    }

    public static SparseArray<IPayChannel> loadPayChannelPlugins() {
        // Loads only once: a non-empty registry is returned as it is, so plugins are not
        // re-checked on later calls.
        if (payChannels.size() > 0) {
            return payChannels;
        }
        if (Utils.isSupported(EPType.EPPlugin.EP_CHANNEL)) {
            // Each supported plugin is stored under its own type key, and its helper singleton is
            // the value.
            payChannels.put(EPType.EPPlugin.EP_CHANNEL.getType(), EPChannelHelper.getInstance());
        }
        if (Utils.isSupported(EPType.EPPlugin.EP_PAYMENT_GOOGLE_PLAY)) {
            payChannels.put(EPType.EPPlugin.EP_PAYMENT_GOOGLE_PLAY.getType(), EPGooglePlayHelper.getInstance());
        }
        if (Utils.isSupported(EPType.EPPlugin.EP_PAYMENT_ONE_STORE)) {
            payChannels.put(EPType.EPPlugin.EP_PAYMENT_ONE_STORE.getType(), EPOneStoreHelper.getInstance());
        }
        if (Utils.isSupported(EPType.EPPlugin.EP_PAYMENT_SAMSUNG)) {
            payChannels.put(EPType.EPPlugin.EP_PAYMENT_SAMSUNG.getType(), EPSamsungHelper.getInstance());
        }
        if (Utils.isSupported(EPType.EPPlugin.EP_PAYMENT_TRAVELLET)) {
            payChannels.put(EPType.EPPlugin.EP_PAYMENT_TRAVELLET.getType(), EPTravelletHelper.getInstance());
        }
        if (Utils.isSupported(EPType.EPPlugin.EP_PAYMENT_APTOIDE)) {
            payChannels.put(EPType.EPPlugin.EP_PAYMENT_APTOIDE.getType(), EPAptoideHelper.getInstance());
        }
        return payChannels;
    }

    public static Map<String, Object> getVersions() {
        Map<String, Object> map = new HashMap<>();
        if (payChannels.size() == 0) {
            loadPayChannelPlugins();
        }
        // SparseArray keeps keys in ascending order, so i walks the types from the lowest number
        // to the highest.
        for (int i = 0; i < payChannels.size(); i++) {
            final int type = payChannels.keyAt(i);
            map.put(EPType.getTypeName(type), getPayChannel(type).getVersion());
        }
        return map;
    }
}
