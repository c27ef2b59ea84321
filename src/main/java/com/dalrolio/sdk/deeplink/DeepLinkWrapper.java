package com.dalrolio.sdk.deeplink;

import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.adjust.EPAdjustHelper;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.Utils;

/** Deep links come from the attribution plugin (Adjust): deferred ones and those of each launch. */
public final class DeepLinkWrapper {
    private DeepLinkWrapper() { }

    public static void setDeepLinkListener(OnDeepLinkListener listener) {
        if (Utils.isSupported(EPType.EPPlugin.EP_ADJUST)) {
            EPAdjustHelper.getInstance().setDeeplinkListener(listener);
        } else {
            Logger.w("No deep link plugin is installed !");
        }
    }
}
