/*
 * Concrete application that fills the base class hook. It starts the platform wrapper and the
 * exception handler, notifies the channel plugin only when that plugin is supported, then gives
 * the Application to each loaded event channel, service channel and push channel.
 */
package com.dalrolio.sdk;

import android.app.Application;
import android.util.SparseArray;

import com.dalrolio.sdk.assistant.EPPlatformWrapper;
import com.dalrolio.sdk.channel.EPChannelHelper;
import com.dalrolio.sdk.event.EPEventChannelManager;
import com.dalrolio.sdk.event.IEventChannel;
import com.dalrolio.sdk.push.EPPush;
import com.dalrolio.sdk.service.EPService;
import com.dalrolio.sdk.upload.EPExceptionHandler;
import com.dalrolio.sdk.utils.Utils;

public class EPApplication extends BaseApplication {

    @Override
    public void onCreate(Application application) {
        EPPlatformWrapper.initialize();
        EPExceptionHandler.init();
        // 初始化 ChannelApplication等
        if (Utils.isSupported(EPType.EPPlugin.EP_CHANNEL)) {
            EPChannelHelper.getInstance().onAppCreate(application);
        }
        SparseArray<IEventChannel> eventChannelSparseArray = EPEventChannelManager.loadEventChannels();
        for (int i = 0; i < eventChannelSparseArray.size(); i++) {
            // The SparseArray is walked by index: keyAt(i) yields each channel's key and get()
            // looks it up, so every entry gets onAppCreate once; an empty array skips the loop.
            eventChannelSparseArray.get(eventChannelSparseArray.keyAt(i)).onAppCreate(application);
        }
        EPService.loadServiceChannels(application);
        EPPush.loadPushChannels(application);
    }
}
