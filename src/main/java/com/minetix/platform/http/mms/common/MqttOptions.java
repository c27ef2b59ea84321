package com.minetix.platform.http.mms.common;

/** Options of the legacy MQTT transport; the websocket transport does not read them. */
public class MqttOptions {
    private final String topic;
    private final int connectTimeout;
    private final int pingTime;
    private final boolean cleanSession;
    private final int qos;

    public MqttOptions() {
        this(null, 30, 60, true, 1);
    }

    public MqttOptions(String topic, int connectTimeout, int pingTime, boolean cleanSession, int qos) {
        this.topic = topic;
        this.connectTimeout = connectTimeout;
        this.pingTime = pingTime;
        this.cleanSession = cleanSession;
        this.qos = qos;
    }
}
