/*
 * Holds the websocket URL and ping interval. A non-positive interval is replaced when the object
 * is constructed, so getPingTime is always positive.
 */
package com.minetix.platform.http.mms.common;

/** Websocket URL and ping interval (ms; 0 or less means the 30 s default). */
public class WebSocketOptions {
    private static final long DEFAULT_PING_TIME = 30 * 1000;
    private final String webSocketUrl;
    private final long pingTime;

    public WebSocketOptions() {
        this(null, 0);
    }

    public WebSocketOptions(String webSocketUrl, long pingTime) {
        this.webSocketUrl = webSocketUrl;
        // For example, 15000 is kept as it is, while 0 or -5 becomes 30000.
        this.pingTime = pingTime > 0 ? pingTime : DEFAULT_PING_TIME;
    }

    public String getWebSocketUrl() {
        return webSocketUrl;
    }

    public long getPingTime() {
        return pingTime;
    }
}
