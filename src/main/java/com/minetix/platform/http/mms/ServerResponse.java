package com.minetix.platform.http.mms;

/** The outcome of a send: the reply frame (a NetProtobuf.ZMData) when success is true. */
public class ServerResponse {
    public final boolean success;
    public final byte[] data;

    public ServerResponse(boolean success, byte[] data) {
        this.success = success;
        this.data = data;
    }
}
