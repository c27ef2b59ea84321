/*
 * Opens the websocket through ConnectController when an account is initialized and closes it when
 * the account is released, each step gated by the websocket switch in CommonSwitchManager.
 */
package com.minetix.platform.foudation.logic.service;

import com.minetix.platform.base.kernel.core.BaseService;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.foudation.config.CommonSwitchManager;
import com.minetix.platform.foudation.config.SDKUseManager;
import com.minetix.platform.foudation.logic.mms.ConnectController;

public class ConnectionService extends BaseService {

    @Override
    protected void onAccountInitialized() {
        if (SDKUseManager.INSTANCE.getCommonUnUse()) {
            return;
        }

        if (!CommonSwitchManager.INSTANCE.establishWebsocketConnect()){
            BLog.i("ConnectionService", "connect establishWebsocketConnect:false");
            return;
        }

        BLog.i("ConnectionService", "链接websocket...");
        ConnectController.getInstance().connect();
    }

    @Override
    protected void onAccountRelease() {

        // Release checks only the switch, not the common-unused flag, so disconnect is still
        // called when the module is unused but the switch is on; the switch is read again here, so
        // a change between init and release can skip one side.
        if (!CommonSwitchManager.INSTANCE.establishWebsocketConnect()){
            BLog.i("ConnectionService", "disconnect establishWebsocketConnect:false");
            return;
        }

        BLog.i("ConnectionService", "断开websocket...");
        ConnectController.getInstance().disconnect();
    }
}
