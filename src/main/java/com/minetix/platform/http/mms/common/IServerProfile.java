/*
 * Declares what a server profile supplies: endpoint, user, MQTT, WebSocket and message options,
 * plus a connection lifecycle callback.
 */
package com.minetix.platform.http.mms.common;

/**
 *
 * 服务配置接口
 *
 */
public interface IServerProfile {

    EndpointInfo getServerInfo();

    UserInfo getUserInfo();

    MqttOptions getMqttOptions();

    WebSocketOptions getWebSocketOptions();

    MessageOptions getMessageOptions();

    ConnectionLifecycleCallback getConnectionCallback();
}
