/*
 * Base Application that, on creation, sets up the headset, screen-change and permission wrappers
 * plus the network and progress managers, then hands control to a subclass hook; on termination it
 * tears down the network manager.
 */
package com.dalrolio.sdk;

import android.app.Application;

import androidx.multidex.MultiDexApplication;

import com.dalrolio.sdk.extend.HeadsetWrapper;
import com.dalrolio.sdk.extend.PermissionWrapper;
import com.dalrolio.sdk.extend.ScreenChangeWrapper;
import com.dalrolio.sdk.utils.NetConnectManager;
import com.dalrolio.sdk.utils.ProgressManager;

public abstract class BaseApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        HeadsetWrapper.initialize();
        ScreenChangeWrapper.initialize();
        PermissionWrapper.initialize();
        NetConnectManager.init(this);
        ProgressManager.init(this);
        // Runs last, so the subclass hook can rely on every helper above being initialized
        // already.
        onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        NetConnectManager.destroy(this);
    }

    /**
     * 由子类 Application 实现，并在 onCreate() 调用
     *
     * @param application {@link Application}
     */
    public abstract void onCreate(Application application);
}
