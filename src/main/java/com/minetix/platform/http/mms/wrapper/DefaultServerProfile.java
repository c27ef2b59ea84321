/*
 * Supplies fallback profile values: no endpoint and no user, both returned as null, and new
 * default option and callback objects on every call, with a message send timeout of 10.
 */
package com.minetix.platform.http.mms.wrapper;

import com.minetix.platform.http.mms.common.ConnectionLifecycleCallback;
import com.minetix.platform.http.mms.common.EndpointInfo;
import com.minetix.platform.http.mms.common.IServerProfile;
import com.minetix.platform.http.mms.common.MessageOptions;
import com.minetix.platform.http.mms.common.MqttOptions;
import com.minetix.platform.http.mms.common.UserInfo;
import com.minetix.platform.http.mms.common.WebSocketOptions;

/**
 * 默认服务配置
 */
public class DefaultServerProfile implements IServerProfile {

    @Override
    public EndpointInfo getServerInfo() {
        return null;
    }

    @Override
    public UserInfo getUserInfo() {
        // When this profile is in use, the null user makes MMServiceStub's auto-connect skip
        // connecting.
        return null;
    }

    @Override
    public ConnectionLifecycleCallback getConnectionCallback() {
        // Each call returns a new instance, so two calls never give the same callback object.
        return new ConnectionLifecycleCallback();
    }

    @Override
    public MqttOptions getMqttOptions() {
        return new MqttOptions();
    }

    @Override
    public WebSocketOptions getWebSocketOptions() {
        return new WebSocketOptions();
    }

    @Override
    public MessageOptions getMessageOptions() {
        // Matches the timeout default in MessageOptions.
        return new MessageOptions(10);
    }
}
