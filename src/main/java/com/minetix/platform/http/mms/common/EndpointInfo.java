package com.minetix.platform.http.mms.common;

import java.net.InetSocketAddress;

/** Server address of the legacy MQTT transport; the websocket transport uses WebSocketOptions. */
public class EndpointInfo {
    private final InetSocketAddress address;
    private final InetSocketAddress backupAddress;
    private final boolean ssl;

    public EndpointInfo(InetSocketAddress address, InetSocketAddress backupAddress, boolean ssl) {
        this.address = address;
        this.backupAddress = backupAddress;
        this.ssl = ssl;
    }
}
