/*
 * Loads the analytics plugins once by reflection, keeps them in a shared SparseArray keyed by
 * channel type, and serves each one by type along with its init config and version.
 */
package com.dalrolio.sdk.event;

import android.util.SparseArray;

import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.adjust.EPAdjustConfig;
import com.dalrolio.sdk.bi.EPAnalyticsConfig;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/** The analytics channels shipped, by channel type (EPEventChannel), loaded by plugin class name. */
public final class EPEventChannelManager {
    /**
     * Candidate plugins in load order; only those that Utils.isSupported accepts are tried.
     */
    private static final EPType.EPPlugin[] PLUGINS = {EPType.EPPlugin.EP_FACEBOOK, EPType.EPPlugin.EP_APPSFLYER,
            EPType.EPPlugin.EP_ADJUST, EPType.EPPlugin.EP_FIREBASE, EPType.EPPlugin.EP_BI,
            EPType.EPPlugin.EP_HUGE_ENGINE, EPType.EPPlugin.EP_GDT};
    /**
     * Filled only by loadEventChannels; getEventChannels hands out this same array, not a copy.
     */
    private static final SparseArray<IEventChannel> channels = new SparseArray<>();

    private EPEventChannelManager() { }

    public static synchronized SparseArray<IEventChannel> loadEventChannels() {
        // A non-empty array means loading already ran; if no plugin loaded, each call tries again.
        if (channels.size() > 0) return channels;
        for (EPType.EPPlugin plugin : PLUGINS) {
            if (!Utils.isSupported(plugin)) continue;
            try {
                // Each plugin class must have a static no-argument getInstance; invoke(null) calls
                // it with no receiver.
                Object channel = Class.forName(plugin.getPluginClass()).getMethod("getInstance").invoke(null);
                channels.put(plugin.getType(), (IEventChannel) channel);
            } catch (ReflectiveOperationException | ClassCastException e) {
                Logger.e("Load event channel " + plugin.getName() + " failed !", e);
            }
        }
        return channels;
    }

    public static SparseArray<IEventChannel> getEventChannels() {
        return channels;
    }

    public static IEventChannel getEventChannel(int type) {
        return channels.get(type);
    }

    /** The settings a channel's onDeferInit takes, from the SDK config. */
    public static EventConfig getEventConfig(int type) {
        // Adjust gets its app token and a flag that is true whenever env is non-zero.
        if (type == EPType.EPPlugin.EP_ADJUST.getType()) return new EPAdjustConfig(EPConfig.appToken_ADJ, EPConfig.env != 0);
        if (type == EPType.EPPlugin.EP_BI.getType()) return new EPAnalyticsConfig(EPConfig.biUrl, EPConfig.biAppId);
        // Every other type gets a plain EventConfig.
        return new EventConfig();
    }

    public static Map<String, Object> getVersions() {
        Map<String, Object> versions = new HashMap<>();
        for (int i = 0; i < channels.size(); i++) {
            // Keyed by the type's name, so the versions map reads by plugin rather than by number.
            versions.put(EPType.getTypeName(channels.keyAt(i)), channels.valueAt(i).getVersion());
        }
        return versions;
    }
}
