/*
 * Keeps two static lookup tables of customer service channels keyed by channel number.
 * loadServiceChannels fills the first table with the helper singletons of plugins that
 * Utils.isSupported reports, and getVersions reads that table to map each type name to its
 * version. The second table is written only through putValidServiceChannel and read back through
 * getValidServiceChannels.
 */
package com.dalrolio.sdk.service;

import android.content.Context;
import android.util.SparseArray;

import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.aihelp.EPAIHelpHelper;
import com.dalrolio.sdk.utils.Utils;
import com.dalrolio.sdk.zhichi.EPZhiChiHelper;

import java.util.HashMap;
import java.util.Map;

public class EPService {
    private static final SparseArray<ICustomerServiceChannel<?>> serviceChannels = new SparseArray<>();

    // Valid service channels
    private static final SparseArray<ICustomerServiceChannel<?>> validServiceChannels = new SparseArray<>();

    public static SparseArray<ICustomerServiceChannel<?>> loadServiceChannels(Context context) {
        // A non-empty table is returned as is, so later calls never add plugins; if no plugin is
        // supported, the table stays empty and every call checks again.
        if (serviceChannels.size() > 0) return serviceChannels;

        if(Utils.isSupported(EPType.EPPlugin.EP_AIHELP)){
            serviceChannels.put(EPServiceChannel.TYPE_AIHELP, EPAIHelpHelper.getInstance());
        }

        if(Utils.isSupported(EPType.EPPlugin.EP_ZHICHI)){
            serviceChannels.put(EPServiceChannel.TYPE_ZHICHI, EPZhiChiHelper.getInstance());
        }

        return serviceChannels;
    }

    public static SparseArray<ICustomerServiceChannel<?>> getServiceChannels() {
        return serviceChannels;
    }

    public static void putValidServiceChannel(int serviceChannel, ICustomerServiceChannel<?> iCustomerServiceChannel) {
        validServiceChannels.put(serviceChannel,iCustomerServiceChannel);
    }

    public static SparseArray<ICustomerServiceChannel<?>> getValidServiceChannels() {
        return validServiceChannels;
    }

    public static Map<String,Object> getVersions() {
        HashMap<String,Object> versions = new HashMap<>();
        // Loads with a null context, which loadServiceChannels never reads.
        if (serviceChannels.size() == 0) EPService.loadServiceChannels(null);

        for (int i=0; i<serviceChannels.size(); i++) {
            int key = serviceChannels.keyAt(i);
            String typeStr = EPType.getTypeName(key);
            ICustomerServiceChannel channel = serviceChannels.get(key);
            if (channel != null) {
                versions.put(typeStr,channel.getVersion());
            }
        }
        return versions;
    }
}
